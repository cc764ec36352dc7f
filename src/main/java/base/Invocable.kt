package base

/** Marks a declaration that can be invoked for a result of type [R]. */
interface Invocable<out R>

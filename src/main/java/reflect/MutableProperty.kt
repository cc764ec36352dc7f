package reflect

interface MutableProperty<T, V> : Property1<T, V>, Property<V> {
    /**
     * The setter takes the receiver and new value and returns Unit.
     */
    interface Setter<T, V> : Property.Accessor<Unit>, (T, V) -> Unit

    val setter: Setter<T, V>
}

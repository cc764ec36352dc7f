/*
 * Common root for properties, adding const and lateinit flags to Callable.
 */
package reflect

interface PropertyBase<out V> : Callable<V> {

    interface Getter<out V> : Function<V>

    val isConst: Boolean
    val isLateinit: Boolean
}

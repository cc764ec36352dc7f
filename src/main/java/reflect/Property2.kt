/*
 * A property with two receivers; invoking it with both receivers returns its value.
 */
package reflect

interface Property2<D, E, out V> : PropertyBase<V>, (D, E) -> V {
    interface Getter<D, E, out V> : PropertyBase.Getter<V>, (D, E) -> V
    val getter: Getter<D, E, V>
    fun getDelegate(receiver1: D, receiver2: E): Any?
}

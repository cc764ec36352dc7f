/*
 * A property with one receiver; invoking it on that receiver returns the value.
 */
package reflect

interface Property1<T, out V> : PropertyBase<V>, (T) -> V {
    interface Getter<T, out V> : PropertyBase.Getter<V>, (T) -> V
    val getter: Getter<T, V>
    fun getDelegate(receiver: T): Any?
}

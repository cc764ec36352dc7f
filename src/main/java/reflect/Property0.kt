/*
 * A property with no receiver; invoking it or its getter returns the value.
 */
package reflect

interface Property0<out V> : PropertyBase<V>, () -> V {
    interface Getter<out V> : PropertyBase.Getter<V>, () -> V
    val getter: Getter<V>
    val delegate: Any?
}

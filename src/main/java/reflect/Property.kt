/*
 * A property declaration whose accessors are callable Functions.
 */
package reflect

interface Property<out V> : PropertyBase<V> {
    interface Accessor<out V> : Function<V>
}

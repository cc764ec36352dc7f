package reflect

import kotlin.Unit as EmptyResult

interface MutableProperty<T, V> : Property1<T, V>, Property<V> {
    /**
     * The setter takes the receiver and new value and returns EmptyResult.
     */
    interface Setter<T, V> : Property.Accessor<EmptyResult>, (T, V) -> EmptyResult

    val setter: Setter<T, V>
}

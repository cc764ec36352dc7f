/*
 * Iterates an integer progression by adding step until the value equal to last has been returned.
 */
package app.range

import kotlin.collections.IntIterator
import java.util.NoSuchElementException

class IntProgressionIterator(first: Int, last: Int, val step: Int) :
    IntIterator() {
    val finalElement = last
    /**
     * Starts empty when first is already past last for the step's direction, for example first 5,
     * last 1, step 1.
     */
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    /**
     * Returns next element in the progression.
     */
    override fun nextInt(): Int {
        val value = next
        // Returning last clears hasNext, so a further call throws instead of stepping beyond it.
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}

package app.range

/**
 * The ints from [first] by [step]; [last] is the last one reached that does not pass the given
 * end, so 1, 10 by 4 gives 1, 5, 9.
 */
open class IntProgression(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    init {
        require(step != 0) { "Step must be non-zero." }
    }

    val first: Int = start
    val last: Int = when {
        step > 0 && start < endInclusive -> endInclusive - mod(mod(endInclusive, step) - mod(start, step), step)
        step < 0 && start > endInclusive -> endInclusive + mod(mod(start, -step) - mod(endInclusive, -step), -step)
        else -> endInclusive
    }

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    private fun mod(a: Int, b: Int): Int = ((a % b) + b) % b
}

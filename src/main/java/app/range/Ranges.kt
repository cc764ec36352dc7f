/*
 * Int helpers that clamp a value into 0..maximum and build an IntRange that leaves out its upper
 * end.
 */
package app.range

fun Int.clampNonNegative(maximum: Int): Int {
    require(maximum >= 0) { "Cannot coerce value to an empty range: maximum $maximum is less than minimum 0." }
    // For example, 7.clampNonNegative(5) gives 5 and -2 gives 0.
    return if (this < 0) 0 else if (this > maximum) maximum else this
}


fun Int.exclusiveRange(to: Int): IntRange {
    if (to <= Int.MIN_VALUE) {
        // to - 1 would overflow, so return the empty range
        return IntRange.EMPTY
    }
    return IntRange(this, to - 1)
}

/*
 * Describes a range by its start and endInclusive, and both ends belong to it.
 */
package app.range

interface ClosedRange<T : Comparable<T>> {

    val start: T

    val endInclusive: T

}

/*
 * Plain unit checks on small helpers: app.range's IntRange, exclusiveRange, clampNonNegative and
 * IntProgressionIterator, the bounds of the thread-local random source, and three compatibility
 * helpers.
 */
package com.vallelia.editwatermark

import app.random.ThreadLocalRandomSource
import app.range.IntProgressionIterator
import app.range.IntRange
import app.range.clampNonNegative
import app.range.exclusiveRange
import app.transform.IdentityTransformation
import com.bumptech.glide.load.resource.SimpleResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import sqlite.compat.SqliteCompat
import throwable.compat.ThrowableCompatHolder

class RangeTest {
    @Test
    fun intRangeEqualityEmptinessAndContains() {
        assertEquals(IntRange(1, 3), IntRange(1, 3))
        assertNotEquals(IntRange(1, 3), IntRange(1, 4))
        // Any two empty ranges are equal whatever their ends: 1..0 and 5..2 both hold nothing.
        assertEquals(IntRange(1, 0), IntRange(5, 2))
        // Empty ranges all hash to -1, which keeps hashCode consistent with that equality.
        assertEquals(-1, IntRange(5, 2).hashCode())
        assertTrue(IntRange(5, 2).isEmpty())
        assertTrue(2 in IntRange(1, 3) && 4 !in IntRange(1, 3))
        assertEquals(listOf(1, 2, 3), IntRange(1, 3).toList())
        assertEquals("1..3", IntRange(1, 3).toString())
    }

    @Test
    fun exclusiveRangeAndClamp() {
        // The end is excluded: 2 up to 5 gives 2..4.
        assertEquals(IntRange(2, 4), 2.exclusiveRange(5))
        // With an end of Int.MIN_VALUE, stepping the end down by one would underflow; the test
        // expects an empty range, not one that wrapped.
        assertTrue(3.exclusiveRange(Int.MIN_VALUE).isEmpty())
        // Below zero gives 0 and above the maximum gives the maximum: -3 gives 0, 4 gives 4, 9
        // gives 7.
        assertEquals(listOf(0, 4, 7), listOf((-3).clampNonNegative(7), 4.clampNonNegative(7), 9.clampNonNegative(7)))
        assertThrows(IllegalArgumentException::class.java) { 1.clampNonNegative(-1) }
    }

    @Test
    fun progressionIteratorStopsAtTheEndAndThenThrows() {
        // Counts from 5 down to 1 in steps of -2 and yields 5, 3, 1; a bound the step lands on
        // exactly is included.
        val down = IntProgressionIterator(5, 1, -2)
        assertEquals(listOf(5, 3, 1), generateSequence { if (down.hasNext()) down.nextInt() else null }.toList())
        // Once exhausted, nextInt throws instead of repeating the last value.
        assertThrows(NoSuchElementException::class.java) { down.nextInt() }
        // A positive step with first above last yields nothing.
        assertFalse(IntProgressionIterator(1, 0, 1).hasNext())
    }

    @Test
    fun randomSourceStaysInItsBounds() {
        val random = ThreadLocalRandomSource()
        repeat(200) {
            // nextInt(3, 7) leaves out 7, nextLong(10) stays in 0..9, and nextBits(4) fits in four
            // bits, so 0..15; 200 draws make a stray value likely to show up.
            assertTrue(random.nextInt(3, 7) in 3..6)
            assertTrue(random.nextLong(10L) in 0L..9L)
            assertTrue(random.nextBits(4) in 0..15)
        }
    }

    @Test
    fun compatHelpers() {
        val cause = RuntimeException("cause")
        val other = IllegalStateException("other")
        ThrowableCompatHolder.compat.addSuppressed(cause, other)
        // The compat addSuppressed must attach other to cause's suppressed list exactly once.
        assertSame(other, cause.suppressed.single())

        val resource = SimpleResource("logo")
        @Suppress("UNCHECKED_CAST")
        val identity = IdentityTransformation.instance as IdentityTransformation<String>
        // The identity transformation returns the very same resource object at any requested size.
        assertSame(resource, identity.transform(android.content.ContextWrapper(null), resource, 10, 10))

        assertFalse(SqliteCompat.isSupported(null))
    }
}

package app.platform

import kotlin.random.Random

/** A Kotlin [Random] drawing its bits from a platform [java.util.Random]. */
abstract class AbstractPlatformRandom : Random() {
    abstract fun random(): java.util.Random

    override fun nextBits(bitCount: Int): Int =
        random().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
}

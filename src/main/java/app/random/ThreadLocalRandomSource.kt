/*
 * Backs the platform random API with ThreadLocalRandom, and each call fetches the current thread's
 * generator, so no generator is stored or shared.
 */
package app.random

import app.platform.AbstractPlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

class ThreadLocalRandomSource : AbstractPlatformRandom() {
    override fun random(): Random = ThreadLocalRandom.current()

    override fun nextDouble(until: Double): Double {
        return ThreadLocalRandom.current().nextDouble(until)
    }

    override fun nextInt(from: Int, until: Int): Int {
        // The bounds are half-open, so nextInt(1, 4) yields 1, 2 or 3, and ThreadLocalRandom
        // throws unless from is below until.
        return ThreadLocalRandom.current().nextInt(from, until)
    }

    override fun nextLong(until: Long): Long {
        return ThreadLocalRandom.current().nextLong(until)
    }

    override fun nextLong(from: Long, until: Long): Long {
        return ThreadLocalRandom.current().nextLong(from, until)
    }
}

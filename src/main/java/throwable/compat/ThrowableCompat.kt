/*
 * Adds one throwable as suppressed to another through addSuppressed, found by reflection once,
 * when the holder object is first used. If Throwable has no public addSuppressed(Throwable), the
 * reference is null and the call does nothing.
 */
package throwable.compat

import java.lang.reflect.Method

open class ThrowableCompat {
    open fun addSuppressed(cause: Throwable, exception: Throwable) {
        // cause is the receiver and exception the argument; anything the invoked method throws
        // comes back wrapped in InvocationTargetException.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    object SuppressedMethodHolder {
        @JvmField
        val addSuppressedMethod: Method?

        init {
            var addSuppresse: Method? = null
            var getSuppresse: Method? = null

            // methods lists public methods, inherited ones included. The first one named
            // addSuppressed with exactly one Throwable parameter is kept.
            Throwable::class.java.methods.forEach { method ->
                if (addSuppresse == null &&
                    SUPPRESSED_ADD == method.name &&
                    Throwable::class.java == method.parameterTypes.let { types ->
                        if (types.size == 1) types[0] else null
                    }
                ) {
                    addSuppresse = method
                }
                // Looked up by name only; the result is not kept
                if (getSuppresse == null &&
                    SUPPRESSED_GET == method.name
                ) {
                    getSuppresse = method
                }
            }

            addSuppressedMethod = addSuppresse
        }

        private const val SUPPRESSED_ADD = "addSuppressed"
        private const val SUPPRESSED_GET = "getSuppressed"
    }
}

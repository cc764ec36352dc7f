/*
 * Picks how to add a suppressed exception from the SDK level, which is read by reflection the
 * first time SdkIntHolder is used.
 */
package throwable.compat.api19

import throwable.compat.ThrowableCompat

open class KitKatThrowableCompat : ThrowableCompat() {
    object SdkIntHolder {
        @JvmField
        val sdkInt = try {
            // The catch and as? Int turn a missing class or field into null, and takeIf also maps
            // 0 or negative values to null.
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        when (SdkIntHolder.sdkInt) {
            // null (not running on Android) or 19 and up call addSuppressed directly. sdkInt 16
            // falls to the parent's reflective path.
            null, in 19..Int.MAX_VALUE -> {
                cause.addSuppressed(exception)
            }
            else -> {
                super.addSuppressed(cause, exception)
            }
        }
    }
}

/*
 * The end of the compat chain, which inherits the final SDK-based addSuppressed from
 * KitKatThrowableCompat.
 */
package throwable.compat.api

import throwable.compat.api19.KitKatThrowableCompat

class SdkThrowableCompat : KitKatThrowableCompat() {
    object SdkIntHolder {
        @JvmField
        val sdkInt = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }
}

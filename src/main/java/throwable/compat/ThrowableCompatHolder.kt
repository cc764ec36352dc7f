/*
 * A single shared SdkThrowableCompat, created when the holder is first accessed.
 */
package throwable.compat

import throwable.compat.api.SdkThrowableCompat

internal object ThrowableCompatHolder {
    @JvmField
    val compat = SdkThrowableCompat()
}

package app.ui

import android.content.Context
import android.content.pm.PackageManager

/** The distribution channel: the manifest's UMENG_CHANNEL meta-data, which the analytics SDK reads. */
object UmengChannelHelper {
    @JvmStatic
    fun getChannel(context: Context): String {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getString("UMENG_CHANNEL") ?: ""
    }
}

/*
 * Walks the app's screens in the order the app itself starts them. It builds the manifest's
 * launcher activity, idles the main looper and saves the decor view (and any showing dialog) as a
 * PNG. It then follows the intent that activity started next, until none is started. Native
 * graphics mode makes the saved pictures real renderings.
 */
package com.vallelia.editwatermark

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.startup.InitializationProvider
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Starts the app as the host would: the launcher activity from the manifest, then each activity
 * the app starts in turn, saving a picture of every screen (and dialog) it reaches under target/.
 * Run: mvn -B test -Dtest=LaunchApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // Sets up the androidx startup provider so its initializers run before the first activity
        // is created.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            save(activity.window.decorView, "screen-${screen}-${type.simpleName}")
            // Only the latest dialog is saved, and only if it is still showing.
            ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { save(it.window!!.decorView, "screen-${screen}-dialog") }
            screen++
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * The view must already be laid out, since a zero width or height makes createBitmap throw. At
     * w360dp-h640dp and xhdpi (2x), a full screen is 720x1280 pixels. Files land under target/,
     * relative to the working directory.
     */
    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }
}

package ui

import android.graphics.Color
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity

/** The selector screens' look: no title bar, a white status bar with dark icons. */
object ThemeHelper {
    fun applyTheme(activity: AppCompatActivity) {
        activity.supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    fun applyStatusBar(activity: AppCompatActivity) {
        activity.window.statusBarColor = Color.WHITE
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}

/*
 * Unit tests for the shared library pieces the app builds on: DataStore helpers, AppHolder,
 * binding adapters, State, MviDispatcher, the data binding fragment base, PopupManager and
 * DialogUtils. Each test drives one piece directly. Where a lifecycle or window is needed, it uses
 * throwaway AppCompatActivity hosts built by Robolectric, and it idles the main looper when the
 * piece posts work. Shared singletons are reset at the start of the tests that read them.
 */
package com.vallelia.editwatermark

import android.app.Application
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Observable
import androidx.datastore.preferences.core.edit
import app.datastore.AppHolder
import app.datastore.BindingAdapters
import app.datastore.DataStoreHolder
import app.datastore.DialogUtils
import app.datastore.FirstLaunchStore
import app.datastore.readBoolean
import app.datastore.readDoubleData
import app.datastore.readFloatData
import app.datastore.readIntCoroutine
import app.datastore.readLongCoroutine
import app.datastore.readStringCoroutine
import app.datastore.saveBooleanCoroutine
import app.datastore.saveDoubleCoroutine
import app.datastore.saveFloatCoroutine
import app.datastore.saveIntCoroutine
import app.datastore.saveLongCoroutine
import app.datastore.saveString
import app.datastore.saveSyncBoolean
import app.datastore.saveSyncDouble
import app.datastore.saveSyncFloat
import app.datastore.saveSyncInt
import app.datastore.saveSyncLong
import app.ui.PopupManager
import binding.BindingConfig
import com.vallelia.base.BaseDataBindingFragment
import com.vallelia.base.MviDispatcher
import com.vallelia.base.State
import com.vallelia.editwatermark.databinding.ActivitySettingBinding
import com.vallelia.editwatermark.ui.edit.EditIntent
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import listener.ActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * A new random key per test instance keeps DataStore entries from earlier tests or runs from
     * being read back.
     */
    private val key = "k" + UUID.randomUUID()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun dataStoreReadsGiveTheStoredValueOrTheDefault() = runBlocking {
        val bool = Ref.BooleanRef().apply { element = true }
        val int = Ref.IntRef().apply { element = 7 }
        val long = Ref.LongRef().apply { element = 8L }
        val float = Ref.FloatRef().apply { element = 1.5f }
        val double = Ref.DoubleRef().apply { element = 2.5 }
        val string = Ref.ObjectRef<String>().apply { element = "old" }
        readBoolean(app, bool, key + "b"); readIntCoroutine(app, int, key + "i"); readLongCoroutine(app, long, key + "l")
        readFloatData(app, float, key + "f"); readDoubleData(app, double, key + "d"); readStringCoroutine(app, string, key + "s", "default")
        // Keys end in b, i, l, f, d and s, so each type has its own key.
        assertEquals(listOf<Any>(true, 7, 8L, 1.5f, 2.5, "default"), listOf<Any>(bool.element, int.element, long.element, float.element, double.element, string.element))

        saveBooleanCoroutine(app, key + "b", false); saveIntCoroutine(app, key + "i", 1); saveLongCoroutine(app, key + "l", 2L)
        saveFloatCoroutine(app, key + "f", 3f); saveDoubleCoroutine(app, key + "d", 4.0); saveString(app, key + "s", "five")
        readBoolean(app, bool, key + "b"); readIntCoroutine(app, int, key + "i"); readLongCoroutine(app, long, key + "l")
        readFloatData(app, float, key + "f"); readDoubleData(app, double, key + "d"); readStringCoroutine(app, string, key + "s", "default")
        assertEquals(listOf<Any>(false, 1, 2L, 3f, 4.0, "five"), listOf<Any>(bool.element, int.element, long.element, float.element, double.element, string.element))

        // The sync helpers write into the preferences passed to an edit block on the same store
        // the read helpers use.
        DataStoreHolder.getDataStore2(app).edit {
            saveSyncBoolean(it, key + "b", true); saveSyncInt(it, key + "i", 11); saveSyncLong(it, key + "l", 12L)
            saveSyncFloat(it, key + "f", 13f); saveSyncDouble(it, key + "d", 14.0)
        }
        readBoolean(app, bool, key + "b"); readIntCoroutine(app, int, key + "i"); readLongCoroutine(app, long, key + "l")
        readFloatData(app, float, key + "f"); readDoubleData(app, double, key + "d")
        assertEquals(listOf<Any>(true, 11, 12L, 13f, 14.0), listOf<Any>(bool.element, int.element, long.element, float.element, double.element))

        // DataStoreHolder.setValue and saveBooleanCoroutine both reach the flag that
        // FirstLaunchStore reads.
        DataStoreHolder.setValue("is_first", false)
        assertFalse(FirstLaunchStore.isFirstLaunch())
        saveBooleanCoroutine(app, "is_first", true)
        assertTrue(FirstLaunchStore.isFirstLaunch())
    }

    @Test
    fun appHolderKeepsTheApplicationUnlessAnotherClassReplacesIt() {
        // With no application stored, the getters still return the running application.
        AppHolder.application = null
        assertSame(app, AppHolder.AppGlobals.getApplication())
        assertSame(app, AppHolder.getContext())
        // Setting an App instance leaves the stored application unchanged, while a plain
        // Application replaces it.
        AppHolder.AppGlobals.setApplication(App())
        assertSame(app, AppHolder.application)
        val other = Application()
        AppHolder.AppGlobals.setApplication(other)
        assertSame(other, AppHolder.application)
        // Restored so later tests see the real application.
        AppHolder.application = app
    }

    @Test
    fun bindingAdapters() {
        val text = TextView(app)
        // setVisible(false) hides the view with GONE. setInvisible(true) shows it, and
        // setInvisible(false) makes it INVISIBLE.
        BindingAdapters.setVisible(text, false)
        assertEquals(View.GONE, text.visibility)
        BindingAdapters.setInvisible(text, true)
        assertEquals(View.VISIBLE, text.visibility)
        BindingAdapters.setInvisible(text, false)
        assertEquals(View.INVISIBLE, text.visibility)
        BindingAdapters.bindEnabled(text, false)
        assertFalse(text.isEnabled)

        val edit = EditText(app)
        val seen = ArrayList<String>()
        // The watcher passed in receives text changes made afterwards.
        BindingAdapters.bindTextWatcher(edit, object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) { seen += s.toString() }
        })
        edit.setText("typed")
        assertEquals(listOf("typed"), seen)

        val image = ImageView(app)
        image.layoutParams = android.view.ViewGroup.LayoutParams(50, 50)
        image.setImageResource(R.mipmap.ic_launcher)
        // An empty URL clears the drawable set just before.
        BindingAdapters.loadImageUrl(image, "")
        assertNull(image.drawable)
        BindingAdapters.loadImageUrl(image, "file:///android_asset/apple.png")
        // Loading the asset finishes asynchronously, so the test waits for a drawable.
        idleUntil { image.drawable != null }
        assertTrue(image.drawable != null)
    }

    @Test
    fun stateNotifiesOnTheSameInstanceUnlessDebouncing() {
        val value = "same"
        for ((debouncing, expected) in listOf(false to 2, true to 1)) {
            val state = State(value, debouncing)
            var calls = 0
            state.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) { calls++ }
            })
            state.set(value)
            state.set("other")
            assertEquals(expected, calls)
        }
    }

    /**
     * Records each intent it handles and emits it back unchanged as output.
     */
    class Echo : MviDispatcher<EditIntent>() {
        val handled = ArrayList<EditIntent>()
        override suspend fun handleInput(input: EditIntent) {
            handled += input
            emit(input)
        }
    }

    @Test
    fun dispatcherDeliversEachOutputOnceToEachLiveObserver() {
        val echo = Echo()
        val first = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val second = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val toFirst = ArrayList<Any>()
        val toSecond = ArrayList<Any>()
        echo.output(first.get()) { toFirst += it }
        echo.output(second.get()) { toSecond += it }
        val save = EditIntent.SaveImg("a.jpg")
        echo.dispatch(save)
        idle()
        assertEquals(listOf(save), echo.handled)
        assertEquals(listOf<Any>(save), toFirst)
        assertEquals(listOf<Any>(save), toSecond)
        // Stopping and restarting the first observer does not replay the earlier output.
        first.pause().stop().start().resume()
        idle()
        assertEquals(1, toFirst.size)
        // Once destroyed, the first observer gets nothing more, while the second still does.
        first.pause().stop().destroy()
        val logo = EditIntent.SaveLogo("b")
        echo.dispatch(logo)
        idle()
        assertEquals(listOf<Any>(save), toFirst)
        assertEquals(listOf<Any>(save, logo), toSecond)
    }

    /**
     * A minimal fragment on the base class that binds a click holder into the setting layout.
     */
    class SettingFragment : BaseDataBindingFragment() {
        val click = ActionButton()
        override fun getBindingConfig() = BindingConfig().apply {
            layout = R.layout.activity_setting
            bindVariable(3, click)
        }
    }

    @Test
    fun fragmentBindsItsLayoutRefreshesOnceAndDropsTheBinding() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = SettingFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The base class inflates the layout named in getBindingConfig and makes its root the
        // fragment's view.
        val binding = fragment.binding as ActivitySettingBinding
        assertSame(fragment.click, binding.mClickActions)
        assertSame(binding.root, fragment.view)
        assertTrue(fragment.needsRefresh)
        // The refresh flag clears 150 ms after the fragment is added: it is still set at 149 ms
        // and cleared one millisecond later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(149))
        assertTrue(fragment.needsRefresh)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertFalse(fragment.needsRefresh)
        // Removing the fragment drops the binding.
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertNull(fragment.binding)
    }

    @Test
    fun popupKeepsTheSameTextAndReplacesOtherText() {
        // Resets the singleton so the test starts with no popup.
        PopupManager.instance = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        PopupManager.getInstance().show(activity, "a", null)
        val first = PopupManager.getInstance().popup
        // Showing the same text again keeps the current popup.
        PopupManager.getInstance().show(activity, "a", null)
        assertSame(first, PopupManager.getInstance().popup)
        // Different text builds a new popup and dismisses the old one.
        PopupManager.getInstance().show(activity, "b", null)
        assertNotSame(first, PopupManager.getInstance().popup)
        assertFalse(first.isShowing)
        // Pressing no on the stale popup has no visible effect. Pressing it on the current popup
        // dismisses it.
        first.contentView.findViewById<View>(R.id.dialog_no).performClick()
        PopupManager.getInstance().popup.contentView.findViewById<View>(R.id.dialog_no).performClick()
        assertFalse(PopupManager.getInstance().popup.isShowing)
    }

    @Test
    fun confirmDialogOneAtATimeConfirmCallsAndCancelClears() {
        // Cleared so that the first show below opens a dialog.
        DialogUtils.dialog = null
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var confirmed = 0
        DialogUtils.showConfirmDialog(activity, "t", "one", DialogUtils.OnConfirmListener { confirmed++ })
        val dialog = DialogUtils.dialog!!
        // While a dialog is open, another show is ignored: the same dialog stays, with its first
        // message.
        DialogUtils.showConfirmDialog(activity, "t", "two", null)
        assertSame(dialog, DialogUtils.dialog)
        assertEquals("one", dialog.findViewById<TextView>(R.id.dialog_message).text)
        // Cancel dismisses the dialog and clears the shared reference without calling the
        // listener.
        dialog.findViewById<View>(R.id.dialog_no).performClick()
        assertNull(DialogUtils.dialog)
        assertFalse(dialog.isShowing)
        DialogUtils.showConfirmDialog(activity, "t", "three", DialogUtils.OnConfirmListener { confirmed++ })
        // Confirm calls the listener once and also clears the shared dialog.
        DialogUtils.dialog!!.findViewById<View>(R.id.dialog_ok).performClick()
        assertEquals(1, confirmed)
        assertNull(DialogUtils.dialog)
    }
}

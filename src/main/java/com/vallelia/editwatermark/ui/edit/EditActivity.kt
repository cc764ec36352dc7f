/*
 * Shows a photo with its EXIF details for watermark editing, keeps the editable fields and toggles
 * in EditUIStates, and saves the rendered watermark layout as a JPEG. initData connects the proxy
 * listeners that the layout holds. It then reads the image named by the launching intent's extras
 * and asks the requester for the logo list. initObservers reacts to each result the requester
 * emits by updating the logo adapter or by saving. Text typed into a focused field is routed by
 * editMode into the shared ImgInfo. Saving draws the drawLayout view into a bitmap on Main,
 * inserts a MediaStore row, and compresses and writes the image on IO.
 */
package com.vallelia.editwatermark.ui.edit

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import listener.ActionButton
import binding.BindingConfig
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.base.BaseDataBindingActivity
import com.vallelia.base.State
import com.vallelia.base.StateHolder
import com.vallelia.editwatermark.BR
import com.vallelia.editwatermark.R
import com.vallelia.editwatermark.adapter.LogoAdapter
import com.vallelia.editwatermark.bean.ImgInfo
import com.vallelia.pictureselector.ImageSelectActivity
import com.vallelia.pictureselector.ImageSelectorSingleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import selector.SelectionState
import app.datastore.DialogUtils
import app.ui.ClickHandler
import app.datastore.ExifReader
import app.datastore.WatermarkDir
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException

class EditActivity : BaseDataBindingActivity() {

    /**
     * Takes EditIntent commands through dispatch and hands results back through output to
     * initObservers; the same intent types carry both the request and its result.
     */
    val requester: EditRequester by viewModels()
    /**
     * Obtained through viewModels, so the same instance outlives configuration changes while the
     * activity is recreated; the layout reads it as BR.state.
     */
    val uiStates: EditUIStates by viewModels()
    private val actionButton    by lazy { ActionButton() }
    /**
     * These three proxies are created lazily and bound into the layout in getBindingConfig, but
     * their behaviour is plugged in later in initData; until then they forward to nothing.
     */
    private val checkedListener     by lazy { CheckedChangeDelegate() }
    private val textWatcher    by lazy { TextWatcherDelegate() }
    private val focusListener    by lazy { FocusChangeDelegate() }
    @JvmField var defaultColor = -1
    @JvmField var selectedColor = Color.parseColor("#0EB8D3")
    private val logoAdapter   by lazy { LogoAdapter() }
    var pickerLaunched = false

    /**
     * Binds the adapter, the click proxy, the three listener proxies and uiStates into the layout.
     * The proxies are bound before their delegates exist, which is why each proxy forwards to a
     * nullable delegate.
     */
    override fun getBindingConfig(): BindingConfig
        = BindingConfig().apply {
            layout = R.layout.activity_edit
            bindVariable(BR.adapter, logoAdapter)
            bindVariable(BR.clickProxy, actionButton)
            bindVariable(BR.checkProxy, checkedListener)
            bindVariable(BR.editTextWatcherProxy, textWatcher)
            bindVariable(BR.editFocusProxy, focusListener)
            bindVariable(BR.state, uiStates)
        }

    /**
     * Every back press goes through the exit confirmation instead of closing directly; the
     * callback is enabled from the start and tied to this activity's lifecycle.
     */
    override fun onBindingReady() {
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showExitConfirm()
            }
        })
    }

    override fun initData() {
        // Only the button with id watermark reacts: its label switches between two fixed texts as
        // it is checked or unchecked, and other buttons routed through this proxy are ignored.
        checkedListener.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView.id == R.id.watermark) {
                if (isChecked) buttonView.text = "关闭水印"
                else buttonView.text = "开启您的水印之旅"
            }
        }

        actionButton.setOnClickListener(ClickHandler(this, 2))
        // One watcher instance serves every bound input, so the target field is not known from the
        // event itself and is taken from editMode.
        textWatcher.delegate = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // panelShown follows the focus listener below, so text changes arriving while
                // no field has focus are ignored and never written into imgInfo.
                if (uiStates.panelShown.get() != true) return
                // edit mode: 0 device model, 1 focal length, 2 aperture, 3 shutter, 4 ISO, 5 time
                when (uiStates.editMode.get()) {
                    // Each case mutates the ImgInfo already held in imgInfo; if the state holds
                    // null, the safe call skips the write.
                    0 -> uiStates.imgInfo.get()?.deviceModel = "$s"
                    1 -> uiStates.imgInfo.get()?.mm = "$s"
                    2 -> uiStates.imgInfo.get()?.f = "$s"
                    3 -> uiStates.imgInfo.get()?.s = "$s"
                    4 -> uiStates.imgInfo.get()?.iso = "$s"
                    5 -> uiStates.imgInfo.get()?.time = "$s"
                }
                // Needed because the State still holds the same ImgInfo object after the write, so
                // without this call bound views would keep showing the old text.
                uiStates.imgInfo.notifyChange()
            }
        }
        // Losing focus hides the panel but leaves editMode unchanged; the next focus gain sets it
        // again before any typing reaches the watcher.
        focusListener.setOnFocusChangeListener { view, hasFocus ->
            uiStates.panelShown.set(hasFocus)
            // The focused input decides which ImgInfo field the typed text goes to.
            if (hasFocus) uiStates.editMode.set(when (view?.id) {
                // Example: focusing the aperture input sets mode 2, so typing there updates f. Any
                // other focused view maps to 5 when selectedTab is 2 and to 0 otherwise.
                R.id.et_parameter_mm -> 1
                R.id.et_parameter_f -> 2
                R.id.et_parameter_s -> 3
                R.id.et_parameter_iso -> 4
                else -> if (uiStates.selectedTab.get() == 2) 5 else 0
            })
        }
        // Adding a logo opens the picker and deleting goes through the requester. Selecting only
        // updates logoPath, with no round trip.
        logoAdapter.setListener(object : LogoAdapter.LogoListener {
            override fun onAddClicked() {
                pickerLaunched = true
                openImagePicker()
            }

            override fun onLogoDeleted(path: String) {
                UMPostUtils.onEvent(applicationContext, "schbdjs")
                // The adapter list is not changed here; the entry is removed once the requester
                // emits DeleteLogo back to initObservers.
                requester.dispatch(EditIntent.DeleteLogo(path))
            }

            override fun onLogoSelected(path: String) {
                uiStates.logoPath.set(path)
                UMPostUtils.onEvent(applicationContext, "ghhbs")
            }
        })
        // If both extras are missing or the image cannot be read, loadImageInfo shows an error and
        // finishes the activity.
        loadImageInfo(intent.getStringExtra("path"), intent.getStringExtra("realPath"))
        // The list comes back as a GetLogoList result in initObservers, which fills the adapter.
        requester.dispatch(EditIntent.GetLogoList(null))
    }

    @SuppressLint("WrongViewCast")
    override fun initObservers() {
        // Each result type from the requester is handled on its own branch; SaveLogo only requests
        // the logo list again.
        requester.output(this) { intent ->
            when (intent) {
                is EditIntent.GetLogoList -> {
                    // A null list ends handling. Otherwise the first logo's path, when present,
                    // becomes the selected logo before the adapter receives the list.
                    val logos = intent.list ?: return@output
                    logos[0].logoPath?.let { uiStates.logoPath.set(it) }
                    logoAdapter.setList(logos)
                }

                is EditIntent.DeleteLogo -> {
                    val adapter = logoAdapter
                    // The result's name is matched against each logoPath; when nothing matches,
                    // the list and the adapter stay as they are.
                    val selected = intent.name.toString()
                    val logo = adapter.logoList.firstOrNull { it.logoPath == selected } ?: return@output
                    adapter.logoList.remove(logo)
                    if (adapter.logoList.size <= 51) {
                        adapter.editMode = false
                    }
                    // A full refresh covers both the removed row and any change of the adapter's
                    // edit mode.
                    adapter.notifyDataSetChanged()
                }

                is EditIntent.SaveImg -> {
                    // Opens the saving dialog without a confirm listener; every way the save can
                    // end below dismisses it again through DialogUtils.dialog.
                    DialogUtils.showConfirmDialog(
                        this, getString(R.string.tip),
                        getString(R.string.saveing),
                        null
                    )
                    // One analytics event is sent for each element that is present or enabled,
                    // followed by an unconditional save event.
                    if (uiStates.hasDeviceModel.get() == true) UMPostUtils.onEvent(
                        applicationContext,
                        "yysbxhs"
                    )
                    if (uiStates.hasMmOrIso.get() == true) UMPostUtils.onEvent(
                        applicationContext,
                        "yycss"
                    )
                    if (uiStates.hasTime.get() == true) UMPostUtils.onEvent(
                        applicationContext,
                        "yyrqs"
                    )
                    if (uiStates.hasLocation.get() == true) UMPostUtils.onEvent(
                        applicationContext,
                        "yywzs"
                    )
                    if (uiStates.watermarkEnabled.get() == true) UMPostUtils.onEvent(
                        applicationContext,
                        "yyhbs"
                    )
                    UMPostUtils.onEvent(applicationContext, "bccgs")
                    // The view whose drawing becomes the saved image; it is looked up on Main
                    // before the IO coroutine starts.
                    val watermarkContainer = findViewById<LinearLayout>(R.id.drawLayout)
                    // Folder creation, compression and writing run on the IO dispatcher; rendering
                    // and every dialog, toast and finish step switch back to Main.
                    CoroutineScope(Dispatchers.IO).launch {
                        // The folder path is reused below for the _data column before Android Q
                        // and for the scanned file path.
                        val watermarkDir = WatermarkDir.watermarkDir
                        val dir = File(watermarkDir)
                        if (!dir.exists()) dir.mkdirs()
                        val w = watermarkContainer.width
                        val h = watermarkContainer.height
                        // The drawing is done on Main because the view draws itself into the
                        // canvas. With scaleRatio 1 and a rect starting at 0,0, the matrix scales
                        // by 1 and translates by 0, so a 1080 by 1350 layout gives a 1080 by 1350
                        // bitmap.
                        val bitmap = withContext(Dispatchers.Main) { Rect(
                            0,
                            0, w, h
                        ).let {
                            val scaleRatio: Float = 1.0f
                            val width = (it.width() * scaleRatio).toInt()
                            val height = (it.height() * scaleRatio).toInt()
                            val left = it.left.toFloat() * scaleRatio
                            val top = it.top.toFloat() * scaleRatio
                            var bitmap: Bitmap? = null
                            // A zero width or height leaves the bitmap null, and the save then
                            // ends in the failure branch at the bottom.
                            if (width * height > 0) {
                                bitmap =
                                    Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                                val canvas = Canvas(bitmap)
                                val matrix = Matrix()
                                matrix.preScale(scaleRatio, scaleRatio)
                                matrix.postTranslate(-left, -top)
                                canvas.setMatrix(matrix)
                                watermarkContainer.draw(canvas)
                            }
                            bitmap
                        } }

                        if (bitmap != null) {
                            val context = applicationContext
                            val imageName = intent.fileName!!
                            // register the image in the media store
                            val uri: Uri? = try {
                                val resolver = context.contentResolver
                                val values = ContentValues()
                                // The MIME subtype is the text after the last dot; for example,
                                // IMG_1.jpg gives image/jpg.
                                val parts = imageName.split(".")
                                // From Android Q the row is placed by relative path under
                                // DCIM/DOWaterMark. Earlier versions give the absolute file path
                                // in _data, built from the watermark folder and the name.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    values.put("relative_path", Environment.DIRECTORY_DCIM + File.separator + "DOWaterMark")
                                } else {
                                    values.put("_data", watermarkDir + imageName)
                                }
                                values.put("_display_name", imageName)
                                values.put("mime_type", "image/" + parts[parts.lastIndex])
                                values.put("title", imageName)
                                values.put("date_modified", System.currentTimeMillis() / 1000)
                                values.put("title", imageName)
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // external_primary selects the Images collection on the
                                    // primary shared volume.
                                    resolver.insert(MediaStore.Images.Media.getContentUri("external_primary"), values)
                                } else {
                                    resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                                }
                            } catch (e: Exception) {
                                // An exception while building or inserting the row is printed and
                                // becomes a null uri, so it is handled like a failed insert.
                                e.printStackTrace()
                                null
                            }
                            // Without a row there is nowhere to write, so only the dialog is
                            // closed and the failure toast is shown; the activity stays open.
                            if (uri == null) {
                                withContext(Dispatchers.Main) {
                                    val dialog = DialogUtils.dialog
                                    if (dialog != null && dialog.isShowing) {
                                        DialogUtils.dialog!!.dismiss()
                                        DialogUtils.dialog = null
                                    }
                                    Toast.makeText(applicationContext, getString(R.string.save_failed), Toast.LENGTH_SHORT).show()
                                }
                            } else {
                                val format = Bitmap.CompressFormat.JPEG
                                // A failed open, compress or write leaves saved false, and the save ends with the failure toast.
                                val saved = try {
                                    // The stream is opened on the newly inserted row and closed by
                                    // use even when copying or compressing throws. The bitmap is
                                    // first copied onto a new ARGB_8888 bitmap of the same size,
                                    // and all compression runs on that copy.
                                    contentResolver.openOutputStream(uri, "rw")!!.use { stream ->
                                        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                                        Canvas(output).drawBitmap(bitmap, null, Rect(0, 0, bitmap.width, bitmap.height), null)
                                        val buffer = ByteArrayOutputStream()
                                        // The size test uses whole kilobytes. A 2,600,000-byte
                                        // first pass gives 2539 KB, which is above 2048, so
                                        // quality drops to 90 and the buffer is refilled; the loop
                                        // stops at the first quality whose output is at most 2048
                                        // KB.
                                        var quality = 100
                                        output.compress(format, 100, buffer)
                                        // lower the quality until the image is at most 2 MB
                                        while (buffer.toByteArray().size / 1024 > 2048) {
                                            // The buffer is cleared first so that each pass
                                            // measures only the new compression.
                                            buffer.reset()
                                            quality -= 10
                                            output.compress(format, quality, buffer)
                                        }
                                        // The buffer is used only to measure size; the stream
                                        // receives a fresh compression at the chosen quality. A
                                        // false return from compress throws through check into the
                                        // failure branch.
                                        check(output.compress(format, quality, stream))
                                        stream.flush()
                                    }
                                    true
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    false
                                }
                                withContext(Dispatchers.Main) {
                                    val dialog = DialogUtils.dialog
                                    if (dialog != null && dialog.isShowing) {
                                        DialogUtils.dialog!!.dismiss()
                                        DialogUtils.dialog = null
                                    }
                                    if (!saved) {
                                        Toast.makeText(applicationContext, getString(R.string.save_failed), Toast.LENGTH_SHORT).show()
                                        return@withContext
                                    }
                                    // Asks the media scanner to index the file built from the
                                    // watermark folder and the name; no completion callback is
                                    // passed, so nothing waits for the scan.
                                    val filePath = WatermarkDir.watermarkDir + intent.fileName
                                    MediaScannerConnection.scanFile(
                                        applicationContext,
                                        arrayOf(filePath),
                                        null,
                                        null
                                    )
                                    // The result and finish are issued only on this path, after
                                    // the image was registered and written.
                                    setResult(RESULT_OK)
                                    finish()
                                }
                            }
                        } else {
                            // Reached when the bitmap is null; nothing was inserted, so only the
                            // dialog and the toast are handled.
                            withContext(Dispatchers.Main) {
                                val dialog = DialogUtils.dialog
                                if (dialog != null && dialog.isShowing) {
                                    DialogUtils.dialog!!.dismiss()
                                    DialogUtils.dialog = null
                                }
                                Toast.makeText(applicationContext, getString(R.string.save_failed), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }

                is EditIntent.SaveLogo -> {
                    // After a logo is saved, the list is requested again, so the adapter is
                    // refilled through the GetLogoList branch.
                    requester.dispatch(EditIntent.GetLogoList(null))
                }
            }
        }
    }

    /**
     * Shown from the back callback; the activity finishes only from the confirm action, and no
     * other action is passed to the dialog.
     */
    fun showExitConfirm() {
        DialogUtils.showConfirmDialog(
            this,
            getString(R.string.tip),
            getString(R.string.exit_edit_tip),
            object : DialogUtils.OnConfirmListener {
                override fun onConfirm() {
                    finish()
                }
            })
    }

    /**
     * Lets the layout hold one fixed listener whose behaviour is swapped later. setListener and
     * setOnCheckedChangeListener replace the same delegate, and events are dropped while it is
     * null.
     */
    class CheckedChangeDelegate: CompoundButton.OnCheckedChangeListener {
        private var delegate: CompoundButton.OnCheckedChangeListener? = null
        fun setListener(listener: CompoundButton.OnCheckedChangeListener?) { delegate = listener }
        fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) { delegate = listener }

        override fun onCheckedChanged(
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            delegate?.onCheckedChanged(buttonView, isChecked)
        }
    }

    /**
     * Forwards all three callbacks the same way the other proxies do, but its delegate is a public
     * property that initData assigns directly.
     */
    class TextWatcherDelegate : TextWatcher{
        var delegate: TextWatcher? = null

        override fun afterTextChanged(p0: Editable?) {
            delegate?.afterTextChanged(p0)
        }

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            delegate?.beforeTextChanged(p0,p1,p2,p3)
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            delegate?.onTextChanged(p0,p1,p2,p3)
        }

    }

    /**
     * Forwarding proxy for focus changes; initData's listener behind it sets panelShown and
     * editMode.
     */
    class FocusChangeDelegate: View.OnFocusChangeListener {
        private var delegate: View.OnFocusChangeListener? = null
        fun setListener(listener: View.OnFocusChangeListener?) { delegate = listener }
        fun setOnFocusChangeListener(listener: View.OnFocusChangeListener?) { delegate = listener }

        override fun onFocusChange(
            view: View?,
            hasFocus: Boolean
        ) {
            delegate?.onFocusChange(view, hasFocus)
        }
    }

    /**
     * loadImageInfo fills imgInfo, imagePath and the has* flags. The save branch reads the has*
     * flags and watermarkEnabled to decide which analytics events to send.
     */
    class EditUIStates: StateHolder() {
        /**
         * Starts as seven empty strings and is replaced by the EXIF result in loadImageInfo; typed
         * edits change the object in place.
         */
        @JvmField
        val imgInfo = State(ImgInfo("", "", "", "", "", "", ""))
        @JvmField
        val imagePath = State("")
        /**
         * tabColor0 starts with the same color as selectedColor, and the other tab colors start at
         * -1, the value of defaultColor.
         */
        @JvmField
        val tabColor0 = State(Color.parseColor("#0EB8D3"))
        @JvmField
        val tabColor1 = State(-1)
        @JvmField
        val tabColor2 = State(-1)
        @JvmField
        val tabColor3 = State(-1)
        @JvmField
        val tabColor4 = State(-1)
        /**
         * Starts as a bundled asset path and is replaced by the first loaded logo or by the user's
         * selection in the adapter.
         */
        @JvmField
        val logoPath = State("file:///android_asset/apple.png")
        @JvmField
        val hasDeviceModel= State(false)
        @JvmField
        val hasMmOrIso = State(false)
        @JvmField
        val hasTime = State(false)
        @JvmField
        val hasLocation = State(false)
        @JvmField
        val watermarkEnabled = State(true)
        @JvmField
        val styleIndex = State(1)
        @JvmField
        val customText1 = State("")
        @JvmField
        val customText2= State("")
        @JvmField
        val customText3= State("")
        /**
         * When this is 2, focusing a view other than the four parameter inputs routes typed text
         * to time instead of deviceModel.
         */
        @JvmField
        val selectedTab = State(0)
        @JvmField
        val watermarkText = State("")
        /**
         * Follows whether a bound input has focus; the text watcher writes into imgInfo only while
         * this is true.
         */
        @JvmField
        val panelShown = State(false)
        @JvmField
        val locationVisible = State(false)
        @JvmField
        val editMode = State(0)
        @JvmField
        val selectedItem = State(-1)
    }

    /**
     * Replaces the shared selector's configuration on each call, then starts the picker;
     * EditPictureCallback receives the chosen images. The singleton is created under
     * double-checked locking when it is missing, so concurrent callers share one instance.
     */
    fun openImagePicker() {
        val config = SelectionState()
        config.maxCount = 5
        config.mediaType = 1
        config.showCamera = false
        config.showPreview = false
        config.selectMode = 1
        config.showOriginal = true

        config.callback = EditPictureCallback(this)
        if (ImageSelectorSingleton.instance == null) {
            synchronized(ImageSelectorSingleton::class.java) {
                if (ImageSelectorSingleton.instance == null) {
                    ImageSelectorSingleton.instance = ImageSelectorSingleton()
                }
            }
        }
        ImageSelectorSingleton.instance!!.selectionState = config

        val intent = Intent(this, ImageSelectActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    /**
     * A content URI in path is preferred; when it is null or fails to open, realPath is read as a
     * file path instead. Any exception, including a null realPath after a failed open, shows the
     * error toast and finishes the activity.
     */
    fun loadImageInfo(path: String?, realPath: String?) {
        try {
            if (path == null && realPath == null) {
                Toast.makeText(applicationContext, getString(R.string.error_img), Toast.LENGTH_SHORT).show()
                finish()
                return
            }
            val pfd = try {
                if (path != null) contentResolver.openFileDescriptor(Uri.parse(path), "r", null) else null
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                null
            }
            val item: ImgInfo
            if (pfd != null) {
                // use closes the descriptor once the EXIF values have been read from it.
                item = pfd.use { ExifReader.readFromFileDescriptor(it.fileDescriptor) }
                uiStates.imagePath.set(path!!)
            } else {
                uiStates.imagePath.set(realPath!!)
                item = ExifReader.readFromPath(realPath)
            }
            // The device model also seeds watermarkText, and an empty model clears it.
            if (item.deviceModel.isNotEmpty()) {
                uiStates.hasDeviceModel.set(true)
                uiStates.watermarkText.set(item.deviceModel)
            } else {
                uiStates.hasDeviceModel.set(false)
                uiStates.watermarkText.set("")
            }
            // Either value is enough: an empty mm with ISO 200 still sets hasMmOrIso to true.
            if (item.mm.isNotEmpty() || item.iso.isNotEmpty()) {
                uiStates.hasMmOrIso.set(true)
            } else {
                uiStates.hasMmOrIso.set(false)
            }
            // The location is trimmed first, so a value made only of spaces counts as absent and
            // hides the location.
            if (item.location.trim().isNotEmpty()) {
                uiStates.hasLocation.set(true)
                uiStates.locationVisible.set(true)
            } else {
                uiStates.hasLocation.set(false)
                uiStates.locationVisible.set(false)
            }
            if (item.time.isNotEmpty()) uiStates.hasTime.set(true)
            else uiStates.hasTime.set(false)
            uiStates.imgInfo.set(item)
            uiStates.selectedTab.set(0)
            // Every successful load resets the selected tab to 0 and the selected item to 130.
            uiStates.selectedItem.set(130)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, getString(R.string.error_img), Toast.LENGTH_SHORT).show()
            finish()
        }
    }
}

/*
 * Takes the user from picking an image to opening the editor, with runtime permission checks along
 * the way. requestStoragePermission either shows a tip popup or goes straight to
 * openImageSelector, which configures the shared picker and starts it. The picker callback stores
 * the first chosen item in selectedMedia and calls requestMediaLocationThenEdit, which may show a
 * location tip before startEditPage. startEditPage reads selectedMedia, so that field must be set
 * before it runs.
 */
package com.vallelia.editwatermark.ui.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import listener.ActionButton
import binding.BindingConfig
import listener.OnResultCallback
import com.vallelia.base.BaseDataBindingActivity
import com.vallelia.editwatermark.BR
import com.vallelia.editwatermark.R
import com.vallelia.editwatermark.ui.edit.EditActivity
import com.vallelia.pictureselector.ImageSelectActivity
import com.vallelia.pictureselector.ImageSelectorSingleton
import com.vallelia.pictureselector.bean.LocalMedia
import java.io.FileNotFoundException
import app.permission.MediaLocationPermissionCallback
import permission.ResultCallback
import selector.SelectionState
import app.ui.ClickHandler
import app.ui.PopupManager
import app.ui.TipPopup

class MainActivity : BaseDataBindingActivity() {

    /**
     * An extension on MainActivity kept in the companion, so it is called with the activity as
     * receiver, as the picker callback does.
     */
    companion object {
        /** On Android 10+ the media location permission is asked for before the editor opens. */
        @JvmStatic
        fun MainActivity.requestMediaLocationThenEdit() {
            // ACCESS_MEDIA_LOCATION only exists from Android 10, so on older versions the check is
            // skipped and the editor opens at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // When it is denied, a tip popup is shown
                // before the editor starts.
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_MEDIA_LOCATION
                    ) == PackageManager.PERMISSION_DENIED
                ) {
                    PopupManager.getInstance().show(
                        this, getString(R.string.image_location_permission_text),
                        MediaLocationPermissionCallback(this)
                    )
                } else {
                    startEditPage()
                }
            } else {
                startEditPage()
            }
        }
    }

    /**
     * lazy yields one ActionButton for the life of the activity: whichever of getBindingConfig or
     * initData touches it first creates it, and both then share that instance, so the listener set
     * in initData acts on the object bound as clickProxy.
     */
    val viewLazy = lazy { ActionButton() }
    /**
     * Stays null until the picker returns; if startEditPage runs while it is null, both extras are
     * put as null.
     */
    var selectedMedia: LocalMedia? = null

    /**
     * Launchers are registered in field initializers, which run while the activity is constructed
     * and before it is started, as registerForActivityResult requires.
     */
    val mediaPermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(this, 0))

    val storagePermissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ResultCallback(this, 1))

    val editLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this, 2))

    override fun onBindingReady() {
    }

    override fun initObservers() {
    }

    override fun getBindingConfig(): BindingConfig {
        return BindingConfig().apply {
            layout = R.layout.activity_main
            bindVariable(BR.clickProxy, viewLazy.value)
        }
    }

    override fun initData() {

        viewLazy.value.setOnClickListener(ClickHandler(this, 3))
    }

    fun openImageSelector() {
        // The selection state travels through the shared ImageSelectorSingleton, not the intent,
        // so it is stored there before startActivity.
        val state = SelectionState().apply {
            maxCount = 5
            selectMode = 1
            enableCrop = false
            enableCompress = false
            mediaType = 1
            showCamera = true
            callback = object : OnResultCallback {
                override fun onResult(selectedMedias: ArrayList<LocalMedia>) {
                    try {
                        // Only the first of up to five selected items is kept; an empty list
                        // throws IndexOutOfBoundsException, which the generic catch turns into the
                        // error_load_img toast.
                        selectedMedia = selectedMedias[0]
                        requestMediaLocationThenEdit()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(applicationContext, getString(R.string.error_img), Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        Toast.makeText(applicationContext, getString(R.string.error_load_img), Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onCancel() {

                }
            }
        }
        ImageSelectorSingleton.SingletonAccess.getInstance().selectionState = state
        val intent = Intent(this@MainActivity, ImageSelectActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                PopupManager.getInstance().show(
                    this, getString(R.string.storage_permission_text),
                    object : TipPopup.TipListener {
                        override fun onConfirm() {
                            PopupManager.getInstance().dismiss()
                            // The popup is dismissed first, then read and write access is
                            // requested; the outcome goes to the callback registered with this
                            // launcher, not back here.
                            mediaPermissionLauncher.launch(
                                arrayOf(
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                                )
                            )
                        }
                    })
            } else {
                openImageSelector()
            }
        } else {
            openImageSelector()
        }
    }

    /**
     * Sends both paths of the chosen media to EditActivity; launching through editLauncher routes
     * the editor's result to its registered callback.
     */
    fun startEditPage() {
        val intent = Intent(this@MainActivity, EditActivity::class.java).apply {
            putExtra("path", selectedMedia?.path)
            putExtra("realPath", selectedMedia?.realPath)
        }
        editLauncher.launch(intent)
    }
}

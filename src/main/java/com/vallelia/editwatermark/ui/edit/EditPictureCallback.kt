/*
 * Handles image picker results for the edit screen in two modes, chosen by
 * activity.pickerLaunched. When the flag is set, it registers a cache callback on the shared image
 * selector, opens ImageCropActivity for the first picked image, logs an event and clears the flag.
 * The cropped bitmap then arrives in onBitmap, is written as a JPEG under the app's pictures
 * directory and is announced as a SaveLogo intent. When the flag is not set, the first picked
 * image is loaded into the activity for editing.
 */
package com.vallelia.editwatermark.ui.edit

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Environment
import com.dotools.umlibrary.UMPostUtils
import com.vallelia.pictureselector.ImageCropActivity
import com.vallelia.pictureselector.ImageSelectorSingleton
import com.vallelia.pictureselector.bean.LocalMedia
import listener.CacheHelper
import listener.OnResultCallback
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class EditPictureCallback(val activity: EditActivity) : OnResultCallback {
    override fun onCancel() {
    }

    @SuppressLint("Recycle")
    override fun onResult(result: ArrayList<LocalMedia>) {
        if (activity.pickerLaunched) {
            val imageSelector = ImageSelectorSingleton.instance!!
            // Installed before the crop screen starts, so a bitmap delivered from it finds this
            // handler.
            imageSelector.cacheHelper = object : CacheHelper {
                override fun onBitmap(bitmap: Bitmap) {
                    val watermarkDir = activity
                        .getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.absolutePath
                    // A random UUID in the name keeps each saved logo from overwriting earlier
                    // ones.
                    val pathFile = watermarkDir + File.separator + "ICON_" + UUID.randomUUID() + ".jpg"
                    try {
                        FileOutputStream(pathFile).use { foutTmp ->
                            val bitmapTmp =
                                Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
                            Canvas(bitmapTmp).drawBitmap(bitmap, null, Rect(0, 0, bitmap.width, bitmap.height), null)
                            val baos = ByteArrayOutputStream()
                            var quality = 100
                            bitmapTmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                            // 逐步降低质量，直到不超过 2MB
                            while (baos.toByteArray().size / 1024 > 2048) {
                                baos.reset()
                                quality -= 10
                                bitmapTmp.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                            }
                            // Writes the file at the final quality. check throws if compress
                            // fails, and the catch below then returns early, so no SaveLogo is
                            // sent.
                            check(bitmapTmp.compress(Bitmap.CompressFormat.JPEG, quality, foutTmp))
                            foutTmp.flush()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return
                    }
                    //通知保存logo
                    activity.requester.dispatch(EditIntent.SaveLogo(pathFile))
                }
            }
            val intent = Intent(activity, ImageCropActivity::class.java)
            intent.putExtra("path", result[0].path)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent)
            //埋点
            UMPostUtils.onEvent(activity.applicationContext, "schbcgs")
            activity.pickerLaunched = false
        } else {
            activity.loadImageInfo(
                result[0].path,
                result[0].realPath
            )
        }
    }
}

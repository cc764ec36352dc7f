/*
 * Reads an image path from the launching intent, wires the cancel, reset and OK texts to
 * ButtonClickListener instances that each get this activity and a distinct integer code, then has
 * Glide decode the image into a GlideLoadCallback that also holds this activity. A missing or
 * empty path ends the screen with a toast before any load starts.
 */
package com.vallelia.pictureselector

import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.vallelia.pictureselector.crop.SelectCropView
import selector.ButtonClickListener
import selector.GlideLoadCallback
import ui.ThemeHelper

/**
 * 图片裁剪
 */
class ImageCropActivity : AppCompatActivity() {
    lateinit var cropOkText: TextView
    lateinit var cropCancelText: TextView
    lateinit var cropResetText: TextView
    lateinit var cropView: SelectCropView
    lateinit var imageView: ImageView
    var path: String? = null
    /**
     * Starts null and is not assigned anywhere in this class.
     */
    var bitmap: Bitmap? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeHelper.applyTheme(this)
        ThemeHelper.applyStatusBar(this)
        setContentView(R.layout.activity_img_crop)
        cropOkText = findViewById(R.id.crop_ok)
        cropCancelText = findViewById(R.id.crop_cancel)
        cropResetText = findViewById(R.id.crop_reset)
        cropView = findViewById(R.id.cropView)
        imageView = findViewById(R.id.img)
        cropCancelText.setOnClickListener(
            ButtonClickListener(this, 0)
        )
        cropResetText.setOnClickListener(
            ButtonClickListener(this, 1)
        )
        cropOkText.setOnClickListener(
            ButtonClickListener(this, 2)
        )
        path = intent.getStringExtra("path")
        // isNullOrEmpty covers both an absent extra and an empty string; the return is needed
        // because finish() does not stop the rest of onCreate, so Glide would otherwise still run.
        if (path.isNullOrEmpty()) {
            Toast.makeText(applicationContext, "加载图片失败了 请重试", Toast.LENGTH_SHORT).show()
            finish()
            return
        }
        // asBitmap makes Glide hand the target a decoded Bitmap rather than a Drawable.
        val loader = Glide.with(this).asBitmap().load(path)
        loader.into(GlideLoadCallback(this))
    }
}

/*
 * Shows local media in a four-column grid for picking. onCreate only goes ahead if
 * READ_EXTERNAL_STORAGE is already granted; otherwise it toasts and finishes without requesting
 * it. With permission it builds a MediaLoader over the selection state held by
 * ImageSelectorSingleton and starts LoadMediaTask(this) on an IO coroutine, while showImages
 * displays a list of media. The first showImages call builds the grid, animation and adapter, and
 * later calls only swap the items. onDestroy cancels the load job and dismisses the preview dialog
 * shared through AltDialogState with ImageSelectItemListener.
 */
package com.vallelia.pictureselector

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.LayoutAnimationController
import android.view.animation.ScaleAnimation
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vallelia.pictureselector.adapter.ImageSelectListAdapter
import com.vallelia.pictureselector.adapter.TitleListAdapter
import com.vallelia.pictureselector.bean.LocalMedia
import selector.LoadMediaTask
import selector.NavigationClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import loader.MediaLoader
import ui.AltDialogState
import ui.ThemeHelper

class ImageSelectActivity : AppCompatActivity() {
    lateinit var imageRecyclerView: RecyclerView
    lateinit var titleRecyclerView: RecyclerView
    lateinit var okText: TextView
    lateinit var emptyText: TextView
    var imageAdapter: ImageSelectListAdapter? = null
    var titleAdapter: TitleListAdapter? = null
    var loadJob: Job? = null
    /**
     * Stays null when permission is missing, since it is only built inside the granted branch.
     */
    var selectorHelper: MediaLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ThemeHelper.applyTheme(this)
        ThemeHelper.applyStatusBar(this)
        setContentView(R.layout.activity_img_select)
        val toolbar: Toolbar = findViewById(R.id.select_img_toolbar)
        toolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))
        imageRecyclerView = findViewById(R.id.img_recyclerView)
        titleRecyclerView = findViewById(R.id.title_recyclerView)
        okText = findViewById(R.id.select_ok)
        emptyText = findViewById(R.id.empty_text)
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            okText.setOnClickListener(
                NavigationClickListener(this, 1)
            )
            val appContext = applicationContext
            // The singleton's selectionState may still be null here; it is passed on as is.
            val singletonSelectionState = ImageSelectorSingleton.SingletonAccess.getInstance().selectionState
            selectorHelper = MediaLoader(appContext, singletonSelectionState)
            // Cancelling any earlier job before launching keeps at most one load running for this
            // activity.
            val existingJob = loadJob
            if (existingJob != null && existingJob.isActive) {
                existingJob.cancel()
            }
            // A bare CoroutineScope is not bound to the activity lifecycle, which is why onDestroy
            // must cancel this job itself.
            loadJob = CoroutineScope(Dispatchers.IO).launch(block = LoadMediaTask(this))
        } else {
            Toast.makeText(applicationContext, "没有存储权限", Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    /**
     * Touches views, so it has to be called on the main thread. An empty list shows the empty text
     * and hides OK with INVISIBLE, so OK keeps its layout space.
     */
    fun showImages(imageView: RecyclerView, images: ArrayList<LocalMedia>) {
        if (images.isNotEmpty()) {
            emptyText.visibility = View.GONE
            okText.visibility = View.VISIBLE
            // A missing adapter or layout manager marks the first call, so setup runs once and
            // later calls take the else branch.
            if (imageView.adapter == null || imageView.layoutManager == null) {
                val animationSet = AnimationSet(true)
                // Each cell grows from 10% to full size around its own centre.
                val animation: Animation = ScaleAnimation(0.1f, 1.0f, 0.1f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
                animation.interpolator = DecelerateInterpolator()
                animation.duration = 300
                animationSet.addAnimation(animation)
                animationSet.duration = 300
                val controller = LayoutAnimationController(animationSet)
                // The delay is a fraction of the 300 ms duration, so each following cell starts
                // 0.1 × 300 = 30 ms after the one before.
                controller.delay = 0.1f
                controller.order = LayoutAnimationController.ORDER_NORMAL
                imageView.layoutAnimation = controller
                imageView.layoutManager = GridLayoutManager(applicationContext, 4, RecyclerView.VERTICAL, false)
                // Declares that the RecyclerView's own size does not depend on the adapter
                // contents.
                imageView.setHasFixedSize(true)
                imageAdapter = ImageSelectListAdapter()
                imageAdapter!!.setOnItemClickListener(ImageSelectItemListener(this))
                imageView.adapter = imageAdapter
                imageAdapter!!.items = images
                imageAdapter!!.notifyDataSetChanged()
                // Queues the layout animation so it plays on the next layout pass, after the items
                // above are bound.
                imageView.scheduleLayoutAnimation()
            } else {
                // Later calls reuse the existing adapter and rebind everything with
                // notifyDataSetChanged.
                if (imageAdapter != null) {
                    imageAdapter!!.items = images
                    imageAdapter!!.notifyDataSetChanged()
                }
            }
        } else {
            emptyText.visibility = View.VISIBLE
            okText.visibility = View.INVISIBLE
        }
    }

    /**
     * Cancels the IO job so it stops once the screen goes away, and closes the preview dialog
     * before dropping the shared reference to it.
     */
    override fun onDestroy() {
        super.onDestroy()
        val existingJob = loadJob
        if (existingJob != null && existingJob.isActive) {
            existingJob.cancel()
        }
        AltDialogState.dialog?.takeIf { it.isShowing }?.let {
            it.dismiss()
            AltDialogState.dialog = null
        }
    }
}

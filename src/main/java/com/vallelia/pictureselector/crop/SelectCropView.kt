/*
 * Draws a bitmap scaled to fit and centred in the view, darkens the image outside a crop frame,
 * and lets touches move the frame or drag its corners. layoutImage computes [imageRect] and the
 * draw matrix from the view size, and reset then places the frame inside it, so setImageBitmap and
 * onSizeChanged both call them in that order. On ACTION_DOWN, hit picks a touch mode, and each
 * ACTION_MOVE then applies move or resize. getCroppedBitmap maps [frame] back to bitmap pixels by
 * the same fit scale.
 */
package com.vallelia.pictureselector.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.vallelia.pictureselector.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Shows a bitmap fitted into the view with a crop frame over it. The frame is moved by dragging
 * inside it and resized by dragging a corner, always within the image; [getCroppedBitmap] cuts the
 * framed part out of the bitmap. Colours and sizes come from the SelectCropView attributes.
 */
class SelectCropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val density = resources.displayMetrics.density
    private var backgroundColorValue = Color.BLACK
    private var overlayColor = 0xAA000000.toInt()
    private var frameColor = Color.WHITE
    private var handleColor = Color.WHITE
    private var guideColor = 0xAAFFFFFF.toInt()
    private var frameStroke = density
    private var guideStroke = density
    private var handleSize = 14 * density
    private var handleWidth = 3 * density
    private var touchPadding = 0f
    /**
     * Lower bound on frame width and height during resize, capped there by the image's smaller
     * side.
     */
    private var minFrameSize = 48 * density
    /**
     * Fraction of the largest fitting frame that reset starts from; the init clamps it to 0.01..1.
     */
    private var initialScale = 1f
    /**
     * Selects the aspect ratio in ratio(); 0 and any value not listed there mean a free ratio.
     */
    private var cropMode = 0
    private var guideShowMode = SHOW_ALWAYS
    private var handleShowMode = SHOW_ALWAYS
    var cropEnabled = true

    private var bitmap: Bitmap? = null
    private val imageMatrix = Matrix()
    /** Where the bitmap is drawn, in view coordinates. */
    val imageRect = RectF()
    /** The crop frame, in view coordinates. */
    val frame = RectF()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * NONE when not touching, otherwise MOVE or a corner constant set on ACTION_DOWN; onDraw also
     * reads it for the on-touch guide and handle modes.
     */
    private var touchMode = NONE
    private var lastX = 0f
    private var lastY = 0f

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SelectCropView)
        backgroundColorValue = a.getColor(R.styleable.SelectCropView_background_color, backgroundColorValue)
        cropEnabled = a.getBoolean(R.styleable.SelectCropView_crop_enabled, true)
        cropMode = a.getInt(R.styleable.SelectCropView_crop_mode, 0)
        frameColor = a.getColor(R.styleable.SelectCropView_frame_color, frameColor)
        frameStroke = a.getDimension(R.styleable.SelectCropView_frame_stroke_weight, frameStroke)
        guideColor = a.getColor(R.styleable.SelectCropView_guide_color, guideColor)
        guideShowMode = a.getInt(R.styleable.SelectCropView_guide_show_mode, SHOW_ALWAYS)
        guideStroke = a.getDimension(R.styleable.SelectCropView_guide_stroke_weight, guideStroke)
        handleColor = a.getColor(R.styleable.SelectCropView_handle_color, handleColor)
        handleShowMode = a.getInt(R.styleable.SelectCropView_handle_show_mode, SHOW_ALWAYS)
        handleSize = a.getDimension(R.styleable.SelectCropView_handle_size, handleSize)
        handleWidth = a.getDimension(R.styleable.SelectCropView_handle_width, handleWidth)
        initialScale = a.getFloat(R.styleable.SelectCropView_initial_frame_scale, initialScale).coerceIn(0.01f, 1f)
        minFrameSize = a.getDimension(R.styleable.SelectCropView_min_frame_size, minFrameSize)
        overlayColor = a.getColor(R.styleable.SelectCropView_overlay_color, overlayColor)
        touchPadding = a.getDimension(R.styleable.SelectCropView_touch_padding, touchPadding)
        a.recycle()
    }

    fun setImageBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        layoutImage()
        reset()
    }

    /** Puts the frame back where it started: the mode's ratio, scaled, centred on the image. */
    fun reset() {
        // imageRect stays empty until a bitmap has been laid out in a sized view, and until then
        // the frame is left as it is.
        if (imageRect.isEmpty) return
        val ratio = ratio()
        var w = imageRect.width()
        var h = imageRect.height()
        // Fits the ratio inside the image: a 400x300 image with ratio 1 gives 300x300, and
        // initialScale 0.8 then gives a centred 240x240 frame.
        if (ratio > 0) {
            if (w / h > ratio) w = h * ratio else h = w / ratio
        }
        w *= initialScale
        h *= initialScale
        frame.set(imageRect.centerX() - w / 2, imageRect.centerY() - h / 2, imageRect.centerX() + w / 2, imageRect.centerY() + h / 2)
        invalidate()
    }

    /** The framed part of the bitmap, at the bitmap's own resolution. */
    fun getCroppedBitmap(): Bitmap? {
        val source = bitmap ?: return null
        if (imageRect.isEmpty) return null
        // One factor serves both axes because layoutImage scales uniformly. Example: a 2000 px
        // wide bitmap shown 500 px wide gives scale 4, so a frame starting 50 px right of
        // imageRect's left edge starts at bitmap x 200.
        val scale = source.width / imageRect.width()
        val left = ((frame.left - imageRect.left) * scale).roundToInt().coerceIn(0, source.width - 1)
        val top = ((frame.top - imageRect.top) * scale).roundToInt().coerceIn(0, source.height - 1)
        // The clamps keep the rectangle inside the bitmap and at least 1x1 pixel, so rounding
        // cannot push createBitmap out of bounds.
        val width = (frame.width() * scale).roundToInt().coerceIn(1, source.width - left)
        val height = (frame.height() * scale).roundToInt().coerceIn(1, source.height - top)
        return Bitmap.createBitmap(source, left, top, width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The fit depends on the view size, so each size change lays the image out again and
        // resets the frame.
        layoutImage()
        reset()
    }

    private fun layoutImage() {
        val source = bitmap ?: return
        // Before the first layout the size is 0; onSizeChanged calls this again once the size is
        // known.
        if (width == 0 || height == 0) return
        // Fit-centre: the smaller factor keeps the whole bitmap visible. A 1000x500 bitmap in a
        // 500x500 view gives 0.5, so it is drawn 500x250 with 125 px bands above and below.
        val scale = min(width.toFloat() / source.width, height.toFloat() / source.height)
        val w = source.width * scale
        val h = source.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        imageMatrix.setScale(scale, scale)
        imageMatrix.postTranslate(imageRect.left, imageRect.top)
    }

    /**
     * Width over height for each mode; 0 means reset and resize keep no fixed ratio.
     */
    private fun ratio(): Float = when (cropMode) {
        1 -> 4f / 3
        2 -> 3f / 4
        3 -> 1f
        4 -> 16f / 9
        5 -> 9f / 16
        7 -> 3f / 2
        8 -> 2f / 3
        else -> 0f
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(backgroundColorValue)
        val source = bitmap ?: return
        canvas.drawBitmap(source, imageMatrix, paint)
        paint.style = Paint.Style.FILL
        paint.color = overlayColor
        // Four bands cover the image around the frame: full width above and below, and frame
        // height to the left and right, so no area is darkened twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frame.top, paint)
        canvas.drawRect(imageRect.left, frame.bottom, imageRect.right, imageRect.bottom, paint)
        canvas.drawRect(imageRect.left, frame.top, frame.left, frame.bottom, paint)
        canvas.drawRect(frame.right, frame.top, imageRect.right, frame.bottom, paint)
        paint.style = Paint.Style.STROKE
        val touching = touchMode != NONE
        if (guideShowMode == SHOW_ALWAYS || guideShowMode == SHOW_ON_TOUCH && touching) {
            paint.color = guideColor
            paint.strokeWidth = guideStroke
            for (i in 1..2) {
                val x = frame.left + frame.width() * i / 3
                val y = frame.top + frame.height() * i / 3
                canvas.drawLine(x, frame.top, x, frame.bottom, paint)
                canvas.drawLine(frame.left, y, frame.right, y, paint)
            }
        }
        paint.color = frameColor
        paint.strokeWidth = frameStroke
        canvas.drawRect(frame, paint)
        if (handleShowMode == SHOW_ALWAYS || handleShowMode == SHOW_ON_TOUCH && touching) {
            paint.color = handleColor
            paint.strokeWidth = handleWidth
            // One L shape at each corner: dx and dy point inward, so each arm runs handleSize
            // along a frame edge.
            for (x in floatArrayOf(frame.left, frame.right)) for (y in floatArrayOf(frame.top, frame.bottom)) {
                val dx = if (x == frame.left) handleSize else -handleSize
                val dy = if (y == frame.top) handleSize else -handleSize
                canvas.drawLine(x, y, x + dx, y, paint)
                canvas.drawLine(x, y, x, y + dy, paint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!cropEnabled || bitmap == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchMode = hit(event.x, event.y)
                lastX = event.x
                lastY = event.y
                invalidate()
                // A down outside the frame and its corners is not claimed, so the rest of that
                // gesture is not delivered to this view.
                return touchMode != NONE
            }
            MotionEvent.ACTION_MOVE -> {
                // A frame move takes the step since the previous event, while a resize takes the
                // pointer position itself, so lastX and lastY are updated after either.
                if (touchMode == MOVE) move(event.x - lastX, event.y - lastY) else if (touchMode != NONE) resize(event.x, event.y)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchMode = NONE
                invalidate()
            }
        }
        return true
    }

    private fun hit(x: Float, y: Float): Int {
        // Corners are tested first, so a touch within reach of a corner resizes even when it is
        // inside the frame; on a small frame whose reaches overlap, this order decides which
        // corner wins.
        val reach = handleSize + touchPadding
        val nearLeft = abs(x - frame.left) <= reach
        val nearRight = abs(x - frame.right) <= reach
        val nearTop = abs(y - frame.top) <= reach
        val nearBottom = abs(y - frame.bottom) <= reach
        return when {
            nearLeft && nearTop -> LEFT_TOP
            nearRight && nearTop -> RIGHT_TOP
            nearLeft && nearBottom -> LEFT_BOTTOM
            nearRight && nearBottom -> RIGHT_BOTTOM
            frame.contains(x, y) -> MOVE
            else -> NONE
        }
    }

    private fun move(dx: Float, dy: Float) {
        // The step is clamped so the frame stops at the image edges; for example, a frame 10 px
        // from the left edge asked to move 30 px left moves only 10.
        val x = dx.coerceIn(imageRect.left - frame.left, imageRect.right - frame.right)
        val y = dy.coerceIn(imageRect.top - frame.top, imageRect.bottom - frame.bottom)
        frame.offset(x, y)
    }

    /** Drags the touched corner to (x, y); the opposite corner stays, the ratio (if any) holds. */
    private fun resize(x: Float, y: Float) {
        // Never larger than the image's smaller side, so a small image can still hold the minimum
        // frame.
        val minSize = min(minFrameSize, min(imageRect.width(), imageRect.height()))
        val anchorX = if (touchMode == LEFT_TOP || touchMode == LEFT_BOTTOM) frame.right else frame.left
        val anchorY = if (touchMode == LEFT_TOP || touchMode == RIGHT_TOP) frame.bottom else frame.top
        // maxW and maxH are the room between the fixed anchor corner and the image edge on the
        // dragged side.
        val maxW = if (anchorX == frame.right) anchorX - imageRect.left else imageRect.right - anchorX
        val maxH = if (anchorY == frame.bottom) anchorY - imageRect.top else imageRect.bottom - anchorY
        // Uses the absolute distance from the anchor, so a pointer dragged past the anchor still
        // yields a frame on the original side.
        var w = abs(x - anchorX).coerceIn(minSize, max(minSize, maxW))
        var h = abs(y - anchorY).coerceIn(minSize, max(minSize, maxH))
        val ratio = ratio()
        if (ratio > 0) {
            // The longer side shrinks to match the ratio: w 300 and h 200 with ratio 1 give
            // 200x200.
            if (w / h > ratio) w = h * ratio else h = w / ratio
        }
        val left = if (anchorX == frame.right) anchorX - w else anchorX
        val top = if (anchorY == frame.bottom) anchorY - h else anchorY
        frame.set(left, top, left + w, top + h)
    }

    companion object {
        const val SHOW_ALWAYS = 1
        const val SHOW_ON_TOUCH = 2
        private const val NONE = 0
        private const val MOVE = 1
        private const val LEFT_TOP = 2
        private const val RIGHT_TOP = 3
        private const val LEFT_BOTTOM = 4
        private const val RIGHT_BOTTOM = 5
    }
}

/*
 * Data-binding adapters that let layout XML attach a text watcher, load an image URL through
 * Glide, toggle visibility and set the enabled state. Each is a static function registered under
 * its attribute name, so bound layouts call it with the bound value.
 */
package app.datastore

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide

object BindingAdapters {
    @JvmStatic
    @BindingAdapter(value = ["textWatcher"], requireAll = false)
    fun bindTextWatcher(view: EditText, listener: TextWatcher) {
        view.addTextChangedListener(listener)
    }

    @JvmStatic
    @BindingAdapter(value = ["imageFromUrl"])
    fun loadImageUrl(view: ImageView, url: String?) {
        // A null or empty URL clears the image with resource 0 instead of starting a Glide
        // request.
        if (url == null || url.isEmpty()) view.setImageResource(0)
        else {
            val context = view.context
            (Glide.with(context) as GlideRequests).load(url).into(view)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["visible"], requireAll = false)
    fun setVisible(view: View, bool: Boolean) {
        // Visibility is written only when it has to change; hiding uses GONE, so the view gives up
        // its space, while setInvisible uses INVISIBLE and keeps it.
        when {
            bool && view.visibility != View.VISIBLE -> view.visibility = View.VISIBLE
            !bool && view.visibility == View.VISIBLE -> view.visibility = View.GONE
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["enabled"], requireAll = false)
    fun bindEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter(value = ["invisible"], requireAll = false)
    fun setInvisible(view: TextView, bool: Boolean) {
        when {
            bool && view.visibility != View.VISIBLE -> view.visibility = View.VISIBLE
            !bool && view.visibility == View.VISIBLE -> view.visibility = View.INVISIBLE
        }
    }
}

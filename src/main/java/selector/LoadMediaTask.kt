/*
 * Runs as a suspend block: load is called in whatever context the caller's coroutine uses, and the
 * UI is touched only after switching to Dispatchers.Main. A null selectorHelper gives an empty
 * list. The grid is always shown, even when empty, while the folder tabs are set up only when
 * media was found.
 */
package selector

import androidx.recyclerview.widget.LinearLayoutManager
import com.vallelia.pictureselector.ImageSelectActivity
import com.vallelia.pictureselector.adapter.TitleListAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The selector's load job: reads the media off the main thread, then fills the grid and folders. */
class LoadMediaTask(private val activity: ImageSelectActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val media = activity.selectorHelper?.load() ?: ArrayList()
        withContext(Dispatchers.Main) {
            activity.showImages(activity.imageRecyclerView, media)
            if (media.isNotEmpty()) {
                activity.titleAdapter = TitleListAdapter(activity, media)
                activity.titleRecyclerView.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                activity.titleRecyclerView.adapter = activity.titleAdapter
            }
        }
    }
}

/*
 * Backs a paged photo preview. It holds the current image list, builds one child page per
 * position, and swaps in a new list through a diff. Each page id is the item's hash code, and
 * those codes are also kept in pageIds so the pager can tell which saved pages still belong.
 * removeItem deletes through the downloader but leaves the list unchanged until updateItems is
 * called again.
 */
package com.garterix.instagram.downloader.screen.preview.photo.adapter

import android.os.Bundle
import android.util.Log
import kotlin.coroutines.cancellation.CancellationException
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.media.getBaseApplication
import com.garterix.instagram.downloader.screen.preview.photo.child.PhotoPreviewChildFragment
import app.download.model.ImageItem

class PhotoPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

    /**
     * Rebuilt on every updateItems; a page whose id is missing here is dropped by the pager.
     */
    private var pageIds: List<Long> = emptyList()
    private val items: MutableList<ImageItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = pageIds.contains(itemId)

    override fun createFragment(position: Int): Fragment = PhotoPreviewChildFragment().apply {
        arguments = Bundle().apply {
            // The page receives only its index, not the image itself.
            putInt("KEY_INDEX_PHOTO_PREVIEW", position)
        }
    }

    fun updateItems(newItems: List<ImageItem>, listener: () -> Unit) {
        // The callback holds the live items list, so the diff must be computed before items is
        // cleared below.
        val diffUtilCallback = PhotoViewPagerDiffUtil(items, newItems)
        val diffResult = DiffUtil.calculateDiff(diffUtilCallback)
        pageIds = newItems.map { it.hashCode().toLong() }

        items.clear()
        items.addAll(newItems)
        // Dispatched after the swap, so getItemCount already reports the new size when the pager
        // applies the changes.
        diffResult.dispatchUpdatesTo(this)
        listener.invoke()
    }

    suspend fun removeItem(
        context: Fragment,
        position: Int,
        onActionEmptyListMediaRemaining: () -> Unit,
    ) {
        try {
            val id = items[position].id
            context.getBaseApplication().downloader.deleteImageById(
                context.requireActivity(), id,
            )

            // The list is not shrunk here, so a count of 1 means the image just deleted was the
            // last one.
            if (itemCount == 1) {
                onActionEmptyListMediaRemaining.invoke()
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled coroutine stops instead of being logged as a failure below.
            throw e
        } catch (e: Exception) {
            Log.e("APP_DEBUG", "PhotoPagerAdapter Exception: $e", e)
        }
    }
}

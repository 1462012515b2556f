/*
 * Backs a ViewPager2 with one child fragment per video item. updateItems replaces the list, diffs
 * old against new and refreshes the hash-based page ids that getItemId and containsItem use, so
 * fragments for removed items are dropped. removeItem asks the downloader to delete a video but
 * leaves the list itself unchanged.
 */
package com.garterix.instagram.downloader.screen.preview.video.adapter

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlin.coroutines.cancellation.CancellationException
import app.media.getBaseApplication
import app.download.model.VideoItem
import com.garterix.instagram.downloader.screen.preview.video.child.VideoPreviewChildFragment

class VideoPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

    private val items = mutableListOf<VideoItem>()
    private var pageIds: List<Long> = listOf()

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    /**
     * Checks against the ids of the current list, which lets FragmentStateAdapter discard
     * fragments whose item is gone.
     */
    override fun containsItem(itemId: Long): Boolean {
        return itemId in pageIds
    }

    override fun createFragment(position: Int): Fragment {
        val fragment = VideoPreviewChildFragment()
        fragment.arguments = Bundle().apply {
            // The page gets only its position, not the item itself.
            putInt("KEY_INDEX_VIDEO_PREVIEW", position)
        }
        return fragment
    }

    fun updateItems(
        newItems: List<VideoItem>,
        listener: () -> Unit
    ) {
        val diffResult = DiffUtil.calculateDiff(
            VideoViewPagerDiffUtil(
                items,
                newItems
            )
        )
        // Set before dispatching updates, so containsItem already reflects the new list when the
        // adapter reconciles its fragments.
        pageIds = newItems.map { it.hashCode().toLong() }
        items.clear()
        items.addAll(newItems)
        diffResult.dispatchUpdatesTo(this)
        listener()
    }

    /**
     * Any exception other than cancellation is logged and swallowed. The listener runs only when
     * the pager holds a single item.
     */
    suspend fun removeItem(fa: Fragment, position: Int, listener: () -> Unit) {
        try {
            fa.getBaseApplication().downloader.apply {
                deleteVideoById(fa.requireActivity(), items[position].id)
            }

            // items is not changed here, so a count of 1 means the video just deleted was the last
            // one.
            if (itemCount == 1) {
                listener()
            }

        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not swallowed by the general catch below.
            throw e
        } catch (e: Exception) {
            Log.d("PreviewDebug", "VideoPagerAdapter Exception: $e")
        }
    }
}

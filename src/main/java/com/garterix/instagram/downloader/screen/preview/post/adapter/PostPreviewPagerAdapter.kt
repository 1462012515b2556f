/*
 * Supplies ViewPager2 pages for the post preview, with one child fragment per post that receives
 * only its position. Each page is identified by its post's hashCode. pageIds is rebuilt in
 * updateItems so that containsItem recognises fragments that survive an update. removeItem asks
 * the downloader to delete the post. The visible list changes only when the next list arrives
 * through updateItems.
 */
package com.garterix.instagram.downloader.screen.preview.post.adapter

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.media.getBaseApplication
import com.garterix.instagram.downloader.screen.preview.post.child.PostPreviewChildFragment
import app.download.model.PostData
import kotlin.coroutines.cancellation.CancellationException

class PostPreviewPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
    private var items: MutableList<PostData> = mutableListOf()
    private var pageIds: List<Long> = listOf()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Must produce the same values stored in pageIds, or containsItem reports live pages as
        // gone and their fragments are recreated.
        return items[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return pageIds.contains(itemId)
    }

    suspend fun removeItem(
        fragment: Fragment,
        position: Int,
        onActionEmptyListMediaRemaining: () -> Unit
    ) {
        try {
            val baseApplication = fragment.getBaseApplication()
            val downloader = baseApplication.downloader
            downloader.deletePost(fragment.requireActivity(),items[position].id)
            // items is not changed here, so itemCount is still the old size, and 1 means the
            // deleted post was the last one.
            if(itemCount == 1){
                onActionEmptyListMediaRemaining()
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being logged like
            // other failures.
            throw e
        } catch (e: Exception) {
            Log.d("MTHAI", "PostPagerAdapter Exception: $e")
        }
    }


    override fun createFragment(position: Int): Fragment {
        return PostPreviewChildFragment().apply {
            arguments = Bundle().apply {
                putInt("KEY_INDEX_POST_PREVIEW", position)
            }
        }
    }

    fun updateItems(newItems: List<PostData>, listener: () -> Unit) {
        // The diff must run before items is cleared, because the callback holds this same mutable
        // list as the old data.
        val result = DiffUtil.calculateDiff(PostViewPagerDiffUtil(items, newItems))
        pageIds = newItems.map {
            it.hashCode().toLong()
        }
        items.clear()
        items.addAll(newItems)
        // Dispatched only after items holds the new list, so counts queried during the updates
        // match the new size.
        result.dispatchUpdatesTo(this)
        listener()
    }
}

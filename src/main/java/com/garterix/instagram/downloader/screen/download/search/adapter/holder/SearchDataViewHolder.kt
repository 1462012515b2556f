/*
 * Shows one non-header search result and forwards taps on it to the matching callback in
 * SearchListeners. build stores the item and then calls updateLayout, initView and initOnClick in
 * turn. updateLayout sets which views apply to the item's kind. initView pulls username, caption,
 * thumbnail and avatar out of the post, video or image payload and passes them to setData. The
 * stored item is what onItemClick reads when tapped, so a rebound holder reports whatever it was
 * last built with.
 */
package com.garterix.instagram.downloader.screen.download.search.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garterix.instagram.downloader.databinding.SearchDataItemBinding
import app.search3.SearchImageItem
import app.search3.SearchItem
import app.search3.SearchPostItem
import app.search3.SearchVideoItem
import app.search2.SearchListeners
import app.util2.extractUrl
import app.util2.loadBase64Image
import app.util2.loadImage
import app.util2.setVisibleIf

class SearchDataViewHolder constructor(
    private val binding: SearchDataItemBinding,
    private val listener: SearchListeners
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Last item passed to build; it stays null until the first bind, and a tap while it is null
     * does nothing.
     */
    var item: SearchItem? = null
    private fun initOnClick() {
        binding.root.setOnClickListener { view -> onItemClick(this, view) }
    }

    private fun setData(
        username: String?,
        caption: String? = "",
        count: Int? = null,
        thumbnailUrl: String?,
        avatarBase64: String,
    ) {
        binding.userNameTxt.text = username
        binding.captionTxt.text = caption
        binding.thumbnail.loadImage(thumbnailUrl)
        binding.avatar.loadBase64Image(avatarBase64)

        // Only post items pass a count. With 3 downloads, the type icon and the text "3" are
        // shown; with 1 download, both are hidden. With no count, the visibility that updateLayout
        // set is left as it was.
        count?.let { value ->
            val isMulti = value > 1
            binding.imageType.setVisibleIf(isMulti)
            binding.count.setVisibleIf(isMulti)
            binding.count.text = value.toString()
        }
    }

    /**
     * Runs before initView, so setData's count check can still hide the post badges when a post
     * has a single download.
     */
    private fun updateLayout(item: SearchItem) {
        binding.play.setVisibleIf(item is SearchVideoItem)
        binding.count.setVisibleIf(item is SearchPostItem)
        binding.imageType.setVisibleIf(item is SearchPostItem)
        binding.captionTxt.setVisibleIf(item is SearchPostItem)
    }

    private fun initView(item: SearchItem) {
        when (item) {
            is SearchPostItem -> {
                // The thumbnail comes from the first entry in downloads, and the badge count is
                // the number of downloads.
                item.postData.apply {
                    setData(
                        username = owner.username,
                        caption = caption,
                        count = downloads.size,
                        thumbnailUrl = downloads[0].extractUrl(),
                        avatarBase64 = owner.profileBase64
                    )

                }
            }

            is SearchVideoItem -> {
                item.videoItem.apply {
                    // Video and image rows pass no caption or count, so the caption falls back to
                    // its empty default and the badges stay hidden as updateLayout left them.
                    setData(
                        username = owner.username,
                        thumbnailUrl = thumbnailUrl,
                        avatarBase64 = owner.profileBase64
                    )

                }
            }

            is SearchImageItem -> {
                item.imageItem.apply {
                    setData(
                        username = owner.username,
                        thumbnailUrl = url,
                        avatarBase64 = owner.profileBase64
                    )
                }
            }
        }
    }

    /**
     * The order matters: visibility is set first, then the data (which may override badge
     * visibility), then the click listener.
     */
    fun build(data: SearchItem) {
        item = data
        updateLayout(data)
        initView(data)
        initOnClick()
    }

    companion object {
        private fun onItemClick(
            holder: SearchDataViewHolder,
            view: View,
        ) {
            val item = holder.item ?: return
            // Pairs each callback with the payload of the same kind; any other SearchItem subtype
            // makes the tap return early.
            val (click, data) = when (item) {
                is SearchPostItem -> holder.listener.onPostClicked to item.postData
                is SearchVideoItem -> holder.listener.onVideoClicked to item.videoItem
                is SearchImageItem -> holder.listener.onImageClicked to item.imageItem
                else -> return
            }
            (click as (Any) -> Unit).invoke(data)
        }
    }
}

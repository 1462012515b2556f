/*
 * Shows the visited-users list in a RecyclerView as an add-user row plus one row per visited user.
 * getItemViewType maps each item to a numeric code, onCreateViewHolder inflates the binding for
 * that code, and onBindViewHolder casts the item to the kind its holder expects. Both holder kinds
 * share one listener. VisitedDiffUtil decides which rows change when a new list is submitted.
 */
package com.garterix.instagram.downloader.screen.visited.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garterix.instagram.downloader.databinding.HomeVisitedAddChildItemBinding
import com.garterix.instagram.downloader.databinding.HomeVisitedChildItemBinding
import com.garterix.instagram.downloader.screen.visited.adapter.holder.AddUserViewHolder
import com.garterix.instagram.downloader.screen.visited.adapter.holder.VisitedViewHolder
import com.garterix.instagram.downloader.screen.home.data.ListItem
import com.garterix.instagram.downloader.screen.visited.adapter.VisitedListener

class VisitedAdapter(private val listener: VisitedListener) : ListAdapter<ListItem, RecyclerView.ViewHolder>(VisitedDiffUtil()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = getItem(position)
        // The holder's class decides the cast. It matches the item because both come from the view
        // type of the same position.
        if (holder is VisitedViewHolder) {
            val user = (currentItem as ListItem.VisitedUserItem).user
            holder.bind(user)
        } else if (holder is AddUserViewHolder) {
            holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // These codes must match the ones returned by getItemViewType. Any other code throws.
            102 -> {
                val binding = HomeVisitedChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                VisitedViewHolder(binding, listener)
            }
            101 -> {
                val binding = HomeVisitedAddChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                AddUserViewHolder(binding, listener)
            }
            else -> throw IllegalArgumentException("Not support view holder")
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when has no else branch, so it only compiles while these two cases cover every
        // ListItem subtype.
        return when (getItem(position)) {
            is ListItem.AddUserItem -> 101
            is ListItem.VisitedUserItem -> 102
        }
    }
}

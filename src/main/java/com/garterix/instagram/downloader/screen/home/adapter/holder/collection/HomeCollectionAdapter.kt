/*
 * Shows collection items in a RecyclerView through a ListAdapter, where CollectionDiff works out
 * which rows changed between submitted lists. Each row is a HomeCollectionChildViewHolder built on
 * an inflated HomeCollectionChildItemBinding and given the shared HomeListener. A full bind calls
 * build with the item. A change that carries payload 1001 calls only update with isDownloaded.
 */
package com.garterix.instagram.downloader.screen.home.adapter.holder.collection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garterix.instagram.downloader.databinding.HomeCollectionChildItemBinding
import com.garterix.instagram.downloader.screen.home.adapter.HomeListener
import com.garterix.instagram.downloader.screen.home.data.HomeCollectionItem

class HomeCollectionAdapter(val listener: HomeListener) :
    ListAdapter<HomeCollectionItem, RecyclerView.ViewHolder>(CollectionDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView.
        val view = HomeCollectionChildItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HomeCollectionChildViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is HomeCollectionChildViewHolder -> holder.build(item)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val item = getItem(position)
        // Only the first payload is read. An empty payload list gives null here.
        val payloads = payloads.firstOrNull() as Int?
        // Payload 1001 only refreshes the collection content of the holder
        if (payloads == 1001) {
            when (holder) {
                is HomeCollectionChildViewHolder -> holder.update(item.isDownloaded)
            }
        } else {
            // A missing payload or any value other than 1001 falls back to a full bind.
            onBindViewHolder(holder, position)
        }
    }
}

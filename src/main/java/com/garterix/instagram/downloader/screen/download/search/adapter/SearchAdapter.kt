/*
 * Feeds a RecyclerView with a mixed list of search results, turning each SearchItem into either a
 * header row or a data row. getItemViewType tags each position with 111 or 112, onCreateViewHolder
 * inflates the matching binding for that code, and onBindViewHolder hands the item to whichever
 * holder it received. Only data holders get the shared SearchListeners, and list diffing is left
 * to ListAdapter through SearchDiffUtil.
 */
package com.garterix.instagram.downloader.screen.download.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.garterix.instagram.downloader.databinding.SearchDataItemBinding
import com.garterix.instagram.downloader.databinding.SearchHeaderItemBinding
import com.garterix.instagram.downloader.screen.download.search.adapter.holder.SearchDataViewHolder
import com.garterix.instagram.downloader.screen.download.search.adapter.holder.SearchHeaderViewHolder
import app.search3.SearchHeader
import app.search3.SearchItem
import app.search2.SearchListeners

class SearchAdapter constructor(
    private val listener: SearchListeners
) : ListAdapter<SearchItem, RecyclerView.ViewHolder>(SearchDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than 111 falls through to the data holder, so the codes returned
            // by getItemViewType must stay in step with this branch.
            111 -> SearchHeaderViewHolder(
                SearchHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            else -> SearchDataViewHolder(
                SearchDataItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), listener
            )
        }
    }

    // 111 marks header rows, 112 marks data rows
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SearchHeader -> 111
        else -> 112
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val searchItem = getItem(position)
        // The branch follows the holder's class, so the cast to SearchHeader depends on
        // getItemViewType having given header items the header holder.
        when (holder) {
            is SearchHeaderViewHolder -> holder.build(searchItem as SearchHeader)
            is SearchDataViewHolder -> holder.build(searchItem)
        }
    }
}

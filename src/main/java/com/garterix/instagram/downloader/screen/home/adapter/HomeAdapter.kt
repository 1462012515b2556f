/*
 * Renders the home screen list and declares the native ad layouts and ad unit that the
 * ListAdAdapter base uses. getItemViewHolderType maps each HomeViewItem to a code.
 * onCreateItemViewHolder inflates the holder for that code, and onBindItemViewHolder casts the
 * item back to the subtype that holder expects, so these three mappings must stay in step. Later
 * changes can arrive as Int payload codes that refresh part of a row instead of rebinding all of
 * it.
 */
package com.garterix.instagram.downloader.screen.home.adapter

import ads.AdUnitIds
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.library.recyclerads.ListAdAdapter
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.databinding.HomeCatchItemBinding
import com.garterix.instagram.downloader.databinding.HomeCollectionItemBinding
import com.garterix.instagram.downloader.databinding.HomeFanpageItemBinding
import com.garterix.instagram.downloader.databinding.HomeHeaderBinding
import com.garterix.instagram.downloader.databinding.HomeStateItemBinding
import com.garterix.instagram.downloader.databinding.HomeTutorialItemBinding
import com.garterix.instagram.downloader.databinding.HomeVisitedItemBinding
import com.garterix.instagram.downloader.screen.home.HomeViewModel
import com.garterix.instagram.downloader.screen.home.adapter.holder.CatchViewHolder
import com.garterix.instagram.downloader.screen.home.adapter.holder.CollectionViewHolder
import com.garterix.instagram.downloader.screen.home.adapter.holder.FanPageViewHolder
import com.garterix.instagram.downloader.screen.home.adapter.holder.HeaderViewHolder
import com.garterix.instagram.downloader.screen.home.adapter.holder.StateViewHolder
import com.garterix.instagram.downloader.screen.home.adapter.holder.TutorialViewHolder
import com.garterix.instagram.downloader.screen.home.adapter.holder.UserVisitedViewHolder
import com.garterix.instagram.downloader.screen.home.data.HomeViewItem
import com.garterix.instagram.downloader.screen.home.adapter.HomeListener
import ads.RecycleAdConfig
import ads.RecycleAdItem

/**
 * context is used only to build the ad item. homeViewModel goes only to the header holder, and
 * homeListener goes to every holder except the tutorial and fan page ones.
 */
class HomeAdapter(
    private val context: Context,
    private val homeViewModel: HomeViewModel,
    private val homeListener: HomeListener
) :ListAdAdapter<HomeViewItem, RecyclerView.ViewHolder>(HomeDiffUtil()){
    override fun getRecycleAdItem(items: List<HomeViewItem>?): List<RecycleAdItem> {
        // Stays 1 unless a CatchItem is present, then becomes 2; for example [Header, Catch,
        // Collection] gives 2, while a null or empty list gives 1. return@forEach only moves on to
        // the next element, which leaves the result the same.
        var repeatCount = 1
        items?.forEach {
            if(it is HomeViewItem.CatchItem){
                repeatCount = 2
                return@forEach
            }
        }
        // Always a single ad item, built from the two native home layouts, with the repeat count
        // chosen above.
        return listOf(
            RecycleAdItem(
                context = context,
                R.layout.native_home_view_holder,
                R.layout.native_home_item,
                Int.MAX_VALUE
            ).also {
                it.repeatCount = repeatCount
            }
        )
    }

    /**
     * Builds a new config on each call, reading the ad unit id from AdUnitIds by its key.
     */
    override fun getRecycleAdConfig(): RecycleAdConfig {
        return RecycleAdConfig(
            adUnitId = AdUnitIds.get("snapig_native_home_ad_unit"),
            45
        )
    }

    /**
     * The holder's class decides which HomeViewItem subtype the item is cast to, so an item of
     * another subtype reaching that holder throws ClassCastException. A FanPageViewHolder matches
     * no branch, so nothing is bound to it here.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val type = getItem(position)
        when(holder){
            is HeaderViewHolder -> holder.build(type as HomeViewItem.HeaderUiItem)
            is StateViewHolder -> holder.build(type as HomeViewItem.StateUiItem)
            is CatchViewHolder -> holder.build(type as HomeViewItem.CatchItem)
            is CollectionViewHolder -> holder.build(type as HomeViewItem.CollectionUiItem)
            is UserVisitedViewHolder -> holder.build((type as HomeViewItem.UserListUiItem).userItems)
            is TutorialViewHolder -> holder.build()
        }
    }

    /**
     * Bindings are inflated without attaching to the parent, since the RecyclerView adds the view
     * itself; a code with no branch throws IllegalArgumentException.
     */
    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            HOME_HEADER->{
                HeaderViewHolder(HomeHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false),homeViewModel,homeListener)
            }
            HOME_TUTORIAL->{
                TutorialViewHolder(HomeTutorialItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
            HOME_COLLECTION->{
                CollectionViewHolder(HomeCollectionItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),homeListener)
            }
            HOME_CATCH->{
                CatchViewHolder(HomeCatchItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),homeListener)
            }
            HOME_VISITED->{
                UserVisitedViewHolder(HomeVisitedItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),homeListener)
            }
            HOME_FANPAGE ->{
                FanPageViewHolder(HomeFanpageItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }
            HOME_STATE->{
                StateViewHolder(HomeStateItemBinding.inflate(LayoutInflater.from(parent.context),parent,false),homeListener)
            }
            else -> throw IllegalArgumentException("HomeAdapter not support view holder")
        }
    }

    /**
     * An empty payload list falls back to the full bind. Otherwise each payload refreshes only its
     * part of the row, and only when the holder has the expected class, so a payload that meets
     * another kind of holder does nothing.
     */
    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, itemPosition: Int, payloads: List<Any?>){
        val type = getItem(itemPosition)
        if(payloads.isEmpty()) onBindItemViewHolder(holder, itemPosition)
        else {
            // Every payload is read. A non-Int payload casts to null, matches no branch, and
            // leaves the row as it was.
            payloads.forEach { payload ->
                when(payload as? Int) {
                    // Catch rows take state and progress as separate payloads, so a progress
                    // update calls only updateProgress.
                    HOME_CATCH_STATE ->{
                        if(holder is CatchViewHolder) holder.updateState(type as HomeViewItem.CatchItem)
                    }
                    HOME_CATCH_PROGRESS -> {
                        if(holder is CatchViewHolder) holder.updateProgress(type as HomeViewItem.CatchItem)
                    }
                    // HOME_STATE is both the state row's view type and its payload code, which
                    // works because payloads are only compared here.
                    HOME_STATE ->{
                        if(holder is StateViewHolder) holder.updateState(type as HomeViewItem.StateUiItem)
                    }
                    HOME_HEADER_TEXT->{
                        if(holder is HeaderViewHolder) {
                            holder.updateState(type as HomeViewItem.HeaderUiItem)
                            holder.updateText()
                        }
                    }
                    // Visited and collection payloads call build again, the same call that the
                    // full bind makes.
                    HOME_VISITED_UPDATE ->{
                        if(holder is UserVisitedViewHolder) holder.build((type as HomeViewItem.UserListUiItem).userItems)
                    }
                    HOME_COLLECTION_UPDATE ->{
                        if(holder is CollectionViewHolder) holder.build(type as HomeViewItem.CollectionUiItem)
                    }
                }
            }
        }
    }

    /**
     * Every code returned here needs a branch in onCreateItemViewHolder; an item of any other
     * class throws.
     */
    override fun getItemViewHolderType(itemPosition: Int): Int {
        val type = getItem(itemPosition)
        return when(type){
            is HomeViewItem.HeaderUiItem -> HOME_HEADER
            is HomeViewItem.TutorialItem -> HOME_TUTORIAL
            is HomeViewItem.CatchItem -> HOME_CATCH
            is HomeViewItem.CollectionUiItem -> HOME_COLLECTION
            is HomeViewItem.UserListUiItem -> HOME_VISITED
            is HomeViewItem.FanPageItem -> HOME_FANPAGE
            is HomeViewItem.StateUiItem -> HOME_STATE
            else -> throw IllegalArgumentException("HomeAdapter not support type")
        }
    }

    companion object {
        /**
         * View type codes 121 to 126, returned by getItemViewHolderType.
         */
        private const val HOME_HEADER = 100+21
        private const val HOME_CATCH = 100+22
        private const val HOME_COLLECTION = 100+23
        private const val HOME_VISITED = 100+24
        private const val HOME_FANPAGE = 100+25
        private const val HOME_TUTORIAL = 100+26
        // Payload codes for partial rebinds
        private const val HOME_CATCH_STATE = 100+26
        private const val HOME_CATCH_PROGRESS = 100+27
        private const val HOME_HEADER_TEXT = 100+28
        private const val HOME_VISITED_UPDATE = 100+30
        private const val HOME_STATE = 100+31
        private const val HOME_COLLECTION_UPDATE = 100+32
    }
}

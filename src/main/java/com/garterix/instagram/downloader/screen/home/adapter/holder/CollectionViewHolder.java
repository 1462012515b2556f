/*
 * Shows the home list's collection row: a horizontal RecyclerView fed by a HomeCollectionAdapter
 * built with the same HomeListener, plus a view-all link that calls the listener's
 * onGotoCollection. The constructor sets up the list once; build submits the row's items to the
 * adapter and rebinds the link.
 */
package com.garterix.instagram.downloader.screen.home.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.databinding.HomeCollectionItemBinding;
import com.garterix.instagram.downloader.screen.home.adapter.holder.collection.HomeCollectionAdapter;

import com.garterix.instagram.downloader.screen.home.data.HomeViewItem;

import kotlin.LazyKt;

import com.garterix.instagram.downloader.screen.home.adapter.HomeListener;
import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectionViewHolder extends RecyclerView.ViewHolder {
    public static final CollectionViewHolderCompanion Companion = new CollectionViewHolderCompanion(null);
    private final HomeCollectionItemBinding binding;
    private final Lazy collectionAdapterDelegate;
    private final HomeListener listener;

    public CollectionViewHolder(HomeCollectionItemBinding homeCollectionItemBinding, HomeListener homeListener) {
        super(homeCollectionItemBinding.getRoot());
        this.binding = homeCollectionItemBinding;
        this.listener = homeListener;
        // The adapter is created lazily on first access.
        this.collectionAdapterDelegate = LazyKt.lazy(() -> new HomeCollectionAdapter(getListener()));
        // initRecycleView reads the adapter, so the lazy value is in fact created here during
        // construction rather than later.
        initRecycleView();
    }

    public final void build(HomeViewItem.CollectionUiItem collectionsItem) {
        getCollectionAdapter().submitList(collectionsItem.items);
        // The click listener is replaced on every build; it uses only this holder, not the item.
        this.binding.viewAllTxt.setOnClickListener(view -> onViewAllClicked(this, view));
    }

    private static void onViewAllClicked(CollectionViewHolder collectionViewHolder, View view) {
        collectionViewHolder.listener.onGotoCollection.invoke();
    }

    private final HomeCollectionAdapter getCollectionAdapter() {
        return (HomeCollectionAdapter) this.collectionAdapterDelegate.getValue();
    }

    private final void initRecycleView() {
        HomeCollectionItemBinding homeCollectionItemBinding = this.binding;
        // Orientation 0 is horizontal, and false keeps items in normal rather than reversed order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.binding.getRoot().getContext(), 0, false);
        RecyclerView recyclerView = homeCollectionItemBinding.rvItemCollection;
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(getCollectionAdapter());
    }

    public final HomeCollectionItemBinding getBinding() {
        return this.binding;
    }

    public final HomeListener getListener() {
        return this.listener;
    }

    public static final class CollectionViewHolderCompanion {
        public CollectionViewHolderCompanion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }
}

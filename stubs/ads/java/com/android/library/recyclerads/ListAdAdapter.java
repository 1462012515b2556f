// Stand-in for the maker's ad library (not available here): only the members the app calls; no ad is ever available.
package com.android.library.recyclerads;

import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ads.RecycleAdConfig;
import ads.RecycleAdItem;

/**
 * A list adapter that places native ads among its items as getRecycleAdItem describes. No native ad
 * is available here, so every position is an item and the item hooks are called directly.
 */
public abstract class ListAdAdapter<T, VH extends RecyclerView.ViewHolder>
        extends ListAdapter<T, RecyclerView.ViewHolder> implements DefaultLifecycleObserver {

    protected ListAdAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract RecycleAdConfig getRecycleAdConfig();

    public abstract List<RecycleAdItem> getRecycleAdItem(List<T> items);

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(VH holder, int position);

    public void onBindItemViewHolder(VH holder, int position, List<Object> payloads) {
        onBindItemViewHolder(holder, position);
    }

    public int getItemViewHolderType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewHolderType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindItemViewHolder((VH) holder, position);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        onBindItemViewHolder((VH) holder, position, payloads);
    }
}

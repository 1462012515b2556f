/*
 * Binds HomeUserStoryItem rows in a RecyclerView list, creating a StoryViewHolder per row that
 * shares one ObnoNiaListener. UserStoryDiffUtil compares old and new lists. When only the
 * downloaded or selected flag changed, it hands back an integer payload, and the three-argument
 * bind then refreshes just that part of the row instead of rebuilding it.
 */
package com.garterix.instagram.downloader.screen.home.dialog.story.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.obnonia.ObnoNiaListener;

import kotlin.collections.CollectionsKt;

import com.garterix.instagram.downloader.databinding.ObnoNiaItemBinding;
import com.garterix.instagram.downloader.screen.home.dialog.story.adapter.holder.StoryViewHolder;

import java.util.List;

import com.garterix.instagram.downloader.screen.home.dialog.story.data.HomeUserStoryItem;

public final class ObnoNiaAdapter extends ListAdapter<HomeUserStoryItem, StoryViewHolder> {

    /**
     * Passed unchanged to every holder, so all rows report clicks to the same listener.
     */
    private final ObnoNiaListener listener;

    @Override
    public StoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ObnoNiaItemBinding binding = ObnoNiaItemBinding.inflate(
                LayoutInflater.from(parent.getContext())
                , parent, false);
        return new StoryViewHolder(binding, listener);
    }

    public ObnoNiaAdapter(ObnoNiaListener listener) {
        // Items with the same media id are diffed as moves or changes rather than as removals and
        // inserts.
        super(new UserStoryDiffUtil());
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position) {
        HomeUserStoryItem item = getItem(position);
        holder.build(item);
    }

    @Override
    public void onBindViewHolder(StoryViewHolder holder, int position, List<Object> payloads) {
        // Only the first payload counts, and only if it is an Integer; any other first element is
        // treated like no payload.
        Integer payload = payloads.isEmpty() ? null : CollectionsKt.firstOrNull(payloads) instanceof Integer ? (Integer) CollectionsKt.firstOrNull(payloads) : null;
        if (payload != null) {
            HomeUserStoryItem item = getItem(position);
            int type = payload.intValue();
            if (type == 101) {
                holder.updateSelect(item);
            } else {
                holder.updateDownloaded(item);
            }
        } else {
            // A null payload falls back to the full bind, which reloads the thumbnail and click
            // wiring.
            onBindViewHolder(holder, position);
        }
    }
}

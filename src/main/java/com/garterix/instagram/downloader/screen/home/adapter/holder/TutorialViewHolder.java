package com.garterix.instagram.downloader.screen.home.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garterix.instagram.downloader.databinding.HomeTutorialItemBinding;

import app.util2.ViewBindings2;

/**
 * The how-to card. A tap on it opens or folds the steps; the open state lives in the holder.
 */
public final class TutorialViewHolder extends RecyclerView.ViewHolder {
    private final HomeTutorialItemBinding binding;
    private boolean expanded;

    public TutorialViewHolder(HomeTutorialItemBinding homeTutorialItemBinding) {
        super(homeTutorialItemBinding.getRoot());
        this.binding = homeTutorialItemBinding;
        homeTutorialItemBinding.getRoot().setOnClickListener(view -> onRootClick(this, view));
    }

    public final void build() {
        HomeTutorialItemBinding homeTutorialItemBinding = this.binding;
        View[] steps = {homeTutorialItemBinding.firstTxt, homeTutorialItemBinding.number1Tv, homeTutorialItemBinding.number2Tv,
                homeTutorialItemBinding.parentCt, homeTutorialItemBinding.secondTxt, homeTutorialItemBinding.viewGroup1};
        for (View step : steps) {
            ViewBindings2.setVisibleIf(step, this.expanded);
        }
        homeTutorialItemBinding.expandIv.setRotation(this.expanded ? 180.0f : 0.0f);
    }

    public static void onRootClick(TutorialViewHolder holder, View view) {
        holder.expanded = !holder.expanded;
        holder.build();
    }
}

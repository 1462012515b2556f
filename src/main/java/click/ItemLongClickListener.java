package click;

import android.view.View;

import com.garterix.instagram.downloader.screen.download.video.adapter.holder.VideoGridViewHolder;
import com.garterix.instagram.downloader.screen.download.video.adapter.holder.VideoLinearViewHolder;

/**
 * One long-click listener shared by the two video holder types. The constructor that is called
 * fixes both kind and the holder's runtime type.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {

    public ItemLongClickListener(VideoGridViewHolder o) {
        this.kind = 0;
        this.holder = o;
    }

    public ItemLongClickListener(VideoLinearViewHolder o) {
        this.kind = 1;
        this.holder = o;
    }

    // Which holder type was given: 0 grid video, 1 linear video
    public final int kind;

    public final Object holder;

    @Override
    public final boolean onLongClick(View view) {
        // Each cast holds because only the matching constructor sets that kind.
        switch (kind) {
            case 0 :
                return VideoGridViewHolder.dispatchLongClick((VideoGridViewHolder) holder, view);
            default :
                return VideoLinearViewHolder.dispatchLongClick((VideoLinearViewHolder) holder, view);
        }
    }
}

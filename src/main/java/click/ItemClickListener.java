package click;

import android.view.View;

import com.garterix.instagram.downloader.screen.download.video.adapter.holder.VideoGridViewHolder;

/**
 * Forwards clicks on a grid video holder to its item handler or its more handler, chosen by kind.
 */
public final class ItemClickListener implements View.OnClickListener {

    // Selects which holder handler the click is forwarded to
    public final int kind;

    public final VideoGridViewHolder holder;

    public ItemClickListener(VideoGridViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View item) {
        switch (kind) {
            case 0 :
                VideoGridViewHolder.dispatchItemClick(holder, item);
                break;
            // Every kind other than 0 goes to more, including unexpected values.
            default :
                VideoGridViewHolder.dispatchMoreClick(holder, item);
                break;
        }
    }
}

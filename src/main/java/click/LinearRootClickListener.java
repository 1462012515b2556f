package click;

import android.view.View;

import com.garterix.instagram.downloader.screen.download.video.adapter.holder.VideoLinearViewHolder;

/**
 * Forwards clicks on a linear video holder to its item handler or its more handler, chosen by kind.
 */
public final class LinearRootClickListener implements View.OnClickListener {

    public LinearRootClickListener(VideoLinearViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    // Selects which holder handler the click is forwarded to
    public final int kind;

    public final VideoLinearViewHolder holder;

    @Override
    public final void onClick(View item) {
        switch (kind) {
            case 0 :
                VideoLinearViewHolder.dispatchItemClick(holder, item);
                break;
            // Every kind other than 0 goes to more, including unexpected values.
            default :
                VideoLinearViewHolder.dispatchMoreClick(holder, item);
                break;
        }
    }
}

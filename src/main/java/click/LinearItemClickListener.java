package click;

import android.view.View;

import com.garterix.instagram.downloader.screen.download.video.adapter.holder.VideoLinearViewHolder;

/**
 * Forwards clicks on a linear video holder to its repair handler or its share handler, chosen by
 * kind.
 */
public final class LinearItemClickListener implements View.OnClickListener {

    public LinearItemClickListener(VideoLinearViewHolder holder, int kind) {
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
                VideoLinearViewHolder.dispatchRepairClick(holder, item);
                break;
            // Every kind other than 0 goes to share, including unexpected values.
            default :
                VideoLinearViewHolder.dispatchShareClick(holder, item);
                break;
        }
    }
}

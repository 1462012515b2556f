package clicks;

import android.view.View;

import com.garterix.instagram.downloader.screen.download.post.adapter.holder.PostLinearViewHolder;

/**
 * Forwards clicks on a linear post holder to its parent handler or its more handler, chosen by
 * kind.
 */
public final class ItemClickListener implements View.OnClickListener {

    public ItemClickListener(PostLinearViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    // Selects which holder handler the click is forwarded to
    public final int kind;

    public final PostLinearViewHolder holder;

    @Override
    public final void onClick(View item) {
        switch (kind) {
            case 0 :
                PostLinearViewHolder.onParentClick(holder, item);
                break;
            // Every kind other than 0 goes to more, including unexpected values.
            default :
                PostLinearViewHolder.onMoreClick(holder, item);
                break;
        }
    }
}

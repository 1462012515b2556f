package clicks;

import android.view.View;

import com.garterix.instagram.downloader.screen.download.post.adapter.holder.PostLinearViewHolder;

/**
 * Forwards clicks on a linear post holder to its repair handler or its share handler, chosen by
 * kind.
 */
public final class ItemActionListener implements View.OnClickListener {

    public ItemActionListener(PostLinearViewHolder holder, int kind) {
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
                PostLinearViewHolder.onRepairClick(holder, item);
                break;
            // Every kind other than 0 goes to share, including unexpected values.
            default :
                PostLinearViewHolder.onShareClick(holder, item);
                break;
        }
    }
}

/*
 * Forwards clicks on a linear photo row to the root-click or share handler of its holder, chosen
 * once by the int passed at construction.
 */
package listeners;

import android.view.View;

import com.garterix.instagram.downloader.screen.download.photo.adapter.holder.PhotoLinearViewHolder;

public final class PhotoLinearSecondaryClickListener implements View.OnClickListener {

    /**
     * Kind 0 selects handleRootClick, and any other value selects handleShareClick.
     */
    public PhotoLinearSecondaryClickListener(PhotoLinearViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    // Selects which holder handler the click is forwarded to
    public final int kind;

    public final PhotoLinearViewHolder holder;

    @Override
    public final void onClick(View item) {
        switch (kind) {
            case 0 :
                PhotoLinearViewHolder.handleRootClick(holder, item);
                break;
            default :
                PhotoLinearViewHolder.handleShareClick(holder, item);
                break;
        }
    }
}

/*
 * Forwards clicks on a linear photo row to one of two static holder handlers, chosen by the int
 * passed at construction, and both fields are final.
 */
package listeners;

import android.view.View;

import com.garterix.instagram.downloader.screen.download.photo.adapter.holder.PhotoLinearViewHolder;

public final class PhotoLinearClickListener implements View.OnClickListener {

    /**
     * Kind 0 selects handleRepairClick, and every other value selects handleMoreOptionsClick.
     */
    public PhotoLinearClickListener(PhotoLinearViewHolder holder, int kind) {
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
                PhotoLinearViewHolder.handleRepairClick(holder, item);
                break;
            default :
                PhotoLinearViewHolder.handleMoreOptionsClick(holder, item);
                break;
        }
    }
}

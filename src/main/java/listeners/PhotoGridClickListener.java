/*
 * Forwards a click on a grid photo item to one of two static handlers on its holder. The caller
 * picks the handler with an int when constructing the listener, and the listener keeps no other
 * state.
 */
package listeners;

import android.view.View;

import com.garterix.instagram.downloader.screen.download.photo.adapter.holder.PhotoGridViewHolder;

public final class PhotoGridClickListener implements View.OnClickListener {

    // Selects which holder handler the click is forwarded to
    public final int kind;

    public final PhotoGridViewHolder holder;

    /**
     * Kind 0 routes to handleItemClick, and any other value, not only 1, routes to
     * handleSecondaryClick.
     */
    public PhotoGridClickListener(PhotoGridViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View item) {
        switch (kind) {
            case 0 :
                PhotoGridViewHolder.handleItemClick(holder, item);
                break;
            default :
                PhotoGridViewHolder.handleSecondaryClick(holder, item);
                break;
        }
    }
}

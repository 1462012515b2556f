/*
 * Routes long presses on three kinds of list item to static handlers on the matching view holder.
 * Each constructor overload records both the holder and a kind code, and onLongClick switches on
 * that code to cast the holder back and call that holder's handler. The handler's boolean result
 * is returned as is, so the handler decides whether the long press counts as consumed.
 */
package listeners;

import android.view.View;

import com.garterix.instagram.downloader.screen.download.photo.adapter.holder.PhotoGridViewHolder;
import com.garterix.instagram.downloader.screen.download.photo.adapter.holder.PhotoLinearViewHolder;
import com.garterix.instagram.downloader.screen.download.post.adapter.holder.PostLinearViewHolder;

public final class HolderLongClickListener implements View.OnLongClickListener {

    public HolderLongClickListener(PhotoGridViewHolder o) {
        this.kind = 0;
        this.holder = o;
    }
    public HolderLongClickListener(PhotoLinearViewHolder o) {
        this.kind = 1;
        this.holder = o;
    }
    public HolderLongClickListener(PostLinearViewHolder o) { this.kind = 2; this.holder = o; }

    // Which holder type was given: 0 grid photo, 1 linear photo, 2 linear post
    public final int kind;

    /**
     * Typed as Object so that one field can hold any of the three holder types, and the cast in
     * onLongClick relies on kind matching the constructor that was used.
     */
    public final Object holder;

    @Override
    public final boolean onLongClick(View view) {
        switch (kind) {
            case 0 :
                return PhotoGridViewHolder.handleItemLongClick((PhotoGridViewHolder)holder, view);
            case 1 :
                return PhotoLinearViewHolder.handleRootLongClick((PhotoLinearViewHolder)holder, view);
            // Kind 2 reaches this default branch, so any kind other than 0 or 1 would also be
            // treated as a post holder.
            default :
                return PostLinearViewHolder.onParentLongClick((PostLinearViewHolder)holder, view);
        }
    }
}

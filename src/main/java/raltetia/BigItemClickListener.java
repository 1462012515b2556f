/*
 * Handles a click on a big app wall card's call-to-action button by opening the bound ad with the
 * context of the adapter that owns the holder.
 */
package raltetia;

import android.view.View;

import ads.NativeAd;

public class BigItemClickListener implements View.OnClickListener {

    public final RalteTiaAdapter.BigItemHolder holder;
    public final NativeAd item;
    public BigItemClickListener(RalteTiaAdapter.BigItemHolder holder, NativeAd item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.item.open(this.holder.adapter.context);
    }
}

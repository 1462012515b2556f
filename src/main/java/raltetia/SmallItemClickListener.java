/*
 * Opens the ad bound to one small card, using the context of the adapter behind that card's
 * holder, whenever its call-to-action button is clicked.
 */
package raltetia;

import android.view.View;

import ads.NativeAd;

public class SmallItemClickListener implements View.OnClickListener {
    public final RalteTiaAdapter.SmallItemHolder holder;
    public final NativeAd item;

    public SmallItemClickListener(RalteTiaAdapter.SmallItemHolder holder, NativeAd item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        this.item.open(this.holder.adapter.context);
    }
}

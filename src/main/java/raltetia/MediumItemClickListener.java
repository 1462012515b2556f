package raltetia;

import android.view.View;

import ads.NativeAd;

/**
 * Holds the medium card's holder and ad; on a click it opens that ad with the context of the
 * adapter that owns the holder.
 */
public class MediumItemClickListener implements View.OnClickListener {
    public final RalteTiaAdapter.MediumItemHolder holder;
    public final NativeAd item;

    public MediumItemClickListener(RalteTiaAdapter.MediumItemHolder holder, NativeAd item) {
        this.holder = holder;
        this.item = item;
    }


    @Override
    public void onClick(View view) {
        this.item.open(this.holder.adapter.context);
    }
}

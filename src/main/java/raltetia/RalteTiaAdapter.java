/*
 * Turns a flat list of native ads into app wall rows for a ListView. The first ad becomes a big
 * card and a header follows. After that come rows of small cards, with one medium card placed
 * after the first small row. The column count and the card width are fixed from the screen width
 * at construction. Holders inflate their layouts and look up views by resource name, and getView
 * reuses a recycled view only when its tag is the holder class this row needs. Each bind attaches
 * a listener that opens the ad through the adapter's context.
 */
package raltetia;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.media.AppUtilsKt;
import app.media.ImageLoader;

import com.android.library.adfamily.ui.StarProgressView;

import ads.NativeAd;

import java.util.ArrayList;

public class RalteTiaAdapter extends BaseAdapter {
    /**
     * Static, so every adapter instance shares it. Each constructor overwrites it with its own
     * columns + 1, and the row-building loop reads it right afterwards.
     */
    public static int spanCount = 4;
    /**
     * The constructor replaces this with the number of 120dp cards that fit across the screen. It
     * also sets how many slots each small row gets.
     */
    public int columns = 3;
    public final Context context;
    public final ArrayList<RalteTiaItem> items = new ArrayList<>();
    public final ArrayList<NativeAd> ads;
    /**
     * Pixel width of one small card, used by every slot in every small row.
     */
    public int itemWidth;

    public RalteTiaAdapter(Context context, ArrayList<NativeAd> ads) {
        this.context = context;
        this.ads = ads;
        int itemMinWidth = AppUtilsKt.dpToPixels(context, 120.0F);
        int screenW = context.getResources().getDisplayMetrics().widthPixels;
        // Integer division rounds down. A 1080px screen at density 3 has 360px per 120dp, so it
        // fits 3 columns.
        this.columns = screenW / itemMinWidth;
        int margin = AppUtilsKt.dpToPixels(context, 8.0F);
        screenW = context.getResources().getDisplayMetrics().widthPixels;
        int numColumns = this.columns;
        // Leaves room for columns + 1 gaps of 8dp. With 3 columns, a 24px margin and a 1080px
        // screen, (1080 - 4 * 24) / 3 = 328px. The small row margins add up to the same total: 3 *
        // 328 + 4 * 24 = 1080.
        this.itemWidth = (int) (((float) screenW - (float) (numColumns + 1) * margin) / (float) numColumns);
        // Set before the loop so the medium card lands at ad index columns + 1.
        RalteTiaAdapter.spanCount = columns + 1;

        // Types: 1 header, 2 big item, 3 medium item, 4 row of small items
        items.clear();
        RalteTiaItem smallNativeItem = null;
        // With 3 columns and 8 ads, ad 0 is the big card. Ad 1 adds the header and then starts row
        // A, and ads 2 and 3 fill row A. Ad 4, at index spanCount, becomes the medium card, and
        // ads 5 to 7 start and fill row B. Because spanCount is columns + 1, ads 1 through columns
        // exactly fill the first row before the medium card, so no later ad goes back into a row
        // above it.
        for (int i = 0; i < this.ads.size(); ++i) {
            if (i == 0) {
                items.add(new RalteTiaItem(2, this.ads.get(i)));
            } else if (i == 1) {
                items.add(new RalteTiaItem(1));
                smallNativeItem = new RalteTiaItem(4);
                smallNativeItem.ads.add(this.ads.get(i));
                items.add(smallNativeItem);
            } else if (i == RalteTiaAdapter.spanCount) {
                items.add(new RalteTiaItem(3, this.ads.get(i)));
            } else if (smallNativeItem != null && smallNativeItem.ads.size() < this.columns) {
                smallNativeItem.ads.add(this.ads.get(i));
            } else {
                smallNativeItem = new RalteTiaItem(4);
                smallNativeItem.ads.add(this.ads.get(i));
                items.add(smallNativeItem);
            }
        }

        // The list is fully built here, before any view asks for rows.
        notifyDataSetChanged();
    }

    /**
     * getIdentifier returns 0 when no resource of that type has the given name.
     */
    public static int getLayoutResId(RalteTiaAdapter adapter, String string) {
        return adapter.context.getResources().getIdentifier(string, "layout", adapter.context.getPackageName());
    }

    public static int getIdResId(RalteTiaAdapter adapter, String string) {
        return adapter.context.getResources().getIdentifier(string, "id", adapter.context.getPackageName());
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RalteTiaItem item = items.get(position);
        View itemView = convertView;
        // The tag holds the holder the view was built with. It is null for a fresh view.
        Object tag = convertView == null ? null : convertView.getTag();

        // Row types 1 to 4 map to indexes 0 to 3, and ordinalToIndex throws NullPointerException
        // for type 0. The adapter keeps BaseAdapter's single view type, so ListView may pass in a
        // recycled view from any kind of row. Each case checks the tag's holder class and builds a
        // new view when it doesn't match.
        switch (AdTypeHelper.ordinalToIndex(item.type)) {
            case 0: {
                // Header rows carry no data, so a recycled header view is returned as it is.
                if (!(tag instanceof HeaderItemHolder)) {
                    HeaderItemHolder holder = new HeaderItemHolder();
                    itemView = holder.itemView;
                    itemView.setTag(holder);
                }
                return itemView;
            }
            case 1: {
                if (tag instanceof BigItemHolder) {
                    BigItemHolder holder = (BigItemHolder) tag;
                    // Rebinds the recycled holder to this row's ad, replacing its texts, images
                    // and click listener.
                    holder.bind(holder, item.ad);
                    return itemView;
                }

                BigItemHolder holder = new BigItemHolder();
                holder.bind(holder, item.ad);
                itemView = holder.itemView;
                itemView.setTag(holder);
                return itemView;
            }
            case 2: {
                if (tag instanceof MediumItemHolder) {
                    MediumItemHolder holder = (MediumItemHolder) tag;
                    holder.bind(holder, item.ad);
                    return itemView;
                }

                MediumItemHolder holder = new MediumItemHolder();
                holder.bind(holder, item.ad);
                itemView = holder.itemView;
                itemView.setTag(holder);
                return itemView;
            }
            // Type 4, the row of small cards, lands here and binds item.ads rather than item.ad.
            default: {
                if (tag instanceof SmallRowHolder) {
                    SmallRowHolder holder = (SmallRowHolder) tag;
                    holder.bind(holder, item.ads);
                    return itemView;
                }

                SmallRowHolder holder = new SmallRowHolder();
                holder.bind(holder, item.ads);
                // The whole row's frame, not a single card, is the list item, so the tag goes on
                // the frame.
                itemView = holder.frame;
                itemView.setTag(holder);
                return itemView;
            }
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0. BaseAdapter's hasStableIds defaults to false, so ListView does
        // not depend on these ids.
        return 0;
    }

    public class HeaderItemHolder {
        View itemView;

        public HeaderItemHolder() {
            // Inflating with a null parent drops the root's own layout params, and ListView
            // supplies its defaults instead.
            this.itemView = LayoutInflater.from(RalteTiaAdapter.this.context).inflate(
                    RalteTiaAdapter.getLayoutResId(
                            (RalteTiaAdapter) RalteTiaAdapter.this,
                            "ad_family_app_wall_header_item_layout"
                    ),
                    null
            );
        }
    }

    public class BigItemHolder {
        /**
         * Gives BigItemClickListener a way to reach the adapter's context from the holder.
         */
        final RalteTiaAdapter adapter = RalteTiaAdapter.this;
        View itemView;
        ImageView icon;
        TextView headline;
        TextView body;
        Button callToAction;
        ImageView mainImage;
        StarProgressView starProgress;
        TextView rateCount;

        public BigItemHolder() {
            this.itemView = LayoutInflater.from(RalteTiaAdapter.this.context).inflate(
                    RalteTiaAdapter.getLayoutResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_big_item_layout"
                    ),
                    null
            );
            // Each view is found by name, which costs a getIdentifier call per view. This happens
            // only when a holder is built, that is, when no matching recycled view exists.
            this.icon = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_big_icon"
                    )
            );
            this.headline = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_big_headline"
                    )
            );
            this.body = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_big_body"
                    )
            );
            this.starProgress = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_big_star_progress"
                    )
            );
            this.rateCount = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_big_rate_count"
                    )
            );
            this.mainImage = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_big_main_image"
                    )
            );
            this.callToAction = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_big_call_to_action"
                    )
            );
        }

        /**
         * Callers pass the receiver itself as holder, so holder and this are the same object.
         */
        public void bind(BigItemHolder holder, NativeAd item) {
            item.loadIcon(holder.icon);
            ImageView mainImage = holder.mainImage;
            // The main image loads only when its URL is non-empty.
            if (!TextUtils.isEmpty(item.mainImageUrl)) {
                ImageLoader.getInstance().load(mainImage, item.mainImageUrl);
            }
            holder.headline.setText(item.headline);
            holder.body.setText(item.body);
            holder.starProgress.setProgress(item.starRating);
            // String.valueOf keeps a numeric count from being read as a string resource id by
            // setText(int).
            holder.rateCount.setText(String.valueOf(item.reviewCount));
            holder.callToAction.setText(item.callToAction);
            // Only the call-to-action button opens the ad. Each bind sets a new listener for this
            // ad, replacing the one from the previous bind.
            holder.callToAction.setOnClickListener(new BigItemClickListener(holder, item));
        }
    }

    public class MediumItemHolder {
        final RalteTiaAdapter adapter = RalteTiaAdapter.this;
        View itemView;
        ImageView icon;
        TextView headline;
        TextView body;
        /**
         * On the medium card the call to action is a plain TextView, not a Button as on the big
         * and small cards.
         */
        TextView callToAction;
        StarProgressView starProgress;
        TextView rateCount;

        public MediumItemHolder() {
            this.itemView = LayoutInflater.from(RalteTiaAdapter.this.context).inflate(
                    RalteTiaAdapter.getLayoutResId(
                            (RalteTiaAdapter) RalteTiaAdapter.this,
                            "ad_family_app_wall_medium_item_layout"
                    ),
                    null
            );
            this.icon = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_medium_icon"
                    )
            );
            this.headline = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_medium_headline"
                    )
            );
            this.body = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_medium_body"
                    )
            );
            this.starProgress = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_medium_star_progress"
                    )
            );
            this.rateCount = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_medium_rate_count"
                    )
            );
            this.callToAction = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(RalteTiaAdapter.this, "ad_family_app_wall_medium_call_to_action")
            );
        }

        /**
         * Binds the same fields as the big card except the main image, which the medium layout
         * does not have.
         */
        public void bind(MediumItemHolder holder, NativeAd item) {
            item.loadIcon(holder.icon);
            holder.starProgress.setProgress(item.starRating);
            holder.rateCount.setText(String.valueOf(item.reviewCount));
            holder.headline.setText(item.headline);
            holder.body.setText(item.body);
            holder.callToAction.setText(item.callToAction);
            holder.callToAction.setOnClickListener(new MediumItemClickListener(holder, item));
        }
    }

    public class SmallRowHolder {
        FrameLayout frame;
        ArrayList<SmallItemHolder> items;

        public SmallRowHolder() {
            this.frame = new FrameLayout(RalteTiaAdapter.this.context);
            LinearLayout row = new LinearLayout(RalteTiaAdapter.this.context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            this.items = new ArrayList<>();
            // m is the 4dp inner margin and em the 8dp outer edge margin. Neighbouring cards end
            // up 8dp apart, matching the 8dp gaps assumed when itemWidth was computed.
            int m = AppUtilsKt.dpToPixels(RalteTiaAdapter.this.context, 4.0F);
            int em = AppUtilsKt.dpToPixels(RalteTiaAdapter.this.context, 8.0F);
            // Creates exactly columns slots, and bind hides the ones a short row does not fill.
            for (int i = 0; i < RalteTiaAdapter.this.columns; ++i) {
                SmallItemHolder itemHolder = new SmallItemHolder();
                // -2 is WRAP_CONTENT for the height, while the width is the fixed card width.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RalteTiaAdapter.this.itemWidth, -2);
                params.topMargin = m;
                params.bottomMargin = m;
                params.leftMargin = i == 0 ? em : m;
                params.rightMargin = i == RalteTiaAdapter.this.columns - 1 ? em : m;
                row.addView(itemHolder.itemView, params);
                this.items.add(itemHolder);
            }
            this.frame.addView(row);
        }

        public void bind(SmallRowHolder holder, ArrayList<NativeAd> items) {
            // Loops over slots rather than ads, so at most columns ads are shown from a row's
            // list.
            for (int i = 0; i < holder.items.size(); ++i) {
                SmallItemHolder itemHolder = holder.items.get(i);
                if (i < items.size()) {
                    itemHolder.itemView.setVisibility(View.VISIBLE);
                    NativeAd item = items.get(i);
                    item.loadIcon(itemHolder.icon);
                    itemHolder.starProgress.setProgress(item.starRating);
                    itemHolder.rateCount.setText(String.valueOf(item.reviewCount));
                    itemHolder.headline.setText(item.headline);
                    itemHolder.callToAction.setText(item.callToAction);
                    // Each visible slot gets a fresh listener tied to its own ad.
                    itemHolder.callToAction.setOnClickListener(new SmallItemClickListener(itemHolder, item));
                    continue;
                }
                // A slot without an ad is hidden but keeps its space in the row. This also hides
                // slots that a recycled row showed earlier.
                itemHolder.itemView.setVisibility(View.INVISIBLE);
            }
        }
    }

    public class SmallItemHolder {
        /**
         * Gives SmallItemClickListener a way to reach the adapter's context.
         */
        final RalteTiaAdapter adapter = RalteTiaAdapter.this;
        View itemView;
        ImageView icon;
        TextView headline;
        Button callToAction;
        StarProgressView starProgress;
        TextView rateCount;

        public SmallItemHolder() {
            this.itemView = LayoutInflater.from(RalteTiaAdapter.this.context).inflate(
                    RalteTiaAdapter.getLayoutResId(
                            (RalteTiaAdapter) RalteTiaAdapter.this,
                            "ad_family_app_wall_small_item_layout"
                    ),
                    null
            );
            this.icon = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_small_icon"
                    )
            );
            this.headline = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_small_headline"
                    )
            );
            this.starProgress = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_small_star_progress"
                    )
            );
            this.rateCount = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_small_rate_count"
                    )
            );
            this.callToAction = this.itemView.findViewById(
                    RalteTiaAdapter.getIdResId(
                            RalteTiaAdapter.this,
                            "ad_family_app_wall_small_call_to_action"
                    )
            );
        }
    }
}

/*
 * Wraps an inflated grid-item layout that has the same views as the photo grid item plus a play
 * image. It exposes twelve child views as public fields and the root through getRoot. The inflate
 * overloads inflate download_grid_video_item and pass the root to bind, which can also wrap a view
 * tree the caller already holds. Lookups run in field order and stop at the first ID not found,
 * which bind reports in a NullPointerException. The object is built only when all twelve views
 * exist.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.download.CornerCircleView;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

/**
 * A view binding for XML layout files
 */
public final class DownloadGridVideoItemBinding implements ViewBinding {
    /**
     * Root of the item layout; bind casts the given view to ConstraintLayout, so any other root
     * type fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardParent;

    @NonNull
    public final CornerCircleView cornerCircle;

    @NonNull
    public final AppCompatImageView countImg;

    @NonNull
    public final AppCompatTextView countTxt;

    @NonNull
    public final AppCompatImageView more;

    @NonNull
    public final AppCompatTextView name;

    /**
     * The play image is the one child that the photo grid item binding does not have. It is looked
     * up between name and preview.
     */
    @NonNull
    public final AppCompatImageView play;

    @NonNull
    public final AppCompatImageView preview;

    @NonNull
    public final CircleImageView profile;

    @NonNull
    public final AppCompatImageView select;

    /**
     * Declared as plain View, so the lookup accepts any view class carrying this ID.
     */
    @NonNull
    public final View viewChild;

    @NonNull
    public final View viewMore;

    private DownloadGridVideoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardParent, @NonNull CornerCircleView cornerCircle,
            @NonNull AppCompatImageView countImg, @NonNull AppCompatTextView countTxt,
            @NonNull AppCompatImageView more, @NonNull AppCompatTextView name,
            @NonNull AppCompatImageView play, @NonNull AppCompatImageView preview,
            @NonNull CircleImageView profile, @NonNull AppCompatImageView select,
            @NonNull View viewChild, @NonNull View viewMore) {
        this.rootView = rootView;
        this.cardParent = cardParent;
        this.cornerCircle = cornerCircle;
        this.countImg = countImg;
        this.countTxt = countTxt;
        this.more = more;
        this.name = name;
        this.play = play;
        this.preview = preview;
        this.profile = profile;
        this.select = select;
        this.viewChild = viewChild;
        this.viewMore = viewMore;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadGridVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root keeps only the layout params that inflation
        // gives it without a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadGridVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the item root itself and parent
        // only shapes its layout params. attachToParent true then adds the root with addView,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.download_grid_video_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadGridVideoItemBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup that returns null leaves this block through the label. Because id is set
        // right before each lookup, it holds the ID that was missing when control reaches the
        // error path.
        missingId: {
            id = R.id.card_parent;
            MaterialCardView cardParent = ViewBindings.findChildViewById(rootView, id);
            if (cardParent == null) {
                break missingId;
            }

            id = R.id.corner_circle;
            CornerCircleView cornerCircle = ViewBindings.findChildViewById(rootView, id);
            if (cornerCircle == null) {
                break missingId;
            }

            id = R.id.count_img;
            AppCompatImageView countImg = ViewBindings.findChildViewById(rootView, id);
            if (countImg == null) {
                break missingId;
            }

            id = R.id.count_txt;
            AppCompatTextView countTxt = ViewBindings.findChildViewById(rootView, id);
            if (countTxt == null) {
                break missingId;
            }

            id = R.id.more;
            AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.name;
            AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.play;
            // A view found under this ID but not of type AppCompatImageView causes a
            // ClassCastException on this assignment rather than the missing-ID message.
            AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.preview;
            AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.profile;
            CircleImageView profile = ViewBindings.findChildViewById(rootView, id);
            if (profile == null) {
                break missingId;
            }

            id = R.id.select;
            AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.view_child;
            View viewChild = ViewBindings.findChildViewById(rootView, id);
            if (viewChild == null) {
                break missingId;
            }

            id = R.id.view_more;
            View viewMore = ViewBindings.findChildViewById(rootView, id);
            if (viewMore == null) {
                break missingId;
            }

            // Only reached after all twelve lookups succeed. The views are passed in the same
            // order as the private constructor's parameters.
            return new DownloadGridVideoItemBinding((ConstraintLayout) rootView, cardParent,
                    cornerCircle, countImg, countTxt, more, name, play, preview, profile, select,
                    viewChild, viewMore);
        }
        // For example, if play is missing, the six lookups before it succeed, id equals R.id.play,
        // and the exception text ends with that ID's package:type/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

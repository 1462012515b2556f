/*
 * Wraps an inflated list-item layout and exposes each child as a public field: a card, a corner
 * circle, count icon and text, a more button, name, preview, profile circle, select icon and two
 * plain views. The root is reachable through getRoot. Both inflate overloads inflate
 * download_grid_photo_item and hand the root to bind, which can also wrap a view tree the caller
 * already holds. bind resolves all eleven children by ID in the same order as the fields and
 * constructs the object only when none is missing. The first missing ID ends the lookups and is
 * reported in a NullPointerException.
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
public final class DownloadGridPhotoItemBinding implements ViewBinding {
    /**
     * Root of the item layout; bind requires it to be a ConstraintLayout.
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

    @NonNull
    public final AppCompatImageView preview;

    @NonNull
    public final CircleImageView profile;

    @NonNull
    public final AppCompatImageView select;

    /**
     * Typed as plain View, so a view of any class with this ID satisfies the lookup.
     */
    @NonNull
    public final View viewChild;

    @NonNull
    public final View viewMore;

    private DownloadGridPhotoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCardView cardParent, @NonNull CornerCircleView cornerCircle,
            @NonNull AppCompatImageView countImg, @NonNull AppCompatTextView countTxt,
            @NonNull AppCompatImageView more, @NonNull AppCompatTextView name,
            @NonNull AppCompatImageView preview, @NonNull CircleImageView profile,
            @NonNull AppCompatImageView select, @NonNull View viewChild, @NonNull View viewMore) {
        this.rootView = rootView;
        this.cardParent = cardParent;
        this.cornerCircle = cornerCircle;
        this.countImg = countImg;
        this.countTxt = countTxt;
        this.more = more;
        this.name = name;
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
    public static DownloadGridPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the returned root carries no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadGridPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the item's own root rather than
        // parent, and uses parent only as the source of layout params. Attaching then happens
        // through addView when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.download_grid_photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadGridPhotoItemBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets every failed lookup share one error path. id is reassigned before
        // each lookup, so it holds the ID that was not found whenever the block is left early.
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

            id = R.id.preview;
            AppCompatImageView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.profile;
            // Only the null result is checked here. A view with this ID but of another class fails
            // with ClassCastException at this assignment instead of reaching the missing-ID error.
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

            // Reached only when all eleven lookups returned non-null views. The cast still fails
            // if the root is some other layout type.
            return new DownloadGridPhotoItemBinding((ConstraintLayout) rootView, cardParent,
                    cornerCircle, countImg, countTxt, more, name, preview, profile, select,
                    viewChild, viewMore);
        }
        // For example, if view_more is absent, the ten earlier lookups succeed and id still equals
        // R.id.view_more. The message then ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

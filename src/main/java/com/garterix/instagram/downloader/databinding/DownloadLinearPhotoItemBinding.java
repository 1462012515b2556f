/*
 * Wraps an inflated list-row layout and exposes twelve child views as public fields: a card, count
 * text, an inner group layout, image, profile circle, type icon, a line view, more, repair, select
 * and share icons, and a title. The root is exposed through getRoot. inflate creates
 * download_linear_photo_item and delegates to bind, which also serves callers that already hold
 * the view tree. bind checks the IDs one by one in field order and builds the object only if all
 * are present. The first absent ID is reported in a NullPointerException.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;
import com.garterix.instagram.downloader.ui.stories.CircleImageView;

/**
 * A view binding for XML layout files
 */
public final class DownloadLinearPhotoItemBinding implements ViewBinding {
    /**
     * The outer root, distinct from group; bind casts the view it is given to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView count;

    /**
     * A second ConstraintLayout found by ID under the root; it is separate from rootView, which
     * stays private.
     */
    @NonNull
    public final ConstraintLayout group;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final CircleImageView imageProfile;

    @NonNull
    public final AppCompatImageView imageType;

    /**
     * Plain View type, so any view class with this ID is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final AppCompatImageView more;

    @NonNull
    public final AppCompatImageView repair;

    @NonNull
    public final AppCompatImageView select;

    @NonNull
    public final AppCompatImageView share;

    @NonNull
    public final AppCompatTextView title;

    private DownloadLinearPhotoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cardView, @NonNull AppCompatTextView count,
            @NonNull ConstraintLayout group, @NonNull AppCompatImageView image,
            @NonNull CircleImageView imageProfile, @NonNull AppCompatImageView imageType,
            @NonNull View line, @NonNull AppCompatImageView more,
            @NonNull AppCompatImageView repair, @NonNull AppCompatImageView select,
            @NonNull AppCompatImageView share, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.count = count;
        this.group = group;
        this.image = image;
        this.imageProfile = imageProfile;
        this.imageType = imageType;
        this.line = line;
        this.more = more;
        this.repair = repair;
        this.select = select;
        this.share = share;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadLinearPhotoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DownloadLinearPhotoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row's own root and uses parent only for
        // layout params. addView attaches it afterwards when asked, which needs parent non-null.
        View root = inflater.inflate(R.layout.download_linear_photo_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DownloadLinearPhotoItemBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this labeled block. id is always assigned just before its
        // lookup, so the ID named in the error is exactly the one that was not found.
        missingId: {
            id = R.id.card_view;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.count;
            AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
            if (count == null) {
                break missingId;
            }

            id = R.id.group;
            // A view with this ID that is not a ConstraintLayout fails with ClassCastException at
            // this assignment instead of the missing-ID error.
            ConstraintLayout group = ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = com.snapig.instagramdownloader.R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.image_profile;
            CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageProfile == null) {
                break missingId;
            }

            id = R.id.image_type;
            AppCompatImageView imageType = ViewBindings.findChildViewById(rootView, id);
            if (imageType == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.more;
            AppCompatImageView more = ViewBindings.findChildViewById(rootView, id);
            if (more == null) {
                break missingId;
            }

            id = R.id.repair;
            AppCompatImageView repair = ViewBindings.findChildViewById(rootView, id);
            if (repair == null) {
                break missingId;
            }

            id = R.id.select;
            AppCompatImageView select = ViewBindings.findChildViewById(rootView, id);
            if (select == null) {
                break missingId;
            }

            id = R.id.share;
            AppCompatImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = com.snapig.instagramdownloader.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views; the root cast fails
            // for any non-ConstraintLayout root.
            return new DownloadLinearPhotoItemBinding((ConstraintLayout) rootView, cardView, count,
                    group, image, imageProfile, imageType, line, more, repair, select, share, title);
        }
        // For example, if share is missing, the ten lookups before it succeed and id equals
        // R.id.share. The message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the eight child views of a row laid out inside a ConstraintLayout
 * root: a card, thumbnail, avatar, caption, user name, count, type icon and play icon. The inflate
 * overloads build the row layout and hand its root to bind. bind looks up every child by id and
 * constructs the binding only when all eight are present. Otherwise it throws an exception that
 * names the first id it could not find.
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
 * Instances come only from bind, since the constructor is private, so every public field is filled
 * and none is null.
 */
public final class SearchDataItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView avatar;

    @NonNull
    public final AppCompatTextView captionTxt;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatTextView count;

    @NonNull
    public final AppCompatImageView imageType;

    @NonNull
    public final AppCompatImageView play;

    @NonNull
    public final AppCompatImageView thumbnail;

    @NonNull
    public final AppCompatTextView userNameTxt;

    private SearchDataItemBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView avatar,
            @NonNull AppCompatTextView captionTxt, @NonNull CardView cardView,
            @NonNull AppCompatTextView count, @NonNull AppCompatImageView imageType,
            @NonNull AppCompatImageView play, @NonNull AppCompatImageView thumbnail,
            @NonNull AppCompatTextView userNameTxt) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.captionTxt = captionTxt;
        this.cardView = cardView;
        this.count = count;
        this.imageType = imageType;
        this.play = play;
        this.thumbnail = thumbnail;
        this.userNameTxt = userNameTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchDataItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchDataItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets the parent supply layout params; the view
        // is added by hand afterwards, and attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.search_data_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchDataItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing
        int id;
        missingId: {
            id = R.id.avatar;
            // findChildViewById searches the root's descendants; a null result jumps straight past
            // the return, leaving id set to this lookup's id.
            CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.caption_txt;
            AppCompatTextView captionTxt = ViewBindings.findChildViewById(rootView, id);
            if (captionTxt == null) {
                break missingId;
            }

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

            id = R.id.image_type;
            AppCompatImageView imageType = ViewBindings.findChildViewById(rootView, id);
            if (imageType == null) {
                break missingId;
            }

            id = R.id.play;
            AppCompatImageView play = ViewBindings.findChildViewById(rootView, id);
            if (play == null) {
                break missingId;
            }

            id = R.id.thumbnail;
            AppCompatImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
            if (thumbnail == null) {
                break missingId;
            }

            id = R.id.user_name_txt;
            AppCompatTextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (userNameTxt == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // would throw ClassCastException.
            return new SearchDataItemBinding((ConstraintLayout) rootView, avatar, captionTxt,
                    cardView, count, imageType, play, thumbnail, userNameTxt);
        }
        // If, say, the avatar and caption are found but the card view is not, id still holds the
        // card view's id, and getResourceName turns it into its full package:id/name form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

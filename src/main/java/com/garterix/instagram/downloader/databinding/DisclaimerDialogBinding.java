/*
 * Wraps an inflated dialog layout and exposes its agree, description, disagree, note and title
 * views as fields, with the root kept private behind getRoot. Callers either use an inflate
 * overload, which ends in bind, or call bind directly on a view tree they already hold. bind looks
 * up each child by ID in a fixed order and builds the object only when every lookup succeeds.
 * Otherwise it throws an error naming the first ID it did not find.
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

import com.snapig.instagramdownloader.R;

/**
 * A view binding for XML layout files
 */
public final class DisclaimerDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView agree;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatTextView disagree;

    @NonNull
    public final AppCompatImageView note;

    @NonNull
    public final AppCompatTextView title;

    private DisclaimerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView agree,
            @NonNull AppCompatTextView description, @NonNull AppCompatTextView disagree,
            @NonNull AppCompatImageView note, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.agree = agree;
        this.description = description;
        this.disagree = disagree;
        this.note = note;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so parent only supplies layout params and
        // inflate returns the dialog's own root. Attaching is done separately, and attachToParent
        // true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.disclaimer_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DisclaimerDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the ID that
        // was missing. findChildViewById searches only views below rootView, not rootView itself.
        missingId: {
            id = R.id.agree;
            AppCompatTextView agree = ViewBindings.findChildViewById(rootView, id);
            if (agree == null) {
                break missingId;
            }

            id = R.id.description;
            AppCompatTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.disagree;
            AppCompatTextView disagree = ViewBindings.findChildViewById(rootView, id);
            if (disagree == null) {
                break missingId;
            }

            id = R.id.note;
            AppCompatImageView note = ViewBindings.findChildViewById(rootView, id);
            if (note == null) {
                break missingId;
            }

            id = com.snapig.instagramdownloader.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new DisclaimerDialogBinding((ConstraintLayout) rootView, agree, description,
                    disagree, note, title);
        }
        // getResourceName gives the full package:type/entry name. For example, if note is absent,
        // the first three lookups succeed, id equals R.id.note, and the message ends with that
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

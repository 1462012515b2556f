/*
 * Wraps a row whose ConstraintLayout root contains one required text view, located by id in bind
 * after the inflate overloads have created the layout.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.snapig.instagramdownloader.R;

public final class SearchHeaderItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView typeTxt;

    private SearchHeaderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView typeTxt) {
        this.rootView = rootView;
        this.typeTxt = typeTxt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent still supplies layout params even though attach is false; attachToParent true
        // needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.search_header_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // With just one required child, a missing view always makes the message name type_txt.
            id = R.id.type_txt;
            AppCompatTextView typeTxt = ViewBindings.findChildViewById(rootView, id);
            if (typeTxt == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new SearchHeaderItemBinding((ConstraintLayout) rootView, typeTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

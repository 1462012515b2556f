/*
 * Binds the collection detail layout. It fills a twenty-one slot view array and wraps the six
 * included sub-layouts in their own bindings. On each binding pass it applies window-inset margin
 * to the back button and inset padding to the root. Construction maps the views, clears the tags
 * used to find them and calls invalidateAll, which sets the single dirty bit and requests a
 * rebind; executeBindings then consumes that bit. setVariable and onFieldChange set no dirty bits,
 * so only invalidateAll makes executeBindings do work again.
 */
package com.garterix.instagram.downloader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentCollectionDetailBindingImpl extends FragmentCollectionDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login, 2);
        sViewsWithIds.put(R.id.error_data, 3);
        sViewsWithIds.put(R.id.error_internet, 4);
        sViewsWithIds.put(R.id.error_private, 5);
        sViewsWithIds.put(R.id.error_link, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.indicator, 9);
        sViewsWithIds.put(R.id.description, 10);
        sViewsWithIds.put(R.id.view_group_bottom, 11);
        sViewsWithIds.put(R.id.download_bg, 12);
        sViewsWithIds.put(R.id.rectangle_progress, 13);
        sViewsWithIds.put(R.id.percent_txt, 14);
        sViewsWithIds.put(R.id.download_iv, 15);
        sViewsWithIds.put(R.id.download_txt, 16);
        sViewsWithIds.put(R.id.download_view, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.name, 19);
        // Slots 2 to 20 come from ids; slot 0 (the root) and slot 1 (back) have no entry and are
        // found by their binding tags.
        sViewsWithIds.put(R.id.avatar, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OldValue cache
    private boolean mOldBooleanTrue;
    // Dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCollectionDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The highest index in sViewsWithIds is 20, so the array needs 20 + 1 = 21 slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCollectionDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, java.lang.Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: errorLink takes slot 6
        // before errorPrivate takes slot 5. Each included sub-layout is wrapped with its binding's
        // bind only when its slot is filled; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.garterix.instagram.downloader.ui.stories.CircleImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[17]
            , (bindings[3] != null) ? CollectionDetailNoDataLayoutBinding.bind((View) bindings[3]) : null
            , (bindings[4] != null) ? CollectionDetailErrorNoInternetLayoutBinding.bind((View) bindings[4]) : null
            , (bindings[6] != null) ? CollectionDetailErrorLinkNotSupportLayoutBinding.bind((View) bindings[6]) : null
            , (bindings[5] != null) ? CollectionDetailErrorPrivateContentLayoutBinding.bind((View) bindings[5]) : null
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.garterix.instagram.downloader.ui.collection.Indicator) bindings[9]
            , (bindings[7] != null) ? BrowserLoadingLayoutBinding.bind((View) bindings[7]) : null
            , (bindings[2] != null) ? BrowserLoginLayoutBinding.bind((View) bindings[2]) : null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (com.garterix.instagram.downloader.ui.collection.DownloadProgressButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // Clears the tags mapBindings used to find the back button and the root.
        this.back.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean  setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as set.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }




    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock so that a bit set during this pass is kept for the
            // next one.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

                // Both calls receive mOldBooleanTrue, which is false on the first pass and true on
                // any later one. The margin goes on the back button and the padding on the root.
                ViewBindings2.setMarginSystemWindowInsets(this.back, false, mOldBooleanTrue, false, false, false, true, false, false);
                ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, false, false, false, mOldBooleanTrue, false, false, false, true);
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // Recording true here makes the next pass report true as the old value for both calls.
            this.mOldBooleanTrue = true;
            this.mOldBooleanTrue = true;
        }
    }
}

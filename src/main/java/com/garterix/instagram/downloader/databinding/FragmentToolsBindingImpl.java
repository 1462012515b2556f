/*
 * Connects a settings screen layout to one nullable Boolean, hasAccount, and to a one-time inset
 * padding step on the root. Construction maps the inflated views into a 62-slot array, hands them
 * to the superclass, clears their binding tags and marks everything dirty. Setters record changes
 * as bits in mDirtyFlags under the object's lock. executeBindings later takes and clears those
 * bits, then updates only the views tied to the bits that were set. Bit 0x1 means hasAccount
 * changed, and bit 0x2 means a full refresh from invalidateAll, which alone drives the padding
 * call.
 */
package com.garterix.instagram.downloader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.snapig.instagramdownloader.R;

import app.util2.ViewBindings2;

public class FragmentToolsBindingImpl extends FragmentToolsBinding  {

    /**
     * There are no included layouts, so null is handed on to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id in the layout to its slot in the bindings array that mapBindings
        // fills. Slots 7 to 61 are filled through this table, slot 0 holds the root
        // ConstraintLayout, and the remaining low slots are not reached through it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.trigger_btn, 8);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.line_title, 9);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_profile, 10);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.line_user, 11);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.premium, 12);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_premium, 13);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.title_premium, 14);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.description_premium, 15);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.restore, 16);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_restore, 17);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.title_restore, 18);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.line_restore, 19);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.download, 20);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.auto_download, 21);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_auto_download, 22);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.title_auto_download, 23);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.switch_auto, 24);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.quick_repost, 25);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_quick_repost, 26);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.title_quick_repost, 27);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.switch_quick_repost, 28);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.save_history, 29);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_save_history, 30);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.title_save_history, 31);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.description_save_history, 32);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.switch_save_history, 33);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.show_collection, 34);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_show_collection, 35);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.title_show_collection, 36);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.description_show_collection, 37);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.switch_show_collection, 38);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.line_collection, 39);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.general_setting, 40);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.theme, 41);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_theme, 42);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.title_theme, 43);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.description_theme, 44);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.more_theme, 45);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.feedback, 46);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_feedback, 47);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.title_feedback, 48);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.more_feedback, 49);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.request, 50);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_request, 51);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.title_request, 52);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.more_request, 53);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.privacy_policy, 54);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_privacy_policy, 55);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.title_privacy_policy, 56);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.more_privacy_policy, 57);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.follow, 58);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.image_follow, 59);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.title_follow, 60);
        sViewsWithIds.put(com.snapig.instagramdownloader.R.id.more_follow, 61);
    }
    /**
     * The root view is kept here because the superclass constructor takes no parameter for it.
     * Only the padding step in executeBindings uses it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts false and only becomes true after the first full refresh has run.
     */
    private boolean mOldBooleanTrue;

    /**
     * Builds the slot array with 62 entries, one more than the highest slot index 61 in
     * sViewsWithIds, and passes it to the private constructor.
     */
    public FragmentToolsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the widget type the superclass declares at that position. If the view at
     * a slot has another type, construction fails here with ClassCastException.
     */
    private FragmentToolsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[58]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
            , (com.garterix.instagram.downloader.ui.stories.CircleImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[57]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (androidx.appcompat.widget.SwitchCompat) bindings[28]
            , (androidx.appcompat.widget.SwitchCompat) bindings[33]
            , (androidx.appcompat.widget.SwitchCompat) bindings[38]
            , (android.view.View) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Once the references are held, the binding tags on the bound views and the root are
        // cleared, so they no longer carry mapping markers.
        this.login.setTag(null);
        this.loginBt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.more.setTag(null);
        this.moreAccount.setTag(null);
        this.name.setTag(null);
        this.titleLogin.setTag(null);
        // setRootTag ties the root view to this binding. invalidateAll then sets the full-refresh
        // bit and asks for a rebind, so the views are brought up to date before first use.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing them, which drops a pending 0x1 bit. Nothing
     * is lost, because every branch that 0x1 selects is also selected by 0x2 under the 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit set by a setter or by invalidateAll has not yet been consumed by
     * executeBindings. The check runs under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is routed to setHasAccount. Any other id returns
     * false and changes nothing. A non-Boolean value for id 1 throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHasAccount((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock. After that it tells observers of
     * property 1 and requests a rebind, so the next executeBindings applies the new value.
     */
    @Override
    public void setHasAccount(@Nullable java.lang.Boolean HasAccount) {
        this.mHasAccount = HasAccount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The constructor passes a local field count of 0, so there is nothing to observe and no field
     * change ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the dirty bits in one locked step. A setter that runs while the views are
     * being updated therefore sets fresh bits for the next pass instead of having them wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null hasAccount leaves the unboxed flag at false, the same result as Boolean.FALSE.
        java.lang.Boolean hasAccount = mHasAccount;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasAccount = false;

        // The 0x3 mask runs the account block when either hasAccount changed or a full refresh is
        // pending. For example, flags of 0x2 right after construction still apply the current
        // value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (hasAccount != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hasAccount)
                    androidxDatabindingViewDataBindingSafeUnboxHasAccount = androidx.databinding.ViewDataBinding.safeUnbox(hasAccount);
                }
        }
        // All six account views receive the same flag. login, loginBt and titleLogin are passed to
        // setGoneIf, while more, moreAccount and name are passed to setVisibleIf.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings2.setGoneIf(this.login, androidxDatabindingViewDataBindingSafeUnboxHasAccount);
            ViewBindings2.setGoneIf(this.loginBt, androidxDatabindingViewDataBindingSafeUnboxHasAccount);
            ViewBindings2.setVisibleIf(this.more, androidxDatabindingViewDataBindingSafeUnboxHasAccount);
            ViewBindings2.setVisibleIf(this.moreAccount, androidxDatabindingViewDataBindingSafeUnboxHasAccount);
            ViewBindings2.setVisibleIf(this.name, androidxDatabindingViewDataBindingSafeUnboxHasAccount);
            ViewBindings2.setGoneIf(this.titleLogin, androidxDatabindingViewDataBindingSafeUnboxHasAccount);
        }
        // Only a full refresh reaches the inset padding call on the root. A hasAccount change
        // alone (flags 0x1) skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings2.setPaddingSystemWindowInsets(this.mboundView0, false, mOldBooleanTrue, false, false, false, true, false, false);
        }
        // The flag is raised in a separate check after the padding call, so the call on this pass
        // still sees the old value. The first pass passes false as the third argument, and every
        // later full refresh passes true.
        if ((dirtyFlags & 0x2L) != 0) {

                mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hasAccount
        flag 1 (0x2L): null
    flag mapping end*/
}

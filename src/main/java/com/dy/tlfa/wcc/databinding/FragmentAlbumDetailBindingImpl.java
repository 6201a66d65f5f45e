package com.dy.tlfa.wcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for fragment_album_detail. It stores no variables and observes no fields, so
 * executing bindings only clears the dirty flag.
 */
public class FragmentAlbumDetailBindingImpl extends FragmentAlbumDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is kept for the
        // root, so these 21 entries need 22 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231033, 1);
        sViewsWithIds.put(2131231013, 2);
        sViewsWithIds.put(2131231038, 3);
        sViewsWithIds.put(2131230857, 4);
        sViewsWithIds.put(2131231017, 5);
        sViewsWithIds.put(2131231012, 6);
        sViewsWithIds.put(2131230905, 7);
        sViewsWithIds.put(2131230856, 8);
        sViewsWithIds.put(2131231031, 9);
        sViewsWithIds.put(2131231016, 10);
        sViewsWithIds.put(2131231007, 11);
        sViewsWithIds.put(2131230877, 12);
        sViewsWithIds.put(2131231035, 13);
        sViewsWithIds.put(2131231226, 14);
        sViewsWithIds.put(2131230924, 15);
        sViewsWithIds.put(2131230911, 16);
        sViewsWithIds.put(2131230876, 17);
        sViewsWithIds.put(2131231032, 18);
        sViewsWithIds.put(2131231006, 19);
        sViewsWithIds.put(2131231005, 20);
        sViewsWithIds.put(2131231004, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 here must equal the largest slot in sViewsWithIds plus one, or the array is too
        // short for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[12]
            , (com.dy.tlfa.baselib.view.PenpointDIASelectorView) bindings[16]
            , (com.dy.tlfa.baselib.view.doodle.DoodleView) bindings[7]
            , (com.dy.tlfa.baselib.view.ColorSliderView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[3]
            , (com.dy.tlfa.baselib.view.SwitchVertical) bindings[14]
            );
        // Slot 0 is the root layout. Its tag is cleared, and setRootTag then tags the root with
        // this binding so lookups from the view find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is read and written only under this lock, because a plain long write is
        // not guaranteed atomic across threads.
        synchronized(this) {
                // Bit 0 alone marks a full rebind as pending. requestRebind schedules
                // executeBindings, which resets the flag to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, which hasPendingBindings treats as pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

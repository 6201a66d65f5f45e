/*
 * Concrete binding for fragment_album_detail. The public constructor has mapBindings walk the view
 * tree into a 22-slot array, and the private constructor casts the slots into the parent's fields
 * and then marks the binding dirty. No variable is stored and no field is observed, so the rebind
 * cycle only moves mDirtyFlags between set and zero. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero. Every read and
 * write of mDirtyFlags in these methods happens under the instance lock.
 */
package com.dy.tlfa.wcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dy.tlfa.wcc.R;

public class FragmentAlbumDetailBindingImpl extends FragmentAlbumDetailBinding {

    /**
     * Null, so mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * use 1 to 21. Example: R.id.iv_video maps to 5, and the private constructor casts bindings[5]
     * to PhotoView for ivVideo.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_gallery_detail_back, 1);
        sViewsWithIds.put(R.id.iv_preview_back, 2);
        sViewsWithIds.put(R.id.m_back_line, 3);
        sViewsWithIds.put(R.id.cl_photo_doodle_content, 4);
        sViewsWithIds.put(R.id.iv_video, 5);
        sViewsWithIds.put(R.id.iv_play, 6);
        sViewsWithIds.put(R.id.doodleView, 7);
        sViewsWithIds.put(R.id.cl_photo_detail_right_tools, 8);
        sViewsWithIds.put(R.id.ll_doodle_redo_do_container, 9);
        sViewsWithIds.put(R.id.iv_undo, 10);
        sViewsWithIds.put(R.id.iv_do, 11);
        sViewsWithIds.put(R.id.cutline_redo_do, 12);
        sViewsWithIds.put(R.id.ll_palette_character_size_container, 13);
        sViewsWithIds.put(R.id.switch_color_bitmap_display, 14);
        sViewsWithIds.put(R.id.edit_color_pick, 15);
        sViewsWithIds.put(R.id.doodle_size_select, 16);
        sViewsWithIds.put(R.id.cut_line_seekbar_tools, 17);
        sViewsWithIds.put(R.id.ll_doodle_right_tools, 18);
        sViewsWithIds.put(R.id.iv_detail_tools_doodle, 19);
        sViewsWithIds.put(R.id.iv_detail_tools_character, 20);
        sViewsWithIds.put(R.id.iv_detail_tools_analyse, 21);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlbumDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 22 is the root plus the 21 mapped ids; it has to exceed the highest
        // slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is tracked, which matches onFieldChange
        // returning false. Each argument's slot must equal the slot sViewsWithIds gives to the id
        // of the field it fills.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, so executeBindings runs once after construction.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags; with no expressions to evaluate, the views keep whatever state
     * other code sets on them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so it already reads as pending before the constructor's
     * invalidateAll replaces it with 1. After executeBindings sets it to 0, hasPendingBindings
     * returns false.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

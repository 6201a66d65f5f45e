/*
 * Concrete binding for fragment_album_list. mapBindings fills a 9-slot array from the view tree,
 * and the private constructor casts slots 1 to 8 into the parent's fields, keeps slot 0 as the
 * root and starts a rebind. With no variables or observed fields, the dirty flag is just set by
 * invalidateAll, cleared by executeBindings and tested by hasPendingBindings, always under the
 * instance lock.
 */
package com.dy.tlfa.wcc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dy.tlfa.wcc.R;

public class FragmentAlbumListBindingImpl extends FragmentAlbumListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot of each view id in the bindings array, with 0 left for the root. Example:
     * R.id.rv_gallery_list maps to 8, and bindings[8] becomes rvGalleryList.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_gallery_actionbar, 1);
        sViewsWithIds.put(R.id.bt_gallery_tools_all_media, 2);
        sViewsWithIds.put(R.id.bt_gallery_tools_image, 3);
        sViewsWithIds.put(R.id.bt_gallery_tools_video, 4);
        sViewsWithIds.put(R.id.bt_gallery_tools_delete, 5);
        sViewsWithIds.put(R.id.iv_gallery_back, 6);
        sViewsWithIds.put(R.id.tv_gallery_info_actionbar, 7);
        sViewsWithIds.put(R.id.rv_gallery_list, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAlbumListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast slot must match sViewsWithIds for the field it fills; 0 local fields means
        // nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction.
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first; the constructor's invalidateAll makes it 1, and executeBindings makes
     * it 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

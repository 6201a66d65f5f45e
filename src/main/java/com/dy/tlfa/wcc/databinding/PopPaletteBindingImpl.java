/*
 * Concrete binding for pop_palette that finds its views once and afterwards tracks only a dirty
 * flag. The static table maps each view id to a slot in the array that mapBindings fills from the
 * inflated tree. The private constructor casts those slots into the fields of PopPaletteBinding.
 * The binding has no variables and no observed fields, so a rebind pass only clears mDirtyFlags,
 * and hasPendingBindings reports whether such a pass is still due.
 */
package com.dy.tlfa.wcc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dy.tlfa.wcc.R;

public class PopPaletteBindingImpl extends PopPaletteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root view, so the ids start at 1. These numbers must match
        // the indexes that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_pop_palette_1, 1);
        sViewsWithIds.put(R.id.gl_pop_palette_2, 2);
        sViewsWithIds.put(R.id.gl_pop_palette_3, 3);
        sViewsWithIds.put(R.id.gl_pop_palette_4, 4);
        sViewsWithIds.put(R.id.gl_pop_palette_5, 5);
        sViewsWithIds.put(R.id.gl_pop_palette_6, 6);
        sViewsWithIds.put(R.id.palette_layout_Tiehong, 7);
        sViewsWithIds.put(R.id.palette_layout_Caihong, 8);
        sViewsWithIds.put(R.id.palette_layout_Hongre, 9);
        sViewsWithIds.put(R.id.palette_layout_Heire, 10);
        sViewsWithIds.put(R.id.palette_layout_Baire, 11);
        sViewsWithIds.put(R.id.palette_layout_Lenglan, 12);
    }
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     * Only the value 0 means the binding is up to date.
     */
    private long mDirtyFlags = -1L;

    public PopPaletteBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the size of the array: the root in slot 0 plus the twelve mapped ids in slots 1 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopPaletteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of PopPaletteBinding, not the slot order. For example,
        // palette_layout_Tiehong sits in slot 7, and bindings[7] is passed last as
        // paletteLayoutTiehong. palette_layout_Baire sits in slot 11 and is passed first among the
        // buttons.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[7]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root view so it can
        // be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings and executeBindings read and reset the flag under the same
                // lock, so a reset and a check cannot interleave.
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
        // The local field count is 0, so no field change is ever reported, and returning false
        // never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, a pass only resets the flag. hasPendingBindings then returns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}

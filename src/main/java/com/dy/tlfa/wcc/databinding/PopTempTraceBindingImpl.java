/*
 * Concrete binding for pop_temp_trace that maps three view ids to array slots, fills the array
 * with mapBindings, and casts the slots into PopTempTraceBinding's fields. The binding has no
 * variables or observed fields, so invalidateAll only sets mDirtyFlags and schedules a pass.
 * executeBindings clears the flag, and hasPendingBindings reports whether it is still set.
 */
package com.dy.tlfa.wcc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dy.tlfa.wcc.R;

public class PopTempTraceBindingImpl extends PopTempTraceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so the ids take slots 1 to 3. The private constructor must
        // read the same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_pop_temp_trace_1, 1);
        sViewsWithIds.put(R.id.cb_preview_temp_trace_high, 2);
        sViewsWithIds.put(R.id.cb_preview_temp_trace_low, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Every bit is set at the start, so the binding counts as pending until the first pass runs.
     */
    private long mDirtyFlags = -1L;

    public PopTempTraceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is the array size: the root plus three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopTempTraceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order, not the slot order: the checkboxes in slots 2 and 3
        // come first, and the guideline in slot 1 comes last.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the same lock as hasPendingBindings and executeBindings.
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
        // Nothing is stored; the method returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset, because the binding has nothing to apply to its views.
            mDirtyFlags = 0;
        }
    }
}

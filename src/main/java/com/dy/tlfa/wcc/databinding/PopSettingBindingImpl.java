/*
 * Concrete binding for pop_setting that finds its views once and afterwards keeps only a dirty
 * flag. The static table assigns each view id a slot in the array that mapBindings fills from the
 * inflated tree. The private constructor casts those slots into PopSettingBinding's fields. The
 * binding has no variables or observed fields, so a rebind pass only clears mDirtyFlags, which
 * hasPendingBindings checks.
 */
package com.dy.tlfa.wcc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dy.tlfa.wcc.R;

public class PopSettingBindingImpl extends PopSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so the ids use slots 1 to 11. These numbers must match
        // the indexes that the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gl_pop_setting_horizontal_start, 1);
        sViewsWithIds.put(R.id.gl_pop_setting_horizontal_end, 2);
        sViewsWithIds.put(R.id.tv_pop_setting_info_language, 3);
        sViewsWithIds.put(R.id.bt_show_choice_language, 4);
        sViewsWithIds.put(R.id.tv_pop_setting_info_gps, 5);
        sViewsWithIds.put(R.id.switch_gps_pop_setting, 6);
        sViewsWithIds.put(R.id.tv_pop_setting_info_compass, 7);
        sViewsWithIds.put(R.id.switch_compass_pop_setting, 8);
        sViewsWithIds.put(R.id.tv_pop_setting_info_distance, 9);
        sViewsWithIds.put(R.id.switch_distance_pop_setting, 10);
        sViewsWithIds.put(R.id.tv_privatePolicyUserAgreement, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at the start, so the binding reports pending work until the first pass
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public PopSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the array size: the root in slot 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PopSettingBinding's field order, not the slot order. For example,
        // bt_show_choice_language (slot 4) is passed first, and gl_pop_setting_horizontal_end
        // (slot 2) comes before the start guideline (slot 1).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.dy.tlfa.baselib.view.SwitchMultiButton) bindings[8]
            , (com.dy.tlfa.baselib.view.SwitchMultiButton) bindings[10]
            , (com.dy.tlfa.baselib.view.SwitchMultiButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then records this binding on the root so it can be
        // found from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the same lock that hasPendingBindings and executeBindings use.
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
        // No value is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no change is observed and no rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass has nothing to apply, so it only resets the flag; hasPendingBindings is then
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}

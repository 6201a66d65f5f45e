package com.dy.tlfa.wcc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 42 ids fill slots 1 to 42, with the root in slot 0, so the array has 43 entries.
        sViewsWithIds.put(2131230854, 1);
        sViewsWithIds.put(2131230949, 2);
        sViewsWithIds.put(2131230950, 3);
        sViewsWithIds.put(2131230951, 4);
        sViewsWithIds.put(2131230952, 5);
        sViewsWithIds.put(2131230953, 6);
        sViewsWithIds.put(2131230820, 7);
        sViewsWithIds.put(2131230818, 8);
        sViewsWithIds.put(2131230819, 9);
        sViewsWithIds.put(2131230828, 10);
        sViewsWithIds.put(2131230853, 11);
        sViewsWithIds.put(2131231248, 12);
        sViewsWithIds.put(2131231003, 13);
        sViewsWithIds.put(2131231309, 14);
        sViewsWithIds.put(2131231030, 15);
        sViewsWithIds.put(2131231002, 16);
        sViewsWithIds.put(2131231196, 17);
        sViewsWithIds.put(2131231315, 18);
        sViewsWithIds.put(2131231316, 19);
        sViewsWithIds.put(2131231197, 20);
        sViewsWithIds.put(2131230855, 21);
        sViewsWithIds.put(2131230967, 22);
        sViewsWithIds.put(2131230968, 23);
        sViewsWithIds.put(2131230969, 24);
        sViewsWithIds.put(2131230970, 25);
        sViewsWithIds.put(2131230971, 26);
        sViewsWithIds.put(2131230822, 27);
        sViewsWithIds.put(2131230824, 28);
        sViewsWithIds.put(2131230823, 29);
        sViewsWithIds.put(2131230825, 30);
        sViewsWithIds.put(2131230821, 31);
        sViewsWithIds.put(2131230832, 32);
        sViewsWithIds.put(2131230974, 33);
        sViewsWithIds.put(2131231019, 34);
        sViewsWithIds.put(2131231018, 35);
        sViewsWithIds.put(2131231170, 36);
        sViewsWithIds.put(2131231171, 37);
        sViewsWithIds.put(2131231173, 38);
        sViewsWithIds.put(2131231172, 39);
        sViewsWithIds.put(2131231174, 40);
        sViewsWithIds.put(2131231318, 41);
        sViewsWithIds.put(2131231319, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 must stay equal to the highest slot plus one, or mapBindings cannot place slot 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pulls a specific slot; for example, btMainLeftCompany is slot 8 and
        // tvRestoreScreenScale is slot 19. Reordering sViewsWithIds without editing this list
        // mismatches views and fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (com.dy.tlfa.wcc.ui.view.GalleryInfoView) bindings[31]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.CheckBox) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Group) bindings[33]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.SeekBar) bindings[36]
            , (android.widget.SeekBar) bindings[37]
            , (android.widget.SeekBar) bindings[38]
            , (android.widget.SeekBar) bindings[39]
            , (com.dy.tlfa.wcc.ui.preview.widget.TemperatureSeekBar) bindings[40]
            , (com.dy.tlfa.wcc.ui.preview.widget.SlideView) bindings[17]
            , (com.dy.tlfa.basecamera.widget.PaletteSliderOnlyPercent) bindings[20]
            , (com.dy.tlfa.basecamera.widget.TestTextureView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        // The root is kept here privately because the abstract class exposes no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The plain tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single pending bit, overwriting the all-ones initial value.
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
        // No variable is stored for any id, yet every call returns true.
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
            // Clearing the flag is all executeBindings does, since nothing else is bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for activity_preview. mapBindings walks the inflated tree into a 43-slot array,
 * using sViewsWithIds to place each view that has an id. The private constructor casts every slot
 * into the parent's fields by position and keeps slot 0 as a private root field. With no variables
 * or observed fields, the other overrides only manage one dirty flag: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.dy.tlfa.wcc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dy.tlfa.wcc.R;

public class ActivityPreviewBindingImpl extends ActivityPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 42 ids fill slots 1 to 42, with the root in slot 0, so the array has 43 entries.
        sViewsWithIds.put(R.id.cl_main_left_container, 1);
        // Slots 2 to 6 hold the five gl_left ids in order, and slots 22 to 26 repeat the pattern
        // for gl_right.
        sViewsWithIds.put(R.id.gl_left_1, 2);
        sViewsWithIds.put(R.id.gl_left_2, 3);
        sViewsWithIds.put(R.id.gl_left_3, 4);
        sViewsWithIds.put(R.id.gl_left_4, 5);
        sViewsWithIds.put(R.id.gl_left_5, 6);
        sViewsWithIds.put(R.id.bt_main_left_setting, 7);
        sViewsWithIds.put(R.id.bt_main_left_company, 8);
        sViewsWithIds.put(R.id.bt_main_left_rotate, 9);
        sViewsWithIds.put(R.id.btnPreviewSetting, 10);
        // Slots 11 to 20 start with the center container. Slot 21 starts the right-named run,
        // which ends with the gallery at 31.
        sViewsWithIds.put(R.id.cl_main_center_content_container, 11);
        sViewsWithIds.put(R.id.test_view, 12);
        sViewsWithIds.put(R.id.iv_compass_main_center_content, 13);
        sViewsWithIds.put(R.id.tv_location_main_center_content, 14);
        sViewsWithIds.put(R.id.ll_brightness_container, 15);
        sViewsWithIds.put(R.id.iv_brightness_info, 16);
        sViewsWithIds.put(R.id.slider_brightness, 17);
        sViewsWithIds.put(R.id.tv_recording_time, 18);
        sViewsWithIds.put(R.id.tv_restore_screen_scale, 19);
        sViewsWithIds.put(R.id.slider_main_right_4palette, 20);
        sViewsWithIds.put(R.id.cl_main_right_container, 21);
        sViewsWithIds.put(R.id.gl_right_1, 22);
        sViewsWithIds.put(R.id.gl_right_2, 23);
        sViewsWithIds.put(R.id.gl_right_3, 24);
        sViewsWithIds.put(R.id.gl_right_4, 25);
        sViewsWithIds.put(R.id.gl_right_5, 26);
        sViewsWithIds.put(R.id.bt_main_right_palette, 27);
        sViewsWithIds.put(R.id.bt_main_right_temp_trace, 28);
        sViewsWithIds.put(R.id.bt_main_right_photograph, 29);
        sViewsWithIds.put(R.id.bt_main_right_video, 30);
        sViewsWithIds.put(R.id.bt_main_right_gallery, 31);
        // Slots 32 to 42 hold the remaining views. A new id needs slot 43, a larger size passed to
        // mapBindings and a matching argument in the private constructor.
        sViewsWithIds.put(R.id.cb_optimize, 32);
        sViewsWithIds.put(R.id.group_restore_scale, 33);
        sViewsWithIds.put(R.id.iv_max_hot, 34);
        sViewsWithIds.put(R.id.iv_min_hot, 35);
        sViewsWithIds.put(R.id.sb_brightness2opt, 36);
        sViewsWithIds.put(R.id.sb_contrast2opt, 37);
        sViewsWithIds.put(R.id.sb_dde_gain2, 38);
        sViewsWithIds.put(R.id.sb_dde_threshold2, 39);
        sViewsWithIds.put(R.id.seek_bar_saturation, 40);
        sViewsWithIds.put(R.id.tv_level_brightness, 41);
        sViewsWithIds.put(R.id.tv_level_contrast, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPreviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 must stay equal to the highest slot plus one, or mapBindings cannot place slot 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example,
        // bt_main_right_gallery is put at slot 31, so bindings[31] is cast to GalleryInfoView,
        // passed fourth and stored in btMainRightGallery. A cast throws ClassCastException if the
        // layout gives that id another view type.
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
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Slot 0 is the root, which needs no entry in sViewsWithIds. Its plain tag is cleared,
        // then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set. It replaces the all-ones initial value of
        // mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so the flag stays
        // set until that runs.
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
        // Every id is reported as set and the value is dropped, since this binding holds no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passes zero local fields, so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to views, so a rebind only clears the flag, under the same lock
            // that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

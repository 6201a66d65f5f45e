/*
 * Concrete binding for activity_pdf. mapBindings fills an eight-slot array, slot 0 with the root
 * and slots 1 to 7 with the views whose ids sViewsWithIds lists. The private constructor then
 * casts each slot into the parent's fields. With no variables or observed fields, the dirty flag
 * only records whether a rebind requested by invalidateAll has yet run executeBindings.
 */
package com.dy.tlfa.wcc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dy.tlfa.wcc.R;

public class ActivityPdfBindingImpl extends ActivityPdfBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 7 with no gaps. The 8 given to mapBindings must stay one above the
        // highest slot, and each number must match the bindings index read for its field.
        sViewsWithIds.put(R.id.iv_preview_back_pdf, 1);
        sViewsWithIds.put(R.id.m_back_line_pdf, 2);
        sViewsWithIds.put(R.id.tv_title_pdf, 3);
        sViewsWithIds.put(R.id.m_back_line_top, 4);
        sViewsWithIds.put(R.id.pdfViewPager, 5);
        sViewsWithIds.put(R.id.iv_left, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
    }

    public ActivityPdfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPdfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (es.voghdev.pdfviewpager.library.PDFViewPager) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root is reached through the inherited mRootView field, because this class keeps no
        // private root field. Its plain tag is cleared before setRootTag attaches this binding.
        this.mRootView.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

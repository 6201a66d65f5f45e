/*
 * Gives typed access to the activity_pdf layout through the data binding runtime: three
 * ImageViews, two plain Views, the ConstraintLayout root, a PDFViewPager and a TextView. Every
 * inflate and bind overload reaches a deprecated variant with a null component. That variant
 * passes R.layout.activity_pdf to the runtime, which builds the concrete binding that calls the
 * protected constructor.
 */
package com.dy.tlfa.wcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import com.dy.tlfa.wcc.R;

public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivPreviewBackPdf;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final View mBackLinePdf;

  @NonNull
  public final View mBackLineTop;

  /**
   * Unlike the other fields, this is the layout root itself, slot 0 in the implementation, so the
   * root is reachable both here and through getRoot.
   */
  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final PDFViewPager pdfViewPager;

  @NonNull
  public final TextView tvTitlePdf;

  /**
   * Arguments arrive by position, and the implementation passes slots 6, 1, 7, 2, 4, 0, 5 and 3 in
   * this order. Swapping two parameters of the same type, such as two ImageViews, would still
   * compile but bind the wrong views.
   */
  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, ImageView ivPreviewBackPdf, ImageView ivRight, View mBackLinePdf,
      View mBackLineTop, ConstraintLayout mRootView, PDFViewPager pdfViewPager,
      TextView tvTitlePdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivPreviewBackPdf = ivPreviewBackPdf;
    this.ivRight = ivRight;
    this.mBackLinePdf = mBackLinePdf;
    this.mBackLineTop = mBackLineTop;
    this.mRootView = mRootView;
    this.pdfViewPager = pdfViewPager;
    this.tvTitlePdf = tvTitlePdf;
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}

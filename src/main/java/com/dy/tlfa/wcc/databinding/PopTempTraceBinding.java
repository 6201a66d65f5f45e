/*
 * Holds the two checkboxes and the guideline of the pop_temp_trace layout, and offers static
 * factories that build a binding for that layout. Overloads without a component argument fetch
 * DataBindingUtil's default component and forward it to deprecated overloads. Those overloads pass
 * R.layout.pop_temp_trace to the ViewDataBinding helpers, which create the concrete binding. A
 * subclass provides the views through the protected constructor.
 */
package com.dy.tlfa.wcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dy.tlfa.wcc.R;

public abstract class PopTempTraceBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPreviewTempTraceHigh;

  @NonNull
  public final CheckBox cbPreviewTempTraceLow;

  @NonNull
  public final Guideline glPopTempTrace1;

  /**
   * _localFieldCount goes straight to ViewDataBinding. Both checkbox arguments share a type, so
   * swapping them would silently exchange the high and low fields.
   */
  protected PopTempTraceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPreviewTempTraceHigh, CheckBox cbPreviewTempTraceLow,
      Guideline glPopTempTrace1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPreviewTempTraceHigh = cbPreviewTempTraceHigh;
    this.cbPreviewTempTraceLow = cbPreviewTempTraceLow;
    this.glPopTempTrace1 = glPopTempTrace1;
  }

  /**
   * Forwards with the default component.
   */
  @NonNull
  public static PopTempTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopTempTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null, and attachToRoot is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopTempTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding that the component
    // creates for it.
    return ViewDataBinding.<PopTempTraceBinding>inflateInternal(inflater, R.layout.pop_temp_trace, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopTempTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller must add the root view itself.
    return ViewDataBinding.<PopTempTraceBinding>inflateInternal(inflater, R.layout.pop_temp_trace, null, false, component);
  }

  public static PopTempTraceBinding bind(@NonNull View view) {
    // view must be the root of an inflated pop_temp_trace layout. The default component is passed
    // on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopTempTraceBinding bind(@NonNull View view, @Nullable Object component) {
    // The static helper returns the base type, so the result is cast. The layout id selects the
    // binding to build.
    return (PopTempTraceBinding)bind(component, view, R.layout.pop_temp_trace);
  }
}

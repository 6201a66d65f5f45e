/*
 * Holds typed references to the views of the pop_setting layout: two guidelines, three
 * SwitchMultiButton controls, six text views, and static factories that build a binding for that
 * layout. Overloads without a component argument fetch DataBindingUtil's default component and
 * forward it to deprecated overloads. Those overloads hand R.layout.pop_setting to the
 * ViewDataBinding helpers, which create the concrete binding. A subclass supplies every view
 * through the protected constructor.
 */
package com.dy.tlfa.wcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dy.tlfa.baselib.view.SwitchMultiButton;
import com.dy.tlfa.wcc.R;

/**
 * Abstract, so a subclass performs the view lookup. All of the public fields are final and set
 * once.
 */
public abstract class PopSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btShowChoiceLanguage;

  @NonNull
  public final Guideline glPopSettingHorizontalEnd;

  @NonNull
  public final Guideline glPopSettingHorizontalStart;

  @NonNull
  public final SwitchMultiButton switchCompassPopSetting;

  @NonNull
  public final SwitchMultiButton switchDistancePopSetting;

  @NonNull
  public final SwitchMultiButton switchGpsPopSetting;

  @NonNull
  public final TextView tvPopSettingInfoCompass;

  @NonNull
  public final TextView tvPopSettingInfoDistance;

  @NonNull
  public final TextView tvPopSettingInfoGps;

  @NonNull
  public final TextView tvPopSettingInfoLanguage;

  @NonNull
  public final TextView tvPrivatePolicyUserAgreement;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. Each view argument is stored in the field
   * with the same name, so swapping two arguments of the same type would bind the wrong widget
   * without any error.
   */
  protected PopSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btShowChoiceLanguage, Guideline glPopSettingHorizontalEnd,
      Guideline glPopSettingHorizontalStart, SwitchMultiButton switchCompassPopSetting,
      SwitchMultiButton switchDistancePopSetting, SwitchMultiButton switchGpsPopSetting,
      TextView tvPopSettingInfoCompass, TextView tvPopSettingInfoDistance,
      TextView tvPopSettingInfoGps, TextView tvPopSettingInfoLanguage,
      TextView tvPrivatePolicyUserAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShowChoiceLanguage = btShowChoiceLanguage;
    this.glPopSettingHorizontalEnd = glPopSettingHorizontalEnd;
    this.glPopSettingHorizontalStart = glPopSettingHorizontalStart;
    this.switchCompassPopSetting = switchCompassPopSetting;
    this.switchDistancePopSetting = switchDistancePopSetting;
    this.switchGpsPopSetting = switchGpsPopSetting;
    this.tvPopSettingInfoCompass = tvPopSettingInfoCompass;
    this.tvPopSettingInfoDistance = tvPopSettingInfoDistance;
    this.tvPopSettingInfoGps = tvPopSettingInfoGps;
    this.tvPopSettingInfoLanguage = tvPopSettingInfoLanguage;
    this.tvPrivatePolicyUserAgreement = tvPrivatePolicyUserAgreement;
  }

  /**
   * Forwards with the default component.
   */
  @NonNull
  public static PopSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. attachToRoot is passed through, so the helper decides whether the new view
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding that the component
    // creates for it.
    return ViewDataBinding.<PopSettingBinding>inflateInternal(inflater, R.layout.pop_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the binding's root to a
    // hierarchy.
    return ViewDataBinding.<PopSettingBinding>inflateInternal(inflater, R.layout.pop_setting, null, false, component);
  }

  /**
   * view must be the root of an inflated pop_setting layout. It is forwarded with the default
   * component.
   */
  public static PopSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast. The layout id
    // selects which binding to build for view.
    return (PopSettingBinding)bind(component, view, R.layout.pop_setting);
  }
}

/*
 * Holds typed references to the six guidelines and six image buttons of the pop_palette layout,
 * and offers static factories that build a binding for that layout. Each inflate or bind overload
 * without a component argument fetches DataBindingUtil's default component and forwards to a
 * deprecated overload that takes one. The deprecated overloads pass R.layout.pop_palette to the
 * ViewDataBinding helpers, which create the concrete binding. A subclass supplies the views
 * through the protected constructor.
 */
package com.dy.tlfa.wcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.dy.tlfa.wcc.R;

/**
 * Abstract, so a subclass performs the view lookup. Every view field is final and set once in the
 * constructor, so callers read the fields directly.
 */
public abstract class PopPaletteBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glPopPalette1;

  @NonNull
  public final Guideline glPopPalette2;

  @NonNull
  public final Guideline glPopPalette3;

  @NonNull
  public final Guideline glPopPalette4;

  @NonNull
  public final Guideline glPopPalette5;

  @NonNull
  public final Guideline glPopPalette6;

  @NonNull
  public final ImageButton paletteLayoutBaire;

  @NonNull
  public final ImageButton paletteLayoutCaihong;

  @NonNull
  public final ImageButton paletteLayoutHeire;

  @NonNull
  public final ImageButton paletteLayoutHongre;

  @NonNull
  public final ImageButton paletteLayoutLenglan;

  @NonNull
  public final ImageButton paletteLayoutTiehong;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored in the field with the same name, so two swapped arguments of the same type would bind
   * the wrong widget without any error.
   */
  protected PopPaletteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glPopPalette1, Guideline glPopPalette2, Guideline glPopPalette3,
      Guideline glPopPalette4, Guideline glPopPalette5, Guideline glPopPalette6,
      ImageButton paletteLayoutBaire, ImageButton paletteLayoutCaihong,
      ImageButton paletteLayoutHeire, ImageButton paletteLayoutHongre,
      ImageButton paletteLayoutLenglan, ImageButton paletteLayoutTiehong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glPopPalette1 = glPopPalette1;
    this.glPopPalette2 = glPopPalette2;
    this.glPopPalette3 = glPopPalette3;
    this.glPopPalette4 = glPopPalette4;
    this.glPopPalette5 = glPopPalette5;
    this.glPopPalette6 = glPopPalette6;
    this.paletteLayoutBaire = paletteLayoutBaire;
    this.paletteLayoutCaihong = paletteLayoutCaihong;
    this.paletteLayoutHeire = paletteLayoutHeire;
    this.paletteLayoutHongre = paletteLayoutHongre;
    this.paletteLayoutLenglan = paletteLayoutLenglan;
    this.paletteLayoutTiehong = paletteLayoutTiehong;
  }

  /**
   * Passes the default component through to the deprecated overload.
   */
  @NonNull
  public static PopPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopPaletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. The attachToRoot flag is passed through unchanged, so the helper decides
    // whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopPaletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given parent and flag, then returns the binding
    // that the component creates for the new root.
    return ViewDataBinding.<PopPaletteBinding>inflateInternal(inflater, R.layout.pop_palette, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopPaletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned binding's root view
    // to a hierarchy itself.
    return ViewDataBinding.<PopPaletteBinding>inflateInternal(inflater, R.layout.pop_palette, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated pop_palette layout. The default component is passed
   * on.
   */
  public static PopPaletteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopPaletteBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, which is why the cast is needed. The
    // layout id tells the helper which binding class to build for view.
    return (PopPaletteBinding)bind(component, view, R.layout.pop_palette);
  }
}

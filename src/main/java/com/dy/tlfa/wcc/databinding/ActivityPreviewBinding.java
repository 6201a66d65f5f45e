/*
 * Gives typed access to the child views of the activity_preview layout through the data binding
 * runtime. Buttons, a checkbox, containers, guidelines, sliders, seek bars and text views are
 * public final fields. The protected constructor sets each one once, and the implementation calls
 * it with views cast from its slot array. Every inflate and bind overload reaches a deprecated
 * variant with a null component, which passes R.layout.activity_preview to the runtime.
 */
package com.dy.tlfa.wcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.dy.tlfa.basecamera.widget.PaletteSliderOnlyPercent;
import com.dy.tlfa.basecamera.widget.TestTextureView;
import com.dy.tlfa.wcc.ui.preview.widget.SlideView;
import com.dy.tlfa.wcc.ui.preview.widget.TemperatureSeekBar;
import com.dy.tlfa.wcc.ui.view.GalleryInfoView;
import com.dy.tlfa.wcc.R;

/**
 * Exposes 42 child views of one layout. The root itself is not among them; only the implementation
 * keeps it.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {
  /**
   * Slot 8 in the implementation. The three left-named ImageButtons use slots 7 to 9 in the order
   * setting, company, rotate.
   */
  @NonNull
  public final ImageButton btMainLeftCompany;

  @NonNull
  public final ImageButton btMainLeftRotate;

  @NonNull
  public final ImageButton btMainLeftSetting;

  /**
   * This is the only button-named field that is not an ImageButton. It holds slot 31.
   */
  @NonNull
  public final GalleryInfoView btMainRightGallery;

  /**
   * The four right-named ImageButtons take slots 27 to 30 in the order palette, temp trace,
   * photograph, video, so their field order here does not follow their slots.
   */
  @NonNull
  public final ImageButton btMainRightPalette;

  @NonNull
  public final ImageButton btMainRightPhotograph;

  @NonNull
  public final ImageButton btMainRightTempTrace;

  @NonNull
  public final ImageButton btMainRightVideo;

  /**
   * Slot 10, between the left-named buttons at 7 to 9 and the center container at 11.
   */
  @NonNull
  public final ImageButton btnPreviewSetting;

  /**
   * Slot 32, the first of the slots 32 to 42 that follow the right-named buttons.
   */
  @NonNull
  public final CheckBox cbOptimize;

  /**
   * The three ConstraintLayout containers take slots 11, 1 and 21 in field order center, left,
   * right.
   */
  @NonNull
  public final ConstraintLayout clMainCenterContentContainer;

  @NonNull
  public final ConstraintLayout clMainLeftContainer;

  @NonNull
  public final ConstraintLayout clMainRightContainer;

  /**
   * glLeft1 to glLeft5 take slots 2 to 6, and glRight1 to glRight5 take slots 22 to 26, each run
   * in numeric order.
   */
  @NonNull
  public final Guideline glLeft1;

  @NonNull
  public final Guideline glLeft2;

  @NonNull
  public final Guideline glLeft3;

  @NonNull
  public final Guideline glLeft4;

  @NonNull
  public final Guideline glLeft5;

  @NonNull
  public final Guideline glRight1;

  @NonNull
  public final Guideline glRight2;

  @NonNull
  public final Guideline glRight3;

  @NonNull
  public final Guideline glRight4;

  @NonNull
  public final Guideline glRight5;

  /**
   * Slot 33. As a ConstraintLayout Group it is a helper acting on other views of its parent, not a
   * container of them.
   */
  @NonNull
  public final Group groupRestoreScale;

  @NonNull
  public final ImageView ivBrightnessInfo;

  @NonNull
  public final ImageView ivCompassMainCenterContent;

  /**
   * Declared as a TextView despite its prefix. It takes slot 34, with ivMinHot at 35.
   */
  @NonNull
  public final TextView ivMaxHot;

  @NonNull
  public final TextView ivMinHot;

  @NonNull
  public final LinearLayout llBrightnessContainer;

  /**
   * The four plain SeekBars take slots 36 to 39 in field order, and seekBarSaturation at 40 is
   * typed as TemperatureSeekBar.
   */
  @NonNull
  public final SeekBar sbBrightness2opt;

  @NonNull
  public final SeekBar sbContrast2opt;

  @NonNull
  public final SeekBar sbDdeGain2;

  @NonNull
  public final SeekBar sbDdeThreshold2;

  @NonNull
  public final TemperatureSeekBar seekBarSaturation;

  /**
   * Slot 17, ending the run 15 to 17 after llBrightnessContainer and ivBrightnessInfo.
   */
  @NonNull
  public final SlideView sliderBrightness;

  /**
   * Slot 20, typed as PaletteSliderOnlyPercent.
   */
  @NonNull
  public final PaletteSliderOnlyPercent sliderMainRight4palette;

  /**
   * Slot 12, directly after the center container at 11.
   */
  @NonNull
  public final TestTextureView testView;

  /**
   * tvLevelBrightness and tvLevelContrast hold the last two slots, 41 and 42.
   */
  @NonNull
  public final TextView tvLevelBrightness;

  @NonNull
  public final TextView tvLevelContrast;

  /**
   * tvLocationMainCenterContent, tvRecordingTime and tvRestoreScreenScale take slots 14, 18 and
   * 19.
   */
  @NonNull
  public final TextView tvLocationMainCenterContent;

  @NonNull
  public final TextView tvRecordingTime;

  @NonNull
  public final TextView tvRestoreScreenScale;

  /**
   * Every argument is taken by position, and many neighbours share a type: eight ImageButtons, ten
   * Guidelines, seven TextViews and four SeekBars. Swapping two of the same type compiles yet
   * binds the wrong view, so any change here must be matched in the implementation's argument
   * list.
   */
  protected ActivityPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btMainLeftCompany, ImageButton btMainLeftRotate, ImageButton btMainLeftSetting,
      GalleryInfoView btMainRightGallery, ImageButton btMainRightPalette,
      ImageButton btMainRightPhotograph, ImageButton btMainRightTempTrace,
      ImageButton btMainRightVideo, ImageButton btnPreviewSetting,
      CheckBox cbOptimize,
      ConstraintLayout clMainCenterContentContainer, ConstraintLayout clMainLeftContainer,
      ConstraintLayout clMainRightContainer, Guideline glLeft1, Guideline glLeft2, Guideline glLeft3,
      Guideline glLeft4, Guideline glLeft5, Guideline glRight1, Guideline glRight2, Guideline glRight3,
      Guideline glRight4, Guideline glRight5, Group groupRestoreScale, ImageView ivBrightnessInfo,
      ImageView ivCompassMainCenterContent, TextView ivMaxHot, TextView ivMinHot, LinearLayout llBrightnessContainer,
      SeekBar sbBrightness2opt, SeekBar sbContrast2opt, SeekBar sbDdeGain2, SeekBar sbDdeThreshold2,
      TemperatureSeekBar seekBarSaturation,
      SlideView sliderBrightness, PaletteSliderOnlyPercent sliderMainRight4palette,
      TestTextureView testView, TextView tvLevelBrightness, TextView tvLevelContrast, TextView tvLocationMainCenterContent, TextView tvRecordingTime,
      TextView tvRestoreScreenScale) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMainLeftCompany = btMainLeftCompany;
    this.btMainLeftRotate = btMainLeftRotate;
    this.btMainLeftSetting = btMainLeftSetting;
    this.btMainRightGallery = btMainRightGallery;
    this.btMainRightPalette = btMainRightPalette;
    this.btMainRightPhotograph = btMainRightPhotograph;
    this.btMainRightTempTrace = btMainRightTempTrace;
    this.btMainRightVideo = btMainRightVideo;
    this.btnPreviewSetting = btnPreviewSetting;
    this.cbOptimize = cbOptimize;
    this.clMainCenterContentContainer = clMainCenterContentContainer;
    this.clMainLeftContainer = clMainLeftContainer;
    this.clMainRightContainer = clMainRightContainer;
    this.glLeft1 = glLeft1;
    this.glLeft2 = glLeft2;
    this.glLeft3 = glLeft3;
    this.glLeft4 = glLeft4;
    this.glLeft5 = glLeft5;
    this.glRight1 = glRight1;
    this.glRight2 = glRight2;
    this.glRight3 = glRight3;
    this.glRight4 = glRight4;
    this.glRight5 = glRight5;
    this.groupRestoreScale = groupRestoreScale;
    this.ivBrightnessInfo = ivBrightnessInfo;
    this.ivCompassMainCenterContent = ivCompassMainCenterContent;
    this.ivMaxHot = ivMaxHot;
    this.ivMinHot = ivMinHot;
    this.llBrightnessContainer = llBrightnessContainer;
    this.sbBrightness2opt = sbBrightness2opt;
    this.sbContrast2opt = sbContrast2opt;
    this.sbDdeGain2 = sbDdeGain2;
    this.sbDdeThreshold2 = sbDdeThreshold2;
    this.seekBarSaturation = seekBarSaturation;
    this.sliderBrightness = sliderBrightness;
    this.sliderMainRight4palette = sliderMainRight4palette;
    this.testView = testView;
    this.tvLevelBrightness = tvLevelBrightness;
    this.tvLevelContrast = tvLevelContrast;
    this.tvLocationMainCenterContent = tvLocationMainCenterContent;
    this.tvRecordingTime = tvRecordingTime;
    this.tvRestoreScreenScale = tvRestoreScreenScale;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreviewBinding>inflateInternal(inflater, R.layout.activity_preview, null, false, component);
  }

  public static ActivityPreviewBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreviewBinding)bind(component, view, R.layout.activity_preview);
  }
}

/*
 * Collects the View that a view-level component needs and builds it under the given singleton,
 * retained and activity components. view() must be called before build(), or build() throws; a
 * later view() call replaces the earlier View.
 */
package com.dy.tlfa.wcc.customer;

import dagger.internal.Preconditions;

import android.view.View;

import java.util.Objects;

final class DaggerMyApplication_HiltComponents_SingletonC$ViewCBuilder implements MyApplication_HiltComponents$ViewC$Builder {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private View view;

  DaggerMyApplication_HiltComponents_SingletonC$ViewCBuilder(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DaggerMyApplication_HiltComponents_SingletonC$ViewCBuilder view(View view) {
    // A null View fails here with a NullPointerException, not later in build().
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public MyApplication_HiltComponents$ViewC build() {
    // Checks that the View was set; the new component receives it but does not store it.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerMyApplication_HiltComponents_SingletonC$ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
  }
}

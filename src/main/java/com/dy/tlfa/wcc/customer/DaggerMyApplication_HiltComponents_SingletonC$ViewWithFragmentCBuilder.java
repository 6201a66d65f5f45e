/*
 * Collects the View for a view component nested in a fragment and builds it under all four
 * enclosing components: singleton, retained, activity and fragment. view() must be called before
 * build(); the four parents are fixed at construction.
 */
package com.dy.tlfa.wcc.customer;

import dagger.internal.Preconditions;

import android.view.View;

import java.util.Objects;

final class DaggerMyApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder implements MyApplication_HiltComponents$ViewWithFragmentC$Builder {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  /**
   * The fragment parent is what sets this builder apart from the plain view builder, which has
   * only an activity parent.
   */
  private final DaggerMyApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;

  private View view;

  DaggerMyApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
    this.fragmentCImpl = fragmentCImpl;
  }

  @Override
  public DaggerMyApplication_HiltComponents_SingletonC$ViewWithFragmentCBuilder view(View view) {
    // A null View is rejected immediately with a NullPointerException.
    this.view = Objects.requireNonNull(view);
    return this;
  }

  @Override
  public MyApplication_HiltComponents$ViewWithFragmentC build() {
    // Throws if view() was never called; the View is passed on to the component but not stored
    // there.
    Preconditions.checkBuilderRequirement(view, View.class);
    return new DaggerMyApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
  }
}

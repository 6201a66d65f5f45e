/*
 * Collects the Fragment that a fragment-level component needs, then builds it under the given
 * singleton, retained and activity components. fragment() must be called before build(); repeated
 * calls keep only the last Fragment.
 */
package com.dy.tlfa.wcc.customer;

import dagger.internal.Preconditions;

import androidx.fragment.app.Fragment;

import java.util.Objects;

final class DaggerMyApplication_HiltComponents_SingletonC$FragmentCBuilder implements MyApplication_HiltComponents$FragmentC$Builder {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

  private Fragment fragment;

  DaggerMyApplication_HiltComponents_SingletonC$FragmentCBuilder(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.activityCImpl = activityCImpl;
  }

  @Override
  public DaggerMyApplication_HiltComponents_SingletonC$FragmentCBuilder fragment(Fragment fragment) {
    // A null Fragment fails here with a NullPointerException rather than later in build().
    this.fragment = Objects.requireNonNull(fragment);
    return this;
  }

  @Override
  public MyApplication_HiltComponents$FragmentC build() {
    // Throws if fragment() was never called; the Fragment reaches the new component's constructor
    // but is not kept there.
    Preconditions.checkBuilderRequirement(fragment, Fragment.class);
    return new DaggerMyApplication_HiltComponents_SingletonC$FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
  }
}

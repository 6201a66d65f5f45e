/*
 * Collects the one Activity that an activity-level component needs, then builds that component
 * under the singleton and retained components this builder was created with. Callers must call
 * activity() before build().
 */
package com.dy.tlfa.wcc.customer;

import dagger.internal.Preconditions;

import android.app.Activity;

import java.util.Objects;

final class DaggerMyApplication_HiltComponents_SingletonC$ActivityCBuilder implements MyApplication_HiltComponents$ActivityC$Builder {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private Activity activity;

  DaggerMyApplication_HiltComponents_SingletonC$ActivityCBuilder(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public DaggerMyApplication_HiltComponents_SingletonC$ActivityCBuilder activity(Activity activity) {
    // Null is rejected here at once with a NullPointerException, so build() only ever sees a set
    // Activity or the field's initial null.
    this.activity = Objects.requireNonNull(activity);
    return this;
  }

  @Override
  public MyApplication_HiltComponents$ActivityC build() {
    // Throws if activity() was never called; the Activity is handed to the new component, whose
    // constructor does not keep it.
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
  }
}

/*
 * Top-level component at the root of the chain: it creates builders for retained and service
 * components, each given this instance as its singleton parent. Injecting into the application
 * does nothing, and the flag set returned by getDisableFragmentGetContextFix() is always empty.
 */
package com.dy.tlfa.wcc.customer;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

final class DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl extends MyApplication_HiltComponents$SingletonC {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

  DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl() {


  }

  @Override
  public void injectMyApplication(MyApplication myApplication) {
  }

  @Override
  public Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.<Boolean>emptySet();
  }

  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call gives a new builder, so each retained component built from it is separate from the
    // others.
    return new DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCBuilder(singletonCImpl);
  }

  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new DaggerMyApplication_HiltComponents_SingletonC$ServiceCBuilder(singletonCImpl);
  }
}

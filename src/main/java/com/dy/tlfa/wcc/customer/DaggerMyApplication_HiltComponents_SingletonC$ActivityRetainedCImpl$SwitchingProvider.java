/*
 * Provider whose get() picks what to create from the integer id fixed at construction. Only id 0
 * is handled, and it creates a new RetainedLifecycleImpl on every call; any other id throws an
 * AssertionError carrying that id. Callers that need a single instance must wrap it, as the
 * retained component does.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

final class DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider implements Provider<Object> {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final int id;

  DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.id = id;
  }

  @Override
  public Object get() {
    switch (id) {
      case 0:
      return new RetainedLifecycleImpl();

      default: throw new AssertionError(id);
    }
  }
}

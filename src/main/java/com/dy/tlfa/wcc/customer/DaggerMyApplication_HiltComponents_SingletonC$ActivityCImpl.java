/*
 * Activity-level component that hands out builders for view-model, fragment and view components,
 * each wired to the same singleton and retained components, with this component as parent where
 * one is needed. Its view-model key set is always empty, so the factory it produces has no keyed
 * view models to offer. The Activity passed to the constructor is not stored.
 */
package com.dy.tlfa.wcc.customer;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

final class DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl extends MyApplication_HiltComponents$ActivityC {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Self-reference, so child builders can be given this component under the same name as the other
   * parent fields.
   */
  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activityParam) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }

  @Override
  public InternalFactoryFactory getHiltInternalFactoryFactory() {
    // A new factory is built on every call, from the empty key set and a fresh view-model builder;
    // nothing is cached.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new DaggerMyApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new DaggerMyApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public Set<String> getViewModelKeys() {
    // Returns the shared immutable empty set, so callers cannot add keys to it.
    return Collections.<String>emptySet();
  }

  @Override
  public FragmentComponentBuilder fragmentComponentBuilder() {
    return new DaggerMyApplication_HiltComponents_SingletonC$FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }

  @Override
  public ViewComponentBuilder viewComponentBuilder() {
    return new DaggerMyApplication_HiltComponents_SingletonC$ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
  }
}

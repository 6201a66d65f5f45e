package com.dy.tlfa.wcc.customer;

import android.app.Activity;

import java.util.Collections;
import java.util.Set;

import m1.FragmentComponentBuilder;
import m1.ViewComponentBuilder;
import m1.ViewModelComponentBuilder;

import n1.InternalFactories;
import n1.InternalFactoryFactory;

/**
 * Every child builder this component hands out gets the same singleton and retained components,
 * plus this instance as its activity parent.
 */
final class DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl extends MyApplication_HiltComponents$ActivityC {
  private final DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

  private final DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;

  DaggerMyApplication_HiltComponents_SingletonC$ActivityCImpl(
      DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
      DaggerMyApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
      Activity activityParam) {
    // The activity itself is not stored, since nothing in this component reads it.
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;


  }

  @Override
  public InternalFactoryFactory getHiltInternalFactoryFactory() {
    Collections.emptySet();
    // Each call makes a new ViewModel builder, so no ViewModel component is shared between calls.
    return InternalFactories.create(new DaggerMyApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public ViewModelComponentBuilder getViewModelComponentBuilder() {
    return new DaggerMyApplication_HiltComponents_SingletonC$ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  @Override
  public Set<String> getViewModelKeys() {
    // No ViewModel keys are registered, so this set is always empty.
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

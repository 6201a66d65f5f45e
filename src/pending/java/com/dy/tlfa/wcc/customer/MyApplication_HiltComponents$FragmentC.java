package com.dy.tlfa.wcc.customer;

import builders.ViewWithFragmentComponentBuilder;

import components.FragmentComponent;

import factory.HiltInternalFactoryFactory;

/**
 * The fragment-level component. It creates view components tied to its fragment and exposes the
 * factory.
 */
public abstract class MyApplication_HiltComponents$FragmentC implements FragmentComponent {

  public abstract HiltInternalFactoryFactory getHiltInternalFactoryFactory();

  public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

}

package com.dy.tlfa.wcc.customer;

import java.util.Set;

import builders.ActivityRetainedComponentBuilder;
import builders.ServiceComponentBuilder;

/**
 * The root component. It injects the application and builds the retained and service components
 * below it.
 */
public abstract class MyApplication_HiltComponents$SingletonC implements MyApplication_GeneratedInjector {

  public abstract Set getDisableFragmentGetContextFix();

  public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

  public abstract ServiceComponentBuilder serviceComponentBuilder();
}

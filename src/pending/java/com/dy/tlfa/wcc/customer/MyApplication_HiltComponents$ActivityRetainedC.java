package com.dy.tlfa.wcc.customer;

import builders.ActivityComponentBuilder;

import components.ActivityRetainedComponent;

import lifecycle.ActivityRetainedLifecycle;

/**
 * Outlives configuration changes through its lifecycle and creates a new activity component each
 * time.
 */
public abstract class MyApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent {
  public abstract ActivityComponentBuilder activityComponentBuilder();

  public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
}

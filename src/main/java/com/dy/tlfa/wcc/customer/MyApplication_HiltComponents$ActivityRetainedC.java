/*
 * Declares the activity-retained component, which SingletonC's retainedComponentBuilder leads to.
 * It exposes a builder for activity components and the ActivityRetainedLifecycle object tied to
 * this component.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

import dagger.hilt.android.ActivityRetainedLifecycle;

public abstract class MyApplication_HiltComponents$ActivityRetainedC implements ActivityRetainedComponent,
    ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
  public abstract ActivityComponentBuilder activityComponentBuilder();

  public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
}

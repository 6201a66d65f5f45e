/*
 * Declares the application-wide root component. It implements MyApplication_GeneratedInjector, the
 * interface that Hilt_MyApplication casts its generated component to before injecting. From this
 * component come builders for the activity-retained and service components, plus the set read by
 * the fragment getContext fix entry point.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class MyApplication_HiltComponents$SingletonC implements MyApplication_GeneratedInjector,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {

  public abstract Set getDisableFragmentGetContextFix();

  public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();

  public abstract ServiceComponentBuilder serviceComponentBuilder();
}

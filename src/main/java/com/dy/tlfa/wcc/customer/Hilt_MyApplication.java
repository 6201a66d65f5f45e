/*
 * Base application class that owns the component manager and injects MyApplication once, during
 * onCreate. The manager is given a $1 supplier bound to this instance, and generatedComponent
 * reads the component through the manager. hiltInternalInject casts that component to
 * MyApplication_GeneratedInjector.
 */
package com.dy.tlfa.wcc.customer;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new Hilt_MyApplication$1(this));

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  // Generated Component
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Set on the first call so that a second call to hiltInternalInject does not inject again.
   */
  private boolean injected = false;

  protected void hiltInternalInject() {
    if (!injected) {
      injected = true;
      ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication((MyApplication) this);
    }
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected fields are already set when the rest of
    // application startup runs.
    hiltInternalInject();
    super.onCreate();
  }
}

/*
 * Builder for the top-level component; build() uses no configured state and returns a new
 * component every time.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;

import java.util.Objects;

public final class DaggerMyApplication_HiltComponents_SingletonC$Builder {
  DaggerMyApplication_HiltComponents_SingletonC$Builder() {
  }

  @Deprecated
  public DaggerMyApplication_HiltComponents_SingletonC$Builder applicationContextModule(
      ApplicationContextModule applicationContextModule) {
    // Only checks for null; the module is then discarded and never reaches build().
    Objects.requireNonNull(applicationContextModule);
    return this;
  }

  @Deprecated
  public DaggerMyApplication_HiltComponents_SingletonC$Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
      HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule fragmentGetContextFixModule) {
    // Always throws a NullPointerException, since throw null raises one, so this method cannot be
    // used to configure the builder.
    throw null;
  }

  /**
   * Creates an instance of {@link MyApplication_HiltComponents$SingletonC}.
   */
  public MyApplication_HiltComponents$SingletonC build() {
    return new DaggerMyApplication_HiltComponents_SingletonC$SingletonCImpl();
  }
}

/*
 * Entry point that cannot be instantiated and offers two ways to obtain the top-level component.
 */
package com.dy.tlfa.wcc.customer;

public final class DaggerMyApplication_HiltComponents_SingletonC {
  private DaggerMyApplication_HiltComponents_SingletonC() {
  }

  public static DaggerMyApplication_HiltComponents_SingletonC$Builder builder() {
    return new DaggerMyApplication_HiltComponents_SingletonC$Builder();
  }

  public static MyApplication_HiltComponents$SingletonC create() {
    // Same as builder().build(); each call returns a new, separate component.
    return new DaggerMyApplication_HiltComponents_SingletonC$Builder().build();
  }
}

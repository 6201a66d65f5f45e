/*
 * Declares the single call that injects fields into a MyApplication instance; SingletonC
 * implements it.
 */
package com.dy.tlfa.wcc.customer;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication application);
}

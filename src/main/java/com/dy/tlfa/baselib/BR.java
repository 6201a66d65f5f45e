/*
 * Declares the only binding id here, _all, with value zero.
 */
package com.dy.tlfa.baselib;

public class BR {
  public static final int _all = 0;
}

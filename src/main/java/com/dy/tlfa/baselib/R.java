package com.dy.tlfa.baselib;

public final class R {
  private R() {}
}

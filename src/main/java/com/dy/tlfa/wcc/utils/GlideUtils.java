/*
 * Empty final class with no members and nothing to call.
 */
package com.dy.tlfa.wcc.utils;

public final class GlideUtils {
}

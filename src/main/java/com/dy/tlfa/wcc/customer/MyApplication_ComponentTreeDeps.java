/*
 * Declares an empty final class with no members or code.
 */
package com.dy.tlfa.wcc.customer;

public final class MyApplication_ComponentTreeDeps {

}

/*
 * Declares the fragment-tied view component, which adds no methods of its own.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewWithFragmentComponent;

public abstract class MyApplication_HiltComponents$ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
}

/*
 * Declares the view-level component, which adds no methods of its own.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.internal.GeneratedComponent;

import dagger.hilt.android.components.ViewComponent;

public abstract class MyApplication_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
}

/*
 * Binds the view component builder interface to the general ViewComponentBuilder type.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

interface MyApplication_HiltComponents$ViewCBuilderModule {
  ViewComponentBuilder bind(MyApplication_HiltComponents$ViewC$Builder builder);
}

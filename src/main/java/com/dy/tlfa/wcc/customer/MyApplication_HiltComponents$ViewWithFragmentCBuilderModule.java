/*
 * Binds the fragment-tied view component builder interface to the general
 * ViewWithFragmentComponentBuilder type.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

interface MyApplication_HiltComponents$ViewWithFragmentCBuilderModule {
  ViewWithFragmentComponentBuilder bind(MyApplication_HiltComponents$ViewWithFragmentC$Builder builder);
}

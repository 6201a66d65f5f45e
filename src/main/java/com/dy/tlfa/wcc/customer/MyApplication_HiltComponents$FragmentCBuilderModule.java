/*
 * Binds the fragment component builder interface to the general FragmentComponentBuilder type.
 */
package com.dy.tlfa.wcc.customer;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

interface MyApplication_HiltComponents$FragmentCBuilderModule {
  FragmentComponentBuilder bind(MyApplication_HiltComponents$FragmentC$Builder builder);
}

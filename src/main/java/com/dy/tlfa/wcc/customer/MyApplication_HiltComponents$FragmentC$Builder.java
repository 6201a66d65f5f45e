/*
 * Builder contract for the fragment component: pass the Fragment through fragment, then call
 * build.
 */
package com.dy.tlfa.wcc.customer;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

import dagger.hilt.android.components.FragmentComponent;

interface MyApplication_HiltComponents$FragmentC$Builder extends FragmentComponentBuilder {
  FragmentComponent build();

  FragmentComponentBuilder fragment(Fragment fragment);
}

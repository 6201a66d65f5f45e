/*
 * Builder contract for the fragment-tied view component: pass the View, then build; FragmentC
 * exposes this builder.
 */
package com.dy.tlfa.wcc.customer;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.hilt.android.components.ViewWithFragmentComponent;

interface MyApplication_HiltComponents$ViewWithFragmentC$Builder extends ViewWithFragmentComponentBuilder {
  ViewWithFragmentComponent build();

  ViewWithFragmentComponentBuilder view(View view);
}

package com.dy.tlfa.wcc.customer;

import android.view.View;

import builders.ViewWithFragmentComponentBuilder;

import components.ViewWithFragmentComponent;

/**
 * Pass the view through view() before build() creates the ViewWithFragmentComponent.
 */
interface MyApplication_HiltComponents$ViewWithFragmentC$Builder extends ViewWithFragmentComponentBuilder {
  ViewWithFragmentComponent build();

  ViewWithFragmentComponentBuilder view(View view);
}

/*
 * Builder contract for the view component: pass the View through view, then call build.
 */
package com.dy.tlfa.wcc.customer;

import android.view.View;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

import dagger.hilt.android.components.ViewComponent;

interface MyApplication_HiltComponents$ViewC$Builder extends ViewComponentBuilder {
  ViewComponent build();

  ViewComponentBuilder view(View view);
}

package com.dy.tlfa.wcc.customer;

import android.app.Activity;

import builders.ActivityComponentBuilder;

import components.ActivityComponent;

/**
 * Pass the activity through activity() before build() creates the ActivityComponent.
 */
interface MyApplication_HiltComponents$ActivityC$Builder extends ActivityComponentBuilder {
  ActivityComponentBuilder activity(Activity activity);

  ActivityComponent build();
}

/*
 * Builder contract for the activity component: pass the Activity through activity, then call
 * build.
 */
package com.dy.tlfa.wcc.customer;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

import dagger.hilt.android.components.ActivityComponent;

interface MyApplication_HiltComponents$ActivityC$Builder extends ActivityComponentBuilder {
  ActivityComponentBuilder activity(Activity activity);

  ActivityComponent build();
}

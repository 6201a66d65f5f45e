/*
 * Holds typed references to a ConstraintLayout root and two TextViews from the test layout.
 * inflate creates the view tree and hands it to bind, which looks up both children by ID and
 * either builds the binding or throws if one is missing.
 */
package com.dy.tlfa.wcc.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.dy.tlfa.wcc.R;

public final class TestBinding {
    private final ConstraintLayout rootView;
    public final TextView tv1;
    public final TextView tv2;

    private TestBinding(ConstraintLayout rootView, TextView tv1, TextView tv2) {
        this.rootView = rootView;
        this.tv1 = tv1;
        this.tv2 = tv2;
    }

    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static TestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static TestBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view itself afterwards, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static TestBinding bind(View rootView) {
        // Holds the ID currently being looked up, so the exception names the first child not
        // found: tv1 if it is absent, otherwise tv2.
        int missingId = R.id.tv1;
        TextView tv1 = ViewBindings.findChildViewById(rootView, R.id.tv1);
        if (tv1 != null) {
            missingId = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, R.id.tv2);
            if (tv2 != null) {
                // The root must be a ConstraintLayout or this cast throws ClassCastException.
                return new TestBinding((ConstraintLayout) rootView, tv1, tv2);
            }
        }
        String missingIdName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}

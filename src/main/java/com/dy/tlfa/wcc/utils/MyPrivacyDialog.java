/*
 * Shows the inflated policy view in a dialog with a transparent window and reports taps on its
 * three text views to one listener as an int code. The caller sets the listener, shows the dialog
 * and decides what each code means, dismissing included; taps made before a listener is set are
 * dropped.
 */
package com.dy.tlfa.wcc.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import com.dy.tlfa.wcc.databinding.PopPrivatePolicyBinding;

/**
 * Privacy policy consent dialog (layout pop_private_policy). The listener gets 2 for the policy
 * link (the content text), 3 for agree and 4 for exit.
 */
public class MyPrivacyDialog {
    public static final int CHOICE_LINK = 2;
    public static final int CHOICE_AGREE = 3;
    public static final int CHOICE_EXIT = 4;

    /**
     * which is one of CHOICE_LINK, CHOICE_AGREE or CHOICE_EXIT.
     */
    public interface OnBtnClickListener {
        void onClick(int which);
    }

    private final Dialog dialog;
    private OnBtnClickListener listener;

    public MyPrivacyDialog(Context context) {
        PopPrivatePolicyBinding binding = PopPrivatePolicyBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // Back presses and outside taps don't close it, so the user has to answer through the text
        // views.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        binding.tvPolicyContent.setOnClickListener(v -> click(CHOICE_LINK));
        binding.tvPolicyAgree.setOnClickListener(v -> click(CHOICE_AGREE));
        binding.tvPolicyExit.setOnClickListener(v -> click(CHOICE_EXIT));
    }

    private void click(int which) {
        if (listener != null) listener.onClick(which);
    }

    /**
     * Replaces any earlier listener; null stops all reports.
     */
    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}

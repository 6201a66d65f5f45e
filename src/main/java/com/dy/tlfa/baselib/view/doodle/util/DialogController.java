/*
 * Builds the dialog for typing or editing a doodle text, using the doodle_create_text layout.
 */
package com.dy.tlfa.baselib.view.doodle.util;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.dy.tlfa.baselib.R;

/**
 * 涂鸦对话框
 */
public class DialogController {

    /**
     * Asks for a text (prefilled with text when editing). Enter puts the typed text in the
     * button's tag before calling enterClick; both buttons close the dialog.
     */
    public static Dialog showInputTextDialog(Activity activity, String text, View.OnClickListener enterClick,
                                             View.OnClickListener cancelClick) {
        // Without an activity no dialog is built and null comes back, so callers must check the
        // result.
        if (activity == null) {
            return null;
        }
        final Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.doodle_create_text);
        final EditText edit = dialog.findViewById(R.id.doodle_selectable_edit);
        if (text != null) {
            edit.setText(text);
        }
        dialog.findViewById(R.id.doodle_text_enter_btn).setOnClickListener(v -> {
            // The dialog is already dismissed by the time the callback runs.
            dialog.dismiss();
            // The typed text travels in the clicked view's tag; enterClick reads it back as a
            // String with getTag().
            v.setTag(edit.getText().toString());
            if (enterClick != null) {
                enterClick.onClick(v);
            }
        });
        dialog.findViewById(R.id.doodle_text_cancel_btn).setOnClickListener(v -> {
            dialog.dismiss();
            if (cancelClick != null) {
                cancelClick.onClick(v);
            }
        });
        // Shown before returning, so the caller receives a dialog that is already visible.
        dialog.show();
        return dialog;
    }
}

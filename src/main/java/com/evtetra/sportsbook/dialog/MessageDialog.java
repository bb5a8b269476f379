/*
 * Shows a text message with a positive button and an optional negative button, set up through a
 * fluent Builder. The Builder collects the message, title, button labels and a click listener.
 * build() stores the texts in the fragment arguments, shows the fragment under the class name and
 * then sets the listener on it. onCreateDialog reads the arguments back, uses the platform OK
 * string as the default positive label, and attaches MessageDialogButtonListener to the positive
 * button and MessageDialogButtonForwarder to the negative one. The fragment uses the framework
 * DialogFragment, so the manager must be an android.app.FragmentManager.
 */
package com.evtetra.sportsbook.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.widget.TextView;

import com.evtetra.sportsbook.util.TypeFaceUtil;

public class MessageDialog extends DialogFragment {
    public static Builder builder(FragmentManager fm) {
        return new Builder(fm);
    }

    /**
     * Held only on this instance and not in the arguments, so a fragment the system recreates has
     * it null.
     */
    DialogInterface.OnClickListener clickListener;

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Arguments are required here; build() sets them.
        String message = args.getString("MESSAGE", "");
        String title = args.getString("TITLE");
        // Bundle.getString with a default also returns the default when the stored value is null,
        // so an unset positive label becomes OK.
        String btnPositive = args.getString("BTN_POSITIVE", getString(android.R.string.ok));
        String btnNegative = args.getString("BTN_NEGATIVE");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(btnPositive, new MessageDialogButtonListener(this));

        // An empty or null negative label means no negative button.
        if (!TextUtils.isEmpty(btnNegative)) {
            builder.setNegativeButton(btnNegative, new MessageDialogButtonForwarder(this));
        }

        AlertDialog dialog;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Before Lollipop the dialog is shown here so that its message view exists and can get
            // the Roboto Regular typeface; later versions only create it.
            dialog = builder.show();
            TextView messageView = (TextView) dialog.findViewById(android.R.id.message);
            if (messageView != null) {
                TypeFaceUtil.setRobotoRegularTypeface(messageView);
            }
        } else {
            dialog = builder.create();
        }

        return dialog;
    }

    public static class Builder {

        private String message;
        private String title;
        private String btnPositiveText;
        private String btnNegativeText;
        private DialogInterface.OnClickListener clickListener;

        private FragmentManager fragmentManager;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            // The message defaults to empty text, while the title and button labels default to
            // null.
            this.message = "";
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setBtnPositive(String btnPositiveText) {
            this.btnPositiveText = btnPositiveText;
            return this;
        }

        public Builder setBtnNegative(String btnNegativeText) {
            this.btnNegativeText = btnNegativeText;
            return this;
        }

        public Builder setOnClickListener(DialogInterface.OnClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public MessageDialog build() {
            final MessageDialog messageDialog = new MessageDialog();
            Bundle args = new Bundle();
            args.putString("MESSAGE", message);
            args.putString("TITLE", title);
            args.putString("BTN_POSITIVE", btnPositiveText);
            args.putString("BTN_NEGATIVE", btnNegativeText);
            messageDialog.setArguments(args);
            // show() commits the fragment transaction, so build() both creates and displays the
            // dialog.
            messageDialog.show(fragmentManager, MessageDialog.class.getName());
            messageDialog.setOnClickListener(clickListener);
            return messageDialog;
        }
    }
}

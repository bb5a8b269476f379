/*
 * Shows a title, a message and up to two text buttons from a custom layout in a dialog window
 * without a title bar. The Builder collects the strings and a Callback, puts the strings into the
 * fragment's arguments, adds the fragment through a transaction and then attaches the callback.
 * When the view is created, the fragment binds its views with ButterKnife and reads the arguments.
 * It hides views whose text is empty and wires the buttons to listeners that call the callback and
 * then dismiss. onResume gives the window a fixed size, and onDestroyView releases the bindings.
 */
package com.evtetra.sportsbook.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.ViewUtils;

public class MessageTabletDialog extends DialogFragment {

    /**
     * This field is package-private so the button listeners can read it at click time. It is not
     * kept in the arguments, so it is only set through setOnClickListener, and while it is null a
     * button click only dismisses.
     */
    Callback callback;

    @BindView(R.id.tvNegative)
    TextView mNegativeButton;
    @BindView(R.id.tvPositive)
    TextView mPositiveButton;
    @BindView(R.id.tvTitle)
    TextView mTitle;
    @BindView(R.id.tvMessage)
    TextView mMessage;

    private Unbinder unbinder;

    public interface Callback {

        void onPositiveBtnClick();

        void onNegativeBtnClick();
    }

    /**
     * Returns a fresh Builder; nothing is shown until build() is called.
     */
    public static Builder builder(FragmentManager fm) {
        return new Builder(fm);
    }

    public void setOnClickListener(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.d_tablet_message, container, false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The layout carries its own title view, so the window title bar is dropped. The feature
        // has to be requested before content is set, and DialogFragment sets its content only
        // after this method returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        // This assumes arguments exist, which build() always supplies.
        Bundle arguments = getArguments();
        // Bundle.getString with a default also returns the default for a stored null. For example,
        // if setBtnPositive was never called, build() stores null and the positive label becomes
        // the system OK text. If the negative label was never set, it stays null.
        String message = arguments.getString("MESSAGE", "");
        String title = arguments.getString("TITLE", "");
        String btnPositive = arguments.getString("BTN_POSITIVE", getString(android.R.string.ok));
        String btnNegative = arguments.getString("BTN_NEGATIVE");

        // Each view is passed to ViewUtils.visibleIf along with whether its text is non-empty. The
        // positive text can only be empty if a caller explicitly set it to "".
        ViewUtils.visibleIf(!TextUtils.isEmpty(message), mMessage);
        ViewUtils.visibleIf(!TextUtils.isEmpty(title), mTitle);
        ViewUtils.visibleIf(!TextUtils.isEmpty(btnPositive), mPositiveButton);
        ViewUtils.visibleIf(!TextUtils.isEmpty(btnNegative), mNegativeButton);

        if (!TextUtils.isEmpty(message)) {
            mMessage.setText(message);
        }

        if (!TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }

        // The negative button gets a listener only when it has a label.
        if (!TextUtils.isEmpty(btnNegative)) {
            mNegativeButton.setText(btnNegative);
            mNegativeButton.setOnClickListener(new MessageTabletNegativeListener(this));
        }
        // The positive label and listener are applied unconditionally, even when the label is
        // empty.
        mPositiveButton.setText(btnPositive);
        mPositiveButton.setOnClickListener(new MessageTabletPositiveListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The window is sized again on every resume. The null checks skip sizing when there is no
        // dialog or window yet.
        int width = getResources().getDimensionPixelSize(R.dimen.fast_bet_dialog_width);
        int height = getResources().getDimensionPixelSize(R.dimen.fast_bet_dialog_height);

        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onDestroyView() {
        // unbinder is null if onViewCreated never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroyView();
    }

    public static class Builder {

        private String message;
        private String title;
        private String btnPositive;
        private String btnNegative;
        private FragmentManager fragmentManager;
        private MessageTabletDialog.Callback callback;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            // Only the message starts as ""; the other strings stay null until they are set, and
            // onViewCreated supplies defaults for them.
            this.message = "";
        }

        public MessageTabletDialog.Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public MessageTabletDialog.Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public MessageTabletDialog.Builder setBtnPositive(String btnPositive) {
            this.btnPositive = btnPositive;
            return this;
        }

        public MessageTabletDialog.Builder setBtnNegative(String btnNegative) {
            this.btnNegative = btnNegative;
            return this;
        }

        public MessageTabletDialog.Builder setOnClickListener(MessageTabletDialog.Callback callback) {
            this.callback = callback;
            return this;
        }

        public MessageTabletDialog build() {
            MessageTabletDialog message = new MessageTabletDialog();

            Bundle bundle = new Bundle();
            bundle.putString("MESSAGE", this.message);
            bundle.putString("TITLE", title);
            bundle.putString("BTN_POSITIVE", btnPositive);
            bundle.putString("BTN_NEGATIVE", btnNegative);
            message.setArguments(bundle);

            // build() both creates and shows the dialog, adding it under its class name as the
            // tag. commitAllowingStateLoss lets the add go through even after the host's state has
            // been saved, but such an add can be lost when that state is restored.
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.add(message, MessageTabletDialog.class.getName());
            ft.commitAllowingStateLoss();

            // The commit runs later, so the views do not exist yet when the callback is attached.
            // The listeners read the field only at click time, so this order works.
            message.setOnClickListener(callback);

            return message;
        }
    }
}

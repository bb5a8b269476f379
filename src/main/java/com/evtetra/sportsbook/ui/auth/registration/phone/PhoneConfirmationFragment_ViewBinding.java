/*
 * Wires the fragment's view fields and click handlers to views in its inflated layout, and undoes
 * that on unbind. The constructor finds each required view by id and casts it to the field type.
 * It then attaches debounced listeners that call onResendClick, onConfirmClick and
 * onPhoneChangeClick. It keeps the clickable views so unbind can detach their listeners, and
 * unbind also nulls the fragment's view fields.
 */
package com.evtetra.sportsbook.ui.auth.registration.phone;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class PhoneConfirmationFragment_ViewBinding implements Unbinder {
    private PhoneConfirmationFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View resendCodeView;
    private View confirmView;
    private View changePhoneView;

    public PhoneConfirmationFragment_ViewBinding(final PhoneConfirmationFragment target, View source) {
        this.target = target;

        View view;
        // If the id is missing or the view has the wrong type, the lookup throws with a message
        // naming the field, so a layout change shows up at bind time.
        target.mConfirmationCodeInput = Utils.findRequiredViewAsType(source, R.id.tilConfirmationCode, "field 'mConfirmationCodeInput'", ValidationTextInputLayout.class);
        target.mPhoneNumberTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneNumberTitle, "field 'mPhoneNumberTitle'", TextView.class);
        // The resend view is both a field and a click target, so it is found once as a plain View,
        // cast for the field, and the uncast reference gets the listener.
        view = Utils.findRequiredView(source, R.id.btnResendCode, "field 'mResendCodeButton' and method 'onResendClick'");
        target.mResendCodeButton = Utils.castView(view, R.id.btnResendCode, "field 'mResendCodeButton'", TextView.class);
        resendCodeView = view;
        // Debounced so that a quick double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onResendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNext, "field 'mConfirmPhoneBtn' and method 'onConfirmClick'");
        target.mConfirmPhoneBtn = Utils.castView(view, R.id.tvNext, "field 'mConfirmPhoneBtn'", Button.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onConfirmClick();
            }
        });
        target.mFooter = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mFooter'", RegistrationFooterSection.class);
        // btnChangePhone has a click handler but no field, so only the view is kept for unbinding.
        changePhoneView = Utils.findRequiredView(source, R.id.btnChangePhone, "method 'onPhoneChangeClick'");
        changePhoneView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View clicked) {
                target.onPhoneChangeClick();
            }
        });
    }

    @Override
    public void unbind() {
        PhoneConfirmationFragment target = this.target;

        // A second unbind finds target null and throws, so each binding must be unbound exactly
        // once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mConfirmationCodeInput = null;
        target.mPhoneNumberTitle = null;
        target.mResendCodeButton = null;
        target.mConfirmPhoneBtn = null;
        target.mFooter = null;

        resendCodeView.setOnClickListener(null);
        resendCodeView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        changePhoneView.setOnClickListener(null);
        changePhoneView = null;
    }
}

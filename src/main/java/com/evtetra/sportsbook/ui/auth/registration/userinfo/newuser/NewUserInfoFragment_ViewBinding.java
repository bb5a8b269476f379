/*
 * Connects the new-user fragment's view fields to views in the inflated layout, and clears them
 * again. The constructor lets the base binding fill the shared fields first, then looks up each of
 * its own fields by id. unbind nulls those fields and then hands over to the base, and it may be
 * called only once per binding.
 */
package com.evtetra.sportsbook.ui.auth.registration.userinfo.newuser;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.auth.registration.userinfo.BaseUserInfoFragment_ViewBinding;
import com.evtetra.sportsbook.widget.RegistrationFooterSection;
import com.evtetra.sportsbook.widget.ValidationTextInputLayout;

public class NewUserInfoFragment_ViewBinding extends BaseUserInfoFragment_ViewBinding {
    /**
     * Held until unbind; a null value afterwards marks the bindings as cleared.
     */
    private NewUserInfoFragment target;

    public NewUserInfoFragment_ViewBinding(NewUserInfoFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout,
        // and the typed variant also checks the view's class. A layout mismatch therefore fails
        // here rather than as a later null.
        target.mEmailValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilEmail, "field 'mEmailValidationLayout'", ValidationTextInputLayout.class);
        target.mPhoneValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilPhone, "field 'mPhoneValidationLayout'", ValidationTextInputLayout.class);
        // Bound as plain View, since the fragment only toggles visibility, enabled state and
        // clicks on this view and the next.
        target.mResendSmsCodeContainer = Utils.findRequiredView(source, R.id.llResendSmsCodeContainer, "field 'mResendSmsCodeContainer'");
        target.mResendSmsCodeView = Utils.findRequiredView(source, R.id.tvResendSmsCode, "field 'mResendSmsCodeView'");
        target.mTimerView = Utils.findRequiredViewAsType(source, R.id.tvTimer, "field 'mTimerView'", TextView.class);
        target.mPhoneConfirmationCodeValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilConfirmationCode, "field 'mPhoneConfirmationCodeValidationLayout'", ValidationTextInputLayout.class);
        target.mPasswordValidationLayout = Utils.findRequiredViewAsType(source, R.id.vtilPassword, "field 'mPasswordValidationLayout'", ValidationTextInputLayout.class);
        target.mAgreementCheckBox = Utils.findRequiredViewAsType(source, R.id.cbAgreement, "field 'mAgreementCheckBox'", CheckBox.class);
        target.mAgreementTv = Utils.findRequiredViewAsType(source, R.id.tvAgreementMessage, "field 'mAgreementTv'", TextView.class);
        target.mFooter = Utils.findRequiredViewAsType(source, R.id.wRegFooter, "field 'mFooter'", RegistrationFooterSection.class);
    }

    @Override
    public void unbind() {
        NewUserInfoFragment target = this.target;

        if (target != null) {
            // Cleared first, so that a second unbind takes the else branch.
            this.target = null;

            target.mEmailValidationLayout = null;
            target.mPhoneValidationLayout = null;
            target.mResendSmsCodeContainer = null;
            target.mResendSmsCodeView = null;
            target.mTimerView = null;
            target.mPhoneConfirmationCodeValidationLayout = null;
            target.mPasswordValidationLayout = null;
            target.mAgreementCheckBox = null;
            target.mAgreementTv = null;
            target.mFooter = null;
        } else {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Base fields are released only after this class's own fields.
        super.unbind();
    }
}

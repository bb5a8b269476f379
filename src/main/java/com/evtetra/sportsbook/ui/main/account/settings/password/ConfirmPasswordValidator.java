/*
 * Combines the validity of the new and confirmation password inputs into one flag for
 * ChangePasswordController, and as a side effect sets or clears the mismatch error on the
 * confirmation input.
 */
package com.evtetra.sportsbook.ui.main.account.settings.password;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.ViewUtils;

import io.reactivex.functions.BiFunction;

// Valid only when both new password fields are valid and their texts match.
final class ConfirmPasswordValidator implements BiFunction {

    private final ChangePasswordController controller;

    @Override
    public final Object apply(Object newState, Object confirmState) {
        boolean newStateValue = (Boolean) newState;
        boolean confirmStateValue = (Boolean) confirmState;
        newStateValue = newStateValue && confirmStateValue;

        // The text comparison runs even when the inputs are invalid; for example, new abc1 and
        // confirmation abc give false and set the error.
        if (!(controller.mConfirmPasswordLayout.getTextAsString().equals(controller.mNewPasswordLayout.getTextAsString()))) {
            ViewUtils.setTextInputLayoutState(true, controller.mConfirmPasswordLayout,
                    R.string.change_password_wrong_password_confirmation_error, controller.getHost());
            newStateValue = false;
        } else if (newStateValue) {
            // The error is cleared only when the texts are equal and both are valid; equal but
            // invalid texts leave the confirmation error untouched.
            ViewUtils.setTextInputLayoutState(false, controller.mConfirmPasswordLayout, null);
        } else {
            newStateValue = false;
        }

        return newStateValue;
    }

    ConfirmPasswordValidator(ChangePasswordController controller) {
        this.controller = controller;
    }
}

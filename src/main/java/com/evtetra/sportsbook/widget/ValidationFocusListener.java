/*
 * Re-runs the owning layout's validationStrategy on the edit text's current text on every focus
 * change and hands the result to showValidationResult. The strategy field is read on each event,
 * so a strategy set later takes effect at the next focus change.
 */
package com.evtetra.sportsbook.widget;

import android.view.View;
import android.widget.EditText;

import com.evtetra.sportsbook.util.validation.ValidationResult;

final class ValidationFocusListener implements View.OnFocusChangeListener {

    private final ValidationTextInputLayout mValidationTextInputLayout;
    private final EditText mEditText;

    ValidationFocusListener(ValidationTextInputLayout validationTextInputLayout, EditText editText) {
        mValidationTextInputLayout = validationTextInputLayout;
        mEditText = editText;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {

        final String editTextString = mEditText.getText().toString();

        // Both branches validate the same way; only the flag differs. Losing focus passes false,
        // so errors are shown. Gaining focus passes true, and the layout then hides errors unless
        // showErrorsWhenUnfocused is set.
        if (!hasFocus) {
            final ValidationResult vr = mValidationTextInputLayout.validationStrategy.validate(editTextString);
            mValidationTextInputLayout.showValidationResult(vr, false);
        } else {
            final ValidationResult vr = mValidationTextInputLayout.validationStrategy.validate(editTextString);
            mValidationTextInputLayout.showValidationResult(vr, true);
        }
    }
}

/*
 * Hands the value straight to StringValue.isCorrectFastBet with no empty check of its own.
 */
package com.evtetra.sportsbook.util.validation;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.util.StringValue;

public class FastBetValidationStrategy implements ValidationStrategy {

    @Override
    public ValidationResult validate(String value) {
        return StringValue.isCorrectFastBet(value) ? ValidationResult.ofValid() : ValidationResult.ofError(R.string.fast_bet_incorrect_input);
    }

}

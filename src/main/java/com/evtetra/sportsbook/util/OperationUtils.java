/*
 * Writes an operation's amount in rubles into a TextView. Codes in the negative list get a minus
 * sign and red text; codes in the positive list get a plus sign and green text.
 */
package com.evtetra.sportsbook.util;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Operation;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OperationUtils {

    /**
     * These operation codes are shown as incoming money. The two lists share no code, and the
     * negative list is checked first.
     */
    private static final List<Integer> positiveOperations = Collections.unmodifiableList(Arrays.asList(1, 2, 3, 4, 5, 401, 402, 29, 30, 32, 40, 405, 9));

    private static List<Integer> negativeOperations = Collections.unmodifiableList(Arrays.asList(0, 6, 7, 8, 400, 403, 10, 12, 13, 31, 404, 302));

    @SuppressWarnings("deprecation")
    public static void setOperationValueAndTextColor(Operation operation, TextView tvValue) {
        Context context = tvValue.getContext();
        // The amount is converted from pennies before it is formatted with the ruble pattern.
        String formattedSum = FormatUtils.formatBalance(FormatUtils.convertPenniesToRubbles(operation.getAmount()), "#,###.## ₽");
        String value = "";
        // A code in neither list leaves the text empty and the color at the default white.
        int colorId = R.color.white_ddffffff;
        int operationType = operation.getOperation();

        if (negativeOperations.contains(operationType)) {
            value = context.getString(R.string.operations_history_amount_minus, formattedSum);
            colorId = R.color.red_d83651;
        }
        else if (positiveOperations.contains(operationType)) {
            value = context.getString(R.string.operations_history_amount_plus, formattedSum);
            colorId = R.color.green_64b937;
        }

        tvValue.setText(value);
        tvValue.setTextColor(ContextCompat.getColor(context, colorId));
    }
}

/*
 * Picks the chat operator-rating message for a rating from 1 to 5. Only the text for rating 1 is
 * formatted with the operator's first name.
 */
package com.evtetra.sportsbook.util;

import android.content.Context;

import com.evtetra.sportsbook.R;

public class OperatorEvaluationUtils {

    public static String getText(Context context, int selectedRating, String firstName) {

        switch (selectedRating) {

            case 1:
                return context.getString(R.string.chat_operator_evaluation_one, firstName);

            case 2:
                return context.getString(R.string.chat_operator_evaluation_two);

            case 3:
                return context.getString(R.string.chat_operator_evaluation_three);

            case 4:
                return context.getString(R.string.chat_operator_evaluation_four);

            case 5:
                return context.getString(R.string.chat_operator_evaluation_five);

            // Any rating outside 1 to 5, including 0, yields an empty string.
            default:
                return "";
        }

    }

}

/*
 * Turns an error code into a localized message over a sparse set of codes: 1–7, 10–12 and 20–23
 * each have a dedicated string resource. Any other value gets a generic undefined-error string
 * that is formatted with the code itself, so the number received still shows up in the message.
 */
package com.evtetra.sportsbook.util.errors;

import android.content.Context;

import com.evtetra.sportsbook.R;

/*
 * Формирует сообщение об ошибке, опираясь на код
 */
public class SwarmErrorMessageFactory implements ErrorMessageFactory {


    /**
     * @param context context
     * @param code    код ошибки
     * @return Сообщение, описывающее ошибку
     */
    @Override
    public String getErrorMessage(Context context, int code) {
        int stringId;
        // Codes 8, 9 and 13 through 19 have no case here, so they land in the default just like 0,
        // negatives or anything from 24 up.
        switch (code) {
            case 1:
                stringId = R.string.errors_swarm_1;
                break;
            case 2:
                stringId = R.string.errors_swarm_2;
                break;
            case 3:
                stringId = R.string.errors_swarm_3;
                break;
            case 4:
                stringId = R.string.errors_swarm_4;
                break;
            case 5:
                stringId = R.string.errors_swarm_5;
                break;
            case 6:
                stringId = R.string.errors_swarm_6;
                break;
            case 7:
                stringId = R.string.errors_swarm_7;
                break;
            case 10:
                stringId = R.string.errors_swarm_10;
                break;
            case 11:
                stringId = R.string.errors_swarm_11;
                break;
            case 12:
                stringId = R.string.errors_swarm_12;
                break;
            case 20:
                stringId = R.string.errors_swarm_20;
                break;
            case 21:
                stringId = R.string.errors_swarm_21;
                break;
            case 22:
                stringId = R.string.errors_swarm_22;
                break;
            case 23:
                stringId = R.string.errors_swarm_23;
                break;

            default:
                stringId = R.string.errors_swarm_undefined;
                break;
        }

        // Only the fallback string gets a format argument. For code 9, the undefined resource is
        // filled in with 9 via getString(id, args). For code 3, the plain text of errors_swarm_3
        // is returned without formatting.
        return stringId == R.string.errors_swarm_undefined ? context.getString(stringId, code) : context.getString(stringId);
    }
}

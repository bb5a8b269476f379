/*
 * Turns an integer error code into a localized message for display. Codes 1 through 30 each have
 * their own string resource. Every other value, including zero and negatives, falls back to one
 * generic unexpected-error string. The switch only picks a resource id, and the text is read
 * through the supplied Context after that, so the result follows the device's current locale and
 * configuration.
 */
package com.evtetra.sportsbook.util.errors;

import android.content.Context;

import com.evtetra.sportsbook.R;

/*
 * Формирует сообщение об ошибке, опираясь на код
 */
public class HttpErrorMessageFactory implements ErrorMessageFactory {

    /**
     * @param context context
     * @param code    код ошибки
     * @return Сообщение, описывающее ошибку
     */
    @Override
    public String getErrorMessage(Context context, int code) {
        // Each case just assigns an id and breaks, and the single lookup at the end turns that id
        // into text, so adding a code means adding one case.
        int stringId;
        switch (code) {
            case 1:
                stringId = R.string.auth_error_code_1;
                break;
            case 2:
                stringId = R.string.auth_error_code_2;
                break;
            case 3:
                stringId = R.string.auth_error_code_3;
                break;
            case 4:
                stringId = R.string.auth_error_code_4;
                break;
            case 5:
                stringId = R.string.auth_error_code_5;
                break;
            case 6:
                stringId = R.string.auth_error_code_6;
                break;
            case 7:
                stringId = R.string.auth_error_code_7;
                break;
            case 8:
                stringId = R.string.auth_error_code_8;
                break;
            case 9:
                stringId = R.string.auth_error_code_9;
                break;
            case 10:
                stringId = R.string.auth_error_code_10;
                break;
            case 11:
                stringId = R.string.auth_error_code_11;
                break;
            case 12:
                stringId = R.string.auth_error_code_12;
                break;
            case 13:
                stringId = R.string.auth_error_code_13;
                break;
            case 14:
                stringId = R.string.auth_error_code_14;
                break;
            case 15:
                stringId = R.string.auth_error_code_15;
                break;
            case 16:
                stringId = R.string.auth_error_code_16;
                break;
            case 17:
                stringId = R.string.auth_error_code_17;
                break;
            case 18:
                stringId = R.string.auth_error_code_18;
                break;
            case 19:
                stringId = R.string.auth_error_code_19;
                break;
            case 20:
                stringId = R.string.auth_error_code_20;
                break;
            case 21:
                stringId = R.string.auth_error_code_21;
                break;
            case 22:
                stringId = R.string.auth_error_code_22;
                break;
            case 23:
                stringId = R.string.auth_error_code_23;
                break;
            case 24:
                stringId = R.string.auth_error_code_24;
                break;
            case 25:
                stringId = R.string.auth_error_code_25;
                break;
            case 26:
                stringId = R.string.auth_error_code_26;
                break;
            case 27:
                stringId = R.string.auth_error_code_27;
                break;
            case 28:
                stringId = R.string.auth_error_code_28;
                break;
            case 29:
                stringId = R.string.auth_error_code_29;
                break;
            case 30:
                stringId = R.string.auth_error_code_30;
                break;
            // Catches 0, negatives and anything above 30. For example, code 31 and code -1 both
            // yield the unexpected-error text, and the code number itself does not appear in that
            // message.
            default:
                stringId = R.string.error_unexpected;
                break;
        }
        // The Context must be non-null here, and getString resolves the chosen id against the app
        // resources. For example, code 7 returns the text of auth_error_code_7.
        return context.getString(stringId);
    }
}

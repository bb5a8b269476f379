/*
 * Turns the JSON answer of a withdrawal check into an int result code; a null response gives
 * NULL_RESPONSE.
 */
package com.evtetra.sportsbook.repository;

import com.google.gson.JsonObject;

/*
 * Преобразует статус возможности вывода средств в код результата.
 * */

public class CanWithdrawResponseAnalyzer {

    public static final String WITHDRAW_STATUS = "withdrawStatus";

    public static final int NULL_RESPONSE = -1;

    public static final int RETURN_TO_WITHDRAW_STATUS = 110;

    public static final int PERSONAL_DATA_NOT_ACCEPTED_STATUS = 111;

    /*
     * 0 - RETURN_TO_WITHDRAW_STATUS
     *
     * 1 - 10
     *
     * 2 - 6, если в ответе есть skypeLogin, иначе 5
     *
     * 3 - PERSONAL_DATA_NOT_ACCEPTED_STATUS
     *
     * Иной статус приводит к RuntimeException.
     */
    public static int getWithDrawStatus(JsonObject response) {
        if (response == null) {
            return NULL_RESPONSE;
        } else {
            // If withdrawStatus is missing, get returns null and getAsInt throws a
            // NullPointerException.
            int withDrawStatus = response.get(WITHDRAW_STATUS).getAsInt();
            String skypeLogin = null;
            // skypeLogin is read for every status but changes the result only for status 2. For
            // example, withdrawStatus 2 with a skypeLogin gives 6, and without the key gives 5.
            if (response.has("skypeLogin")) {
                skypeLogin = response.get("skypeLogin").getAsString();
            }
            if (withDrawStatus == 0) {
                return RETURN_TO_WITHDRAW_STATUS;
            } else if (withDrawStatus == 1) {
                return 10;
            } else if (withDrawStatus == 2 && skypeLogin != null) {
                return 6;
            } else if (withDrawStatus == 2 && skypeLogin == null) {
                return 5;
            } else if (withDrawStatus == 3) {
                return PERSONAL_DATA_NOT_ACCEPTED_STATUS;
            } else {
                // Any status outside 0 to 3, such as 4 or -1, ends here.
                throw new RuntimeException("Illegal withdraw status");
            }
        }
    }
}

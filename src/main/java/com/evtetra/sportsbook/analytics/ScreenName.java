/*
 * Screen-name strings for analytics, such as the names AnalyticsUtils formats into the Skype
 * waiting labels. The annotation type has source retention, so any use of it as an annotation is
 * dropped at compile time, while its String members are compile-time constants.
 */
package com.evtetra.sportsbook.analytics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@SuppressWarnings("unused")
@Retention(RetentionPolicy.SOURCE)
public @interface ScreenName {

    String PERSONAL_DATA_CONFIRMATION = "personaldataconfirm";

    String COUPON = "coupon";

    String EVENTS = "events";

    String ACCOUNT = "account";

    String CHANGE_PHONE = "changephone";

    String PHONE_CONFIRMATION = "confirmationphone";

    String PASSPORT = "passport";

    String PASSPORT_UPGRADE = "passport_upgrade";

    String TERMS_ACCEPT = "termsaccept";

    String WELCOME = "welcome";

    String REGISTRATION = "registrationnewuser";

    String EMAIL_CONFIRMATION = "confirmationemail";

    String REGISTRATION_TYPE_CHOOSE = "registrationtypechoose";

    String REGISTRATION_SIMPLE = "registrationsimple";

    String REGISTRATION_ADDITION = "registrationaddition";

    String REGISTRATION_COMPLETE = "registrationcomplete";

    String REGISTRATION_COMPLETE_LIMITED = "registrationcompletelimited";

    String REGISTRATION_DID_CONFIRM_ACCOUNT = "registrationdidconfirmaccount";

    String SKYPE_CALL_CONFIRMATION = "skypecallconfirmation";

    String SKYPE_CALL_CONFIRMATION_UPGRADE = "skypecallconfirmation_upgrade";

    /**
     * Of these names, only the two Skype waiting entries are read in AnalyticsUtils, as the screen
     * part of the Skype footer and change-button labels.
     */
    String SKYPE_CALL_WAITING = "skypecallwaiting";

    String SKYPE_CALL_WAITING_UPGRADE = "skypecallwaiting_upgrade";

    String EUROSET_CONFIRM = "eurosetconfirm";

    String TSUPISS_SKYPE_WAITING = "tsupisskypewaiting";

    String FIRST_CUPIS = "1cupis";

    String FIRST_CUPIS_WITHDRAW = "1cupis_withdraw";

    String DEPOSIT = "deposit";

    String WITHDRAW = "withdraw";
}

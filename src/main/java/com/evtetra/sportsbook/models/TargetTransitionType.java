/*
 * Source-only annotation listing the string keys for transition targets, compared by value.
 */
package com.evtetra.sportsbook.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TargetTransitionType {

    String WEB = "web";
    String DEFAULT = "default";

    String LIVE = "live";
    String LIVE_VIDEO = "live_video";
    String LIVE_SPORT = "live_sport";

    String GAME = "game";

    String PREMATCH = "prematch";
    String PREMATCH_SPORT = "prematch_sport";
    String PREMATCH_REGION = "prematch_region";
    String PREMATCH_COMPETITION = "prematch_competition";

    /**
     * The account sub-targets use bare values without the account prefix, unlike the live and
     * prematch ones.
     */
    String ACCOUNT = "account";
    String ACCOUNT_DEPOSIT = "deposit";
    String ACCOUNT_BONUSES = "bonuses";
}

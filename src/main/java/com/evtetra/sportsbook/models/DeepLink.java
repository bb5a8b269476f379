/*
 * Groups deep-link string constants into nested abstract classes that serve only as namespaces:
 * line-page keys, account targets, hosts and values.
 */
package com.evtetra.sportsbook.models;

public class DeepLink {

    public abstract class Line {
        /* Страница событии */
        public static final String REGION = "region";
        public static final String COMPETITION = "competition";
        public static final String GAME = "game";
        /* Общие поля */
        public static final String SPORT = "sport";
        public static final String TYPE = "type";
        /* FILTER */
        public static final String FILTER_VIDEO = "filter=video";

    }

    public abstract class Account {
        public static final String BONUSES = "bonuses";
        public static final String DEPOSIT = "deposit";
    }

    public abstract class Host {
        public static final String ACCOUNT = "account";
        public static final String REGISTRATION_UPGRADE = "registrationUpgrade";
        public static final String REGISTRATION = "registration";
    }

    public abstract class Values {
        /**
         * Values for the type key are kept as digit strings, "1" for live and "0" for prematch,
         * rather than ints.
         */
        public static final String TYPE_LIVE = "1";
        public static final String TYPE_PREMATCH = "0";
    }
}

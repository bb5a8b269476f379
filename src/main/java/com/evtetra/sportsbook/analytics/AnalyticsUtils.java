/*
 * Sends the app's analytics events to three services at once: Firebase Analytics, a Google
 * Analytics tracker and AppsFlyer. All three clients sit in static fields that init fills from the
 * Application, so init must run before any other call. Plain UI, service and error events go out
 * as a Firebase bundle plus a GA event hit, and the hit's map is then reused for AppsFlyer. Bet
 * purchases are built as GA e-commerce hits with one product per bet and finished in
 * sendEcommercePurchase. That method, like the banner methods, stamps fixed hit keys from
 * addCommonParams before sending.
 */
package com.evtetra.sportsbook.analytics;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.evtetra.sportsbook.AppDelegate;
import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.Competition;
import com.evtetra.sportsbook.models.Game;
import com.evtetra.sportsbook.models.MarketEvent;
import com.evtetra.sportsbook.models.SportEvent;
import com.evtetra.sportsbook.models.view.ViewModelGame;
import com.evtetra.sportsbook.ui.main.coupon.CouponItems;
import com.evtetra.sportsbook.util.AndroidUtils;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class AnalyticsUtils {

    /**
     * Event categories. The two error entries differ because trackError logs the Firebase event
     * under FIREBASE_ERROR, while the category parameter and the GA hit both carry GOOGLE_ERROR.
     */
    @SuppressWarnings("unused")
    public static final class Category {

        public static final String UI_ACTION = "uiaction";

        public static final String SERVICE_ACTION = "serviceaction";

        public static final String GOOGLE_ERROR = "error";

        public static final String FIREBASE_ERROR = "error_action";

        public static final String ECOMMERCE = "Ecommerce";
    }

    /**
     * Event labels. Entries holding %s or %d are String.format patterns and need an argument of
     * that kind; for example, EVENTS_VIEW_GAME_ID_CELL with 42 gives events_view_game_42_cell.
     */
    @SuppressWarnings("unused")
    public static final class Label {

        public static final String BANNER = "banner";

        /**
         * Joins the first and second team names into the product and promotion name, so teams A
         * and B give "A - B".
         */
        public static final String SPORTS_TEAMS_PATTERN = "%s - %s";

        public static final String EVENTS_TAB = "events_tab";

        public static final String WALLET_LABEL = "wallet_label";

        public static final String COUPON_TAB = "coupon_tab";

        public static final String ACCOUNT_TAB = "account_tab";

        public static final String TERMS_ACCEPT_VIEW_CONFIRM_BUTTON = "termsaccept_accept_button";

        public static final String TERMS_ACCEPT_OFERTA_LINK = "termsaccept_oferta_link";

        public static final String WELCOME_VIEW_REGISTER_BUTTON = "welcome_view_register_button";

        public static final String PHONE_CONFIRMATION_VIEW_REQUEST_NEW_CODE_BUTTON = "phoneconfirmation_view_request_new_code_button";

        public static final String PHONE_CONFIRMATION_VIEW_CONTINUE_BUTTON = "phoneconfirmation_view_continue_button";

        public static final String PHONE_CONFIRMATION_VIEW_CHANGE_PHONE_BUTTON = "phoneconfirmation_view_change_phone_button";

        public static final String CHANGE_PHONE_VIEW_SAVE_BUTTON = "changephone_view_save_button";

        public static final String REGISTRATION_DID_CONFIRM_ACCOUNT_VIEW_CONTINUE_BUTTON = "registration_did_confirm_account_view_continue_button";

        public static final String PASSPORT_VIEW_CONTINUE_BUTTON = "passport_view_continue_button";

        public static final String PASSPORT_UPGRADE_VIEW_CONTINUE_BUTTON = "passport_upgrade_view_continue_button";

        public static final String EMAIL_CONFIRMATION_VIEW_CONTINUE_BUTTON = "emailconfirmation_view_continue_button";

        public static final String REGISTRATION_VIEW_CONTINUE_BUTTON = "registration_view_continue_button";

        public static final String REGISTRATION_SIMPLE_VIEW_CONTINUE_BUTTON = "registration_simple_view_continue_button";

        public static final String REGISTRATION_VIEW_RULES_BUTTON = "registration_view_rules_button";

        public static final String REGISTRATION_VIEW_REGISTER_BUTTON = "registration_view_register_button";

        public static final String REGISTRATION_ADDITION_VIEW_REGISTER_BUTTON = "registrationaddition_view_sent_button";

        public static final String PERSONAL_DATA_CONFIRMATION_VIEW_CONFIRM_BUTTON = "personaldataconfirm_confirm_button";

        public static final String REGISTRATION_COMPLETE_VIEW_DONE_BUTTON = "registrationcomplete_view_done_button";

        public static final String REGISTRATION_COMPLETE_LIMITED_VIEW_FINISH_BUTTON = "registrationcompletelimited_view_finish_button";

        public static final String REGISTRATION_COMPLETE_LIMITED_VIEW_DONE_BUTTON = "registrationcompletelimited_view_done_button";

        public static final String SKYPE_CALL_CONFIRMATION_VIEW_DOWNLOAD_BUTTON = "skypecallconfirmation_view_download_button";

        public static final String SKYPE_CALL_CONFIRMATION_VIEW_DONE_BUTTON = "skypecallconfirmation_view_done_button";

        public static final String SKYPE_CALL_CONFIRMATION_UPGRADE_VIEW_DOWNLOAD_BUTTON = "skypecallconfirmation_view_download_button";

        public static final String SKYPE_CALL_CONFIRMATION_UPGRADE_VIEW_DONE_BUTTON = "skypecallconfirmation_view_done_button";

        public static final String EVENTS_VIEW_PREMATCH_BUTTON = "events_view_prematch_button";

        public static final String EVENTS_VIEW_LIVE_BUTTON = "events_view_live_button";

        public static final String EVENTS_VIEW_SPORT_CELL = "events_view_%s_cell";

        public static final String EVENTS_VIEW_GAME_ID_CELL = "events_view_game_%d_cell";

        public static final String COUPON_VIEW_TYPE_BUTTON = "coupon_view_%s_button";

        public static final String ACCOUNT_VIEW_DEPOSIT_BUTTON = "account_view_deposit_button";

        public static final String ACCOUNT_VIEW_WITHDRAW_BUTTON = "account_view_withdraw_button";

        public static final String EUROSET_CONFIRM_VIEW_DOWLOAD_HELP_BUTTON = "eurosetconfirm_view_dowload_help_button";

        public static final String EUROSET_CONFIRM_VIEW_SALOONS_BUTTON = "eurosetconfirm_view_saloons_button";

        public static final String EUROSET_CONFIRM_VIEW_WHY_BUTTON = "eurosetconfirm_view_why_button";
    }

    /**
     * Action values. CLICK_BANNERS and IMPRESSION are the actions of the banner hits built below,
     * and they keep their capitalised spelling as written.
     */
    @SuppressWarnings("unused")
    public static final class Action {

        public static final String CLICK = "click";

        public static final String SWITCH = "switch";

        public static final String FAVORITE_REMOVE = "favorite_remove";

        public static final String MAKE_BET = "makebet";

        public static final String CLICK_BANNERS = "Click";

        public static final String IMPRESSION = "Impression";

        public static final String PURCHASE = "Purchase";

        public static final String DEPOSIT_QUICK = "deposit_quick";

        public static final String WITHDRAW_QUICK = "withdraw_quick";

        public static final String DEPOSIT_AMOUNT = "deposit_amount";

        public static final String WITHDRAW_AMOUNT = "withdraw_amount";

        public static final String REGISTRATION_SUCCESS = "registration_success";

        public static final String REGISTRATION_ADDITION_SUCCESS = "registrationaddition_success";

        public static final String EMAIL_SUCCESS = "email_success";

        public static final String PHONE_SUCCESS = "phone_success";
    }

    @SuppressWarnings("unused")
    public static final class Type {
        public static final String EVENT = "event";
    }

    /**
     * Keys used in every Firebase bundle here and in the AppsFlyer map that the three-argument
     * trackServiceAction builds by hand.
     */
    public static final class Param {
        public static final String TYPE = "type";

        public static final String ACTION = "action";

        public static final String LABEL = "label";

        public static final String CATEGORY = "category";

        public static final String VALUE = "value";
    }

    /**
     * Each bet-type string is written both as the transaction affiliation and as custom dimension
     * 4 of every product, so a purchase and all of its products carry the same type.
     */
    public static final class BetType {

        public static final String ORDINAR = "Ordinar";

        public static final String EXPRESS = "Express";

        public static final String SYSTEM = "System";

        public static final String QUICK_BET = "QuickBet";
    }

    /**
     * Raw hit-parameter keys, with the leading ampersand, that are put straight into the map a
     * HitBuilders builder returns. They sit beside the keys the builder sets itself and overwrite
     * any with the same name.
     */
    public static final class GaParam {

        public static final String DS = "&ds";

        public static final String UID = "&uid";

        public static final String AID = "&aid";

        public static final String AN = "&an";

        public static final String AV = "&av";

        public static final String DM = "&dm";

        public static final String SR = "&sr";

        public static final String UL = "&ul";

        public static final String V = "&v";

        public static final String Z = "&z";

        public static final String CID = "&cid";
    }

    /**
     * Read once in init and written as &sr on every e-commerce and banner hit. It stays null until
     * init runs.
     */
    private static String screenResolution;

    /**
     * The shared clients are set only in init; a tracking call made before init finds them null
     * and throws NullPointerException.
     */
    private static AppsFlyerLib appsFlyer;

    private static Tracker googleTracker;

    private static FirebaseAnalytics firebaseAnalytics;

    private static Context appContext;

    /**
     * Call once with the Application before anything else. It creates the GA tracker from the
     * global_tracker XML resource with advertising-id collection on, and starts AppsFlyer tracking
     * against the Application passed in.
     */
    public static void init(final Application app) {
        appContext = app.getApplicationContext();
        firebaseAnalytics = FirebaseAnalytics.getInstance(appContext);
        googleTracker = GoogleAnalytics.getInstance(appContext).newTracker(R.xml.global_tracker);
        googleTracker.enableAdvertisingIdCollection(true);
        appsFlyer = AppsFlyerLib.getInstance();
        appsFlyer.init("APPSFLYER_DEV_KEY", null, appContext);
        appsFlyer.startTracking(app);
        screenResolution = AndroidUtils.getScreenResolution();
    }

    /**
     * Sends one event to all three services. Firebase gets a bundle under the event name uiaction;
     * GA gets an event hit with category uiaction; AppsFlyer gets the GA hit's keys and values.
     */
    public static void trackUiAction(final String action, final String label) {

        final Bundle params = new Bundle();
        params.putString(Param.TYPE, Type.EVENT);
        params.putString(Param.ACTION, action);
        params.putString(Param.LABEL, label);
        params.putString(Param.CATEGORY, Category.UI_ACTION);
        firebaseAnalytics.logEvent(Category.UI_ACTION, params);

        final Map<String, String> trackingParams = new HitBuilders.EventBuilder()
                .setAction(action)
                .setLabel(label)
                .setCategory(Category.UI_ACTION)
                .build();
        googleTracker.send(trackingParams);

        // The copy is needed because AppsFlyer's trackEvent takes a Map<String, Object>, which a
        // Map<String, String> is not. AppsFlyer therefore sees the keys GA's builder produced, not
        // the Firebase bundle keys.
        final Map<String, Object> appsFlyerParams = new HashMap<>(trackingParams);
        appsFlyer.trackEvent(appContext, Category.UI_ACTION, appsFlyerParams);
    }

    /**
     * The screen name is set on the shared tracker, not on this hit alone, so it remains set for
     * later hits from any method here until the next call changes it.
     */
    public static void trackScreenViewEvent(final String view) {
        googleTracker.setScreenName(view);
        googleTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Same flow as trackUiAction, but the label may be null. A null label is left out of both the
     * bundle and the GA hit instead of being sent as an empty field.
     */
    public static void trackServiceAction(final String action, final String label) {

        final Bundle params = new Bundle();
        params.putString(Param.TYPE, Type.EVENT);
        params.putString(Param.ACTION, action);
        if (label != null) {
            params.putString(Param.LABEL, label);
        }
        params.putString(Param.CATEGORY, Category.SERVICE_ACTION);
        firebaseAnalytics.logEvent(Category.SERVICE_ACTION, params);

        final HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder()
                .setAction(action);
        if (label != null) {
            eventBuilder.setLabel(label);
        }
        Map<String, String> trackingParams = eventBuilder.setCategory(Category.SERVICE_ACTION).build();
        googleTracker.send(trackingParams);

        final Map<String, Object> appsFlyerParams = new HashMap<>(trackingParams);
        appsFlyer.trackEvent(appContext, Category.UI_ACTION, appsFlyerParams);
    }

    /**
     * This overload also carries a value. The value reaches the Firebase bundle and the AppsFlyer
     * map, but the GA hit holds only action, label and category.
     */
    public static void trackServiceAction(final String action, final String label, final String value) {

        final Bundle params = new Bundle();
        params.putString(Param.TYPE, Type.EVENT);
        params.putString(Param.ACTION, action);
        params.putString(Param.LABEL, label);
        params.putString(Param.VALUE, value);
        params.putString(Param.CATEGORY, Category.SERVICE_ACTION);
        firebaseAnalytics.logEvent(Category.SERVICE_ACTION, params);

        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setAction(action)
                .setLabel(label)
                .setCategory(Category.SERVICE_ACTION);
        final Map<String, String> trackingParams = builder.build();
        googleTracker.send(trackingParams);

        // AppsFlyer gets a map built field by field here, including the value, instead of a copy
        // of the GA hit, and it is logged under serviceaction.
        final Map<String, Object> appsFlyerParams = new HashMap<>();
        appsFlyerParams.put(Param.TYPE, Type.EVENT);
        appsFlyerParams.put(Param.ACTION, action);
        appsFlyerParams.put(Param.LABEL, label);
        appsFlyerParams.put(Param.VALUE, value);
        appsFlyer.trackEvent(appContext, Category.SERVICE_ACTION, appsFlyerParams);
    }

    /**
     * Same flow as trackUiAction for errors. The Firebase event name is error_action, while the
     * Firebase category parameter and the GA category are both error.
     */
    public static void trackError(final String action, final String label) {

        final Bundle params = new Bundle();
        params.putString(Param.TYPE, Type.EVENT);
        params.putString(Param.ACTION, action);
        params.putString(Param.LABEL, label);
        params.putString(Param.CATEGORY, Category.GOOGLE_ERROR);
        firebaseAnalytics.logEvent(Category.FIREBASE_ERROR, params);

        final Map<String, String> trackingParams = new HitBuilders.EventBuilder()
                .setAction(action)
                .setLabel(label)
                .setCategory(Category.GOOGLE_ERROR)
                .build();
        googleTracker.send(trackingParams);

        final Map<String, Object> appsFlyerParams = new HashMap<>(trackingParams);
        appsFlyer.trackEvent(appContext, Category.UI_ACTION, appsFlyerParams);
    }

    /**
     * Reports a coupon of single bets as one purchase. Each item becomes a product priced at its
     * own stake, plus one promotion per item. The transaction revenue is the sum of the stakes,
     * and its coupon code is the mean of the item factors written as text. Example: stakes 100 and
     * 50 with factors "1.5" and "2.5" give revenue 150.0 and coupon code "2.0".
     */
    public static void trackEcommerceOrdinarBets(final List<CouponItems.Item> betItems,
                                                 final long userId,
                                                 final Set<Long> bannerMarketEventIds) {
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setAction(Action.PURCHASE)
                .setAction(Category.ECOMMERCE);
        // Stakes are summed as BigDecimal and turned into double only where they are written into
        // the hit.
        BigDecimal totalSum = BigDecimal.ZERO;
        Double totalFactor = 0.0;
        for (final CouponItems.Item item : betItems) {
            final MarketEvent event = item.getMarketEvent();
            final ViewModelGame gameInfo = item.getSportEventGame();
            final Game game = gameInfo.getGame();
            final SportEvent sportEvent = gameInfo.getSportEvent();
            final Competition competition = gameInfo.getCompetition();

            String matchName = String.format(Locale.getDefault(),
                    Label.SPORTS_TEAMS_PATTERN, game.getFirstTeamName(), game.getSecondTeamName());

            BigDecimal ordinarSum = item.getOrdinarSum();
            // The factor string is written unchanged as the product coupon code and is also parsed
            // below for the average.
            String currentFactor = item.getMarketEvent().getCurrentFactor();

            // Dimension slots 1 to 4 hold the game type description, the market event description,
            // the sport event name and the bet type. The express and quick-bet products use the
            // same slots for the same fields.
            builder.addProduct(new Product()
                    .setId(String.valueOf(event.getId()))
                    .setName(matchName)
                    .setCustomDimension(2, event.getMarketEventDescription(game))
                    .setCouponCode(currentFactor)
                    .setCustomDimension(1, game.getTypeDescription())
                    .setCategory(competition.getName())
                    .setCustomDimension(3, sportEvent.getName())
                    .setCustomDimension(4, BetType.ORDINAR)
                    .setPrice(ordinarSum.doubleValue())
                    .setQuantity(1));

            // A promotion is added for every item, but it is left with no fields unless the item's
            // event id is in bannerMarketEventIds. The promotion list therefore stays as long as
            // the product list.
            Promotion promotion = new Promotion();
            if (bannerMarketEventIds.contains(event.getId())) {
                promotion.setId(Label.BANNER);
                promotion.setName(matchName);
                promotion.setCreative(sportEvent.getName());
            }
            builder.addPromotion(promotion);

            totalSum = totalSum.add(ordinarSum);
            // Double.valueOf throws NumberFormatException for a factor that is not a number, and
            // then nothing is sent for the whole coupon.
            totalFactor += Double.valueOf(currentFactor);
        }
        // With an empty betItems this is 0.0 / 0, which gives NaN, so the coupon code becomes
        // "NaN" and revenue is 0.0.
        double averageFactor = totalFactor / betItems.size();
        // A new random UUID becomes the transaction id on each call, so two identical coupons
        // still report as separate transactions.
        builder.setProductAction(new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(UUID.randomUUID().toString())
                .setTransactionAffiliation(BetType.ORDINAR)
                .setTransactionRevenue(totalSum.doubleValue())
                .setTransactionCouponCode(String.valueOf(averageFactor)));
        sendEcommercePurchase(totalSum.doubleValue(), builder.build(), userId);
    }

    /**
     * Reports an express or system bet as one purchase. Revenue and coupon code come from the
     * caller's sum and factor, not from the items. Each item is a product whose price is an even
     * share of the sum.
     */
    public static void trackEcommerceExpressOrSystemBets(final List<CouponItems.Item> betItems,
                                                         final boolean isExpress,
                                                         final double sum,
                                                         final double factor,
                                                         final long userId,
                                                         final Set<Long> bannerMarketEventIds) {
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setAction(Action.PURCHASE)
                .setAction(Category.ECOMMERCE);
        final String betType = isExpress ? BetType.EXPRESS : BetType.SYSTEM;
        builder.setProductAction(new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(UUID.randomUUID().toString())
                .setTransactionAffiliation(betType)
                .setTransactionRevenue(sum)
                .setTransactionCouponCode(String.valueOf(factor)));
        // Example: a sum of 90 over 3 items gives each product a price of 30.0. Each item's own
        // current factor is still written, unaveraged, as its coupon code.
        Double price = sum / betItems.size();

        for (final CouponItems.Item item : betItems) {
            final MarketEvent event = item.getMarketEvent();
            final ViewModelGame gameInfo = item.getSportEventGame();
            final Game game = gameInfo.getGame();
            final Competition competition = gameInfo.getCompetition();
            final SportEvent sportEvent = gameInfo.getSportEvent();

            String matchName = String.format(Locale.getDefault(),
                    Label.SPORTS_TEAMS_PATTERN, game.getFirstTeamName(), game.getSecondTeamName());

            builder.addProduct(new Product()
                    .setId(String.valueOf(event.getId()))
                    .setName(matchName)
                    .setCustomDimension(2, event.getMarketEventDescription(game))
                    .setCouponCode(event.getCurrentFactor())
                    .setCustomDimension(1, game.getTypeDescription())
                    .setCategory(competition.getName())
                    .setCustomDimension(3, sportEvent.getName())
                    .setCustomDimension(4, betType)
                    .setPrice(price)
                    .setQuantity(1));

            Promotion promotion = new Promotion();
            if (bannerMarketEventIds.contains(event.getId())) {
                promotion.setId(Label.BANNER);
                promotion.setName(matchName);
                promotion.setCreative(sportEvent.getName());
            }
            builder.addPromotion(promotion);
        }

        sendEcommercePurchase(sum, builder.build(), userId);
    }

    /**
     * Reports a quick bet on a single market event: one product priced at the whole sum, with the
     * event's current factor as both the product and the transaction coupon code.
     */
    public static void trackFastBet(final ViewModelGame gameInfo, final MarketEvent event,
                                    final double sum, final long userId, final boolean isBanner) {
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setAction(Action.PURCHASE)
                .setAction(Category.ECOMMERCE);
        builder.setProductAction(new ProductAction(ProductAction.ACTION_PURCHASE)
                .setTransactionId(UUID.randomUUID().toString())
                .setTransactionAffiliation(BetType.QUICK_BET)
                .setTransactionRevenue(sum)
                .setTransactionCouponCode(event.getCurrentFactor()));

        final Game game = gameInfo.getGame();
        final Competition competition = gameInfo.getCompetition();
        final SportEvent sportEvent = gameInfo.getSportEvent();

        String matchName = String.format(Locale.getDefault(),
                Label.SPORTS_TEAMS_PATTERN, game.getFirstTeamName(), game.getSecondTeamName());

        builder.addProduct(new Product()
                .setId(String.valueOf(event.getId()))
                .setName(matchName)
                .setCustomDimension(2, event.getMarketEventDescription(game))
                .setCouponCode(event.getCurrentFactor())
                .setCustomDimension(1, game.getTypeDescription())
                .setCategory(competition.getName())
                .setCustomDimension(3, sportEvent.getName())
                .setCustomDimension(4, BetType.QUICK_BET)
                .setPrice(sum)
                .setQuantity(1));

        // Unlike the coupon methods, which add an empty promotion for every non-banner item, this
        // adds a promotion only when isBanner is true.
        if (isBanner) {
            Promotion promotion = new Promotion();
            promotion.setId(Label.BANNER);
            promotion.setName(matchName);
            promotion.setCreative(sportEvent.getName());
            builder.addPromotion(promotion);
        }

        sendEcommercePurchase(sum, builder.build(), userId);
    }

    /**
     * Example: state "timer_on" with upgrade true gives "skypecallwaiting_timer_on_upgrade", and
     * with upgrade false gives "skypecallwaiting_timer_on".
     */
    public static String getSkypeWaitingFooterLabel(final String state, final boolean upgrade) {
        final String pattern = upgrade
                ? "%s_%s_upgrade"
                : "%s_%s";
        return String.format(Locale.getDefault(), pattern, ScreenName.SKYPE_CALL_WAITING, state);
    }

    /**
     * Unlike the footer label, the upgrade variant changes the screen-name part in the middle. For
     * example, "timer_off" with upgrade true gives
     * "skypecallwaiting_upgrade_timer_off_view_change_button".
     */
    public static String getSkypeChangeButtonLabel(final String state, final boolean upgrade) {
        final String screenName = upgrade
                ? ScreenName.SKYPE_CALL_WAITING_UPGRADE
                : ScreenName.SKYPE_CALL_WAITING;
        return String.format(Locale.getDefault(), "%s_%s_view_change_button", screenName, state);
    }

    /**
     * Puts the state after a fixed prefix, so state "x" gives "support_email_x".
     */
    public static String getSupportEmailLabel(final String state) {
        return String.format(Locale.getDefault(),
                "support_email_%s", state);
    }

    /**
     * Same form as the email label, so state "x" gives "support_phone_x".
     */
    public static String getSupportPhoneLabel(final String state) {
        return String.format(Locale.getDefault(),
                "support_phone_%s", state);
    }

    /**
     * Finishes a purchase map built by one of the three bet methods. It puts &ds, &uid and the
     * common keys into that map before sending, so both the GA hit and the AppsFlyer copy carry
     * them. Firebase gets only the sum, under its standard ECOMMERCE_PURCHASE event, with no
     * product details.
     */
    private static void sendEcommercePurchase(final double sum,
                                              final Map<String, String> purchase,
                                              final long userId) {
        purchase.put(GaParam.DS, "app");
        // A userId of -1 stands for an unknown user and is replaced by the fixed text. Any other
        // id is sent as its decimal string, so 1234 gives "1234".
        purchase.put(GaParam.UID, userId == -1 ? "user_id not specified" : String.valueOf(userId));
        addCommonParams(purchase);

        final Bundle params = new Bundle();
        params.putDouble(FirebaseAnalytics.Param.VALUE, sum);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params);

        googleTracker.send(purchase);

        final Map<String, Object> appsFlyerParams = new HashMap<>(purchase);
        appsFlyer.trackEvent(appContext, Category.UI_ACTION, appsFlyerParams);
    }

    /**
     * Reports a banner impression to GA and AppsFlyer only; no Firebase event is logged. The
     * promotion id is the game id, the position is empty and the creative is main_screen.
     */
    public static void trackBannerDisplay(final long userId, final Game game) {
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setLabel(Label.BANNER)
                .setAction(Action.IMPRESSION)
                .setCategory(Category.ECOMMERCE)
                .setPromotionAction("view");

        String matchName = String.format(Locale.getDefault(), Label.SPORTS_TEAMS_PATTERN, game.getFirstTeamName(), game.getSecondTeamName());

        builder.addPromotion(new Promotion()
                .setId(String.valueOf(game.getId()))
                .setName(matchName)
                .setPosition("")
                .setCreative("main_screen"));

        final Map<String, String> trackingParams = builder.build();
        trackingParams.put(GaParam.DS, "app");
        trackingParams.put(GaParam.UID, userId == -1 ? "user_id not specified" : String.valueOf(userId));
        addCommonParams(trackingParams);

        googleTracker.send(trackingParams);

        final Map<String, Object> appsFlyerParams = new HashMap<>(trackingParams);
        appsFlyer.trackEvent(appContext, Category.UI_ACTION, appsFlyerParams);
    }

    /**
     * Overwrites these keys in the given map on every hit. &sr comes from the value read in init.
     * &ul is the default locale at call time, such as en_US. &z and &cid get new random UUIDs on
     * each call, so no two hits share either value.
     */
    private static void addCommonParams(final Map<String, String> trackingParams) {
        trackingParams.put(GaParam.AN, "888ru");
        trackingParams.put(GaParam.AV, "3.2");
        trackingParams.put(GaParam.DM, "x86_64");
        trackingParams.put(GaParam.SR, screenResolution);
        trackingParams.put(GaParam.UL, Locale.getDefault().toString());
        trackingParams.put(GaParam.V, "1");
        trackingParams.put(GaParam.Z, UUID.randomUUID().toString());
        trackingParams.put(GaParam.CID, UUID.randomUUID().toString());
        trackingParams.put(GaParam.AID, "com.evtetra.sportsbook");
    }

    /**
     * Reports a banner click to GA and AppsFlyer only. The promotion is identified by the game and
     * named after its teams. Its position is the clicked market event's name, with team
     * placeholders resolved to the real team names, or "Space" when no event is given.
     */
    public static void trackBannerClick(final long userId,
                                        final ViewModelGame data,
                                        final MarketEvent event) {
        final HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setLabel(Label.BANNER)
                .setAction(Action.CLICK_BANNERS)
                .setCategory(Category.ECOMMERCE)
                .setPromotionAction("click");

        Game game = data.getGame();

        String matchName = String.format(Locale.getDefault(), Label.SPORTS_TEAMS_PATTERN, game.getFirstTeamName(), game.getSecondTeamName());

        String creativeName = "Space";
        if (event != null) {
            // The renames below are made on this new object built from event, and only its name is
            // read afterwards.
            MarketEvent me = new MarketEvent(event);
            // Empty team names fall back to "team1" and "team2", so a placeholder never turns into
            // an empty position.
            String team1Name = TextUtils.isEmpty(game.getFirstTeamName()) ? "team1" : game.getFirstTeamName();
            String team2Name = TextUtils.isEmpty(game.getSecondTeamName()) ? "team2" : game.getSecondTeamName();

            Resources resources = AppDelegate.getAppContext().getResources();
            List<String> teamsList = Arrays.asList(resources.getStringArray(R.array.first_team_names));

            // A market name that, once trimmed, appears in the first_team_names array is replaced
            // with the first team's name. For example, a listed name in a game whose first team
            // name is empty becomes "team1".
            if (me.getName() != null && teamsList.contains(me.getName().trim())) {
                me.setName(team1Name);
            }

            // This check runs on the name left after the first replacement. A first-team name that
            // is also listed in second_team_names is therefore renamed again, to the second team's
            // name.
            teamsList = Arrays.asList(resources.getStringArray(R.array.second_team_names));
            if (me.getName() != null && teamsList.contains(me.getName().trim())) {
                me.setName(team2Name);
            }

            // If the market event has a null name, neither list is checked and the promotion
            // position is set to null.
            creativeName = me.getName();
        }
        builder.addPromotion(new Promotion()
                .setId(String.valueOf(game.getId()))
                .setName(matchName)
                .setPosition(creativeName)
                .setCreative("main_screen"));

        final Map<String, String> trackingParams = builder.build();
        trackingParams.put(GaParam.DS, "app");
        trackingParams.put(GaParam.UID, userId == -1 ? "user_id not specified" : String.valueOf(userId));
        addCommonParams(trackingParams);

        googleTracker.send(trackingParams);

        final Map<String, Object> appsFlyerParams = new HashMap<>(trackingParams);
        appsFlyer.trackEvent(appContext, Category.UI_ACTION, appsFlyerParams);
    }
}

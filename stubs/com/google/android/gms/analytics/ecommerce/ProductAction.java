// Stand-in for Google Analytics' ecommerce ProductAction (play-services-analytics): not served
// from Maven Central. Plain: only the members the app calls; it keeps nothing.
package com.google.android.gms.analytics.ecommerce;

/**
 * Setters keep nothing, unlike Google Analytics, which stores each value.
 */
public class ProductAction {

    public static final String ACTION_PURCHASE = "purchase";

    public ProductAction(String action) {
    }

    public ProductAction setTransactionId(String id) {
        return this;
    }

    public ProductAction setTransactionAffiliation(String affiliation) {
        return this;
    }

    public ProductAction setTransactionRevenue(double revenue) {
        return this;
    }

    public ProductAction setTransactionCouponCode(String couponCode) {
        return this;
    }
}

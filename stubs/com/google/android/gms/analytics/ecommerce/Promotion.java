// Stand-in for Google Analytics' ecommerce Promotion (play-services-analytics): not served from
// Maven Central. Plain: only the setters the app calls; it keeps nothing.
package com.google.android.gms.analytics.ecommerce;

/**
 * Setters keep nothing, unlike Google Analytics, which stores each value.
 */
public class Promotion {

    public Promotion setId(String id) {
        return this;
    }

    public Promotion setName(String name) {
        return this;
    }

    public Promotion setCreative(String creative) {
        return this;
    }

    public Promotion setPosition(String position) {
        return this;
    }
}

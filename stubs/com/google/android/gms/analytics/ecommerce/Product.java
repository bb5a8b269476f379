// Stand-in for Google Analytics' ecommerce Product (play-services-analytics): not served from
// Maven Central. Plain: only the setters the app calls; it keeps nothing.
package com.google.android.gms.analytics.ecommerce;

/**
 * Setters keep nothing, unlike Google Analytics, which stores each value.
 */
public class Product {

    public Product setId(String id) {
        return this;
    }

    public Product setName(String name) {
        return this;
    }

    public Product setCategory(String category) {
        return this;
    }

    public Product setCouponCode(String couponCode) {
        return this;
    }

    public Product setCustomDimension(int index, String value) {
        return this;
    }

    public Product setPrice(double price) {
        return this;
    }

    public Product setQuantity(int quantity) {
        return this;
    }
}

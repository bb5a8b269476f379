// Stand-in for Google Analytics' HitBuilders (play-services-analytics): not served from Maven
// Central. Plain: only the members the app calls; build() gives a new, writable, empty hit map and
// nothing is recorded.
package com.google.android.gms.analytics;

import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class EventBuilder {

        public EventBuilder setCategory(String category) {
            return this;
        }

        public EventBuilder setAction(String action) {
            return this;
        }

        public EventBuilder setLabel(String label) {
            return this;
        }

        public EventBuilder setPromotionAction(String action) {
            return this;
        }

        public EventBuilder addProduct(Product product) {
            return this;
        }

        public EventBuilder addPromotion(Promotion promotion) {
            return this;
        }

        public EventBuilder setProductAction(ProductAction action) {
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>();
        }
    }

    public static class ScreenViewBuilder {

        public Map<String, String> build() {
            return new HashMap<>();
        }
    }
}

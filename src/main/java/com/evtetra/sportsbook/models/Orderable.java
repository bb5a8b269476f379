/*
 * Supplies the int sort key that Market and MarketEvent return from their order field.
 */
package com.evtetra.sportsbook.models;

public interface Orderable {

    int getOrder();
}

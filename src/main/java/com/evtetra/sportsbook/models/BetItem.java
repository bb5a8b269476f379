/*
 * Marker type with no members. Bet and BetEvent implement it so both can be handled as one type.
 */
package com.evtetra.sportsbook.models;

public interface BetItem {

}

/*
 * The kick kinds for playKickAnimation; each one sets ball placement, shadow angle and its cache
 * slots.
 */
package com.evtetra.sportsbook.widget.animation.football;

public enum FootballKickType {
    GOAL_KICK, FREE_KICK, PENALTY
}

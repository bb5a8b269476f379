/*
 * Collects the sport animation durations as int constants in a final class that has no other
 * members, so every animation that reads one picks up any change made here.
 */
package com.evtetra.sportsbook.util.animation;

public final class AnimationDurations {

    public static final int ACE_ANIM_DURATION = 700;
    public static final int FADE_IN_DURATION = 250;
    public static final int TEXT_FADE_IN__DURATION = 800;
    public static final int ATTACK_ANIM_DURATION = 600;
    /**
     * Shares the value 2000 with SUBSTITUTION and FREE_THROW, but the three are separate
     * constants, so changing one leaves the others as they are.
     */
    public static final int KICK_ANIM_DURATION = 2000;
    public static final int CORNER_ANIM_DURATION = 1300;
    public static final int OFFSIDE_ANIM_DURATION = 1500;
    public static final int SUBSTITUTION_ANIM_DURATION = 2000;
    public static final int BLINK_ANIM_DURATION = 500;
    public static final int SHOW_CARD_ANIM_DURATION = 3000;
    public static final int THROW_IN_ANIM_DURATION = 1500;
    public static final int FAULT_BLINK_ANIM_DURATION = 150;
    public static final int BALL_SAFE_ANIM_DURATION = 1500;
    public static final int BALL_IN_PLAY_DURATION = 1500;
    public static final int CENTER_ANIM_DURATION = 750;
    public static final int ROTATE_BALL_ANIM_DURATION = 750;
    public static final int BASKETBALL_SHOW_DASHLINE_ANIM_DURATION = 750;
    public static final int POINTS_ANIM_DURATION = 750;
    public static final int POINT_ANIM_DURATION = 1000;
    public static final int FREE_THROW_ANIM_DURATION = 2000;
}

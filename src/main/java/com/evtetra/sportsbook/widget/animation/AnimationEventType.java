/*
 * Maps the string codes of match events and periods (football, tennis, basketball) to enum
 * constants, and back. Each constant keeps its code in value, and getTips turns an incoming code
 * into its constant by scanning every constant in declaration order. Matching is exact and
 * case-sensitive, so codes must be sent exactly as written here, including the mixed styles such
 * as "ballSafe", "InjuryBreak" and "TwoPoints".
 */
package com.evtetra.sportsbook.widget.animation;

/**
 * Perfomed events for animation
 */
public enum AnimationEventType {


    Goal("goal"),
    RedCard("red_card"),
    YellowCard("yellow_card"),
    Corner("corner"),
    Penalty("penalty"),
    Substitution("substitution"),
    /**
     * Unlike the snake_case codes above, this code is camelCase, so "ball_safe" would not match
     * it.
     */
    BallSafe("ballSafe"),
    DangerousAttack("dangerous_attack"),
    KickOff("kick_off"),
    GoalKick("goal_kick"),
    FreeKick("free_kick"),
    ThrowIn("throw_in"),
    ShotOffTarget("shot_off_target"),
    ShotOnTarget("shot_on_target"),
    Offside("offside"),
    GoalkeeperSave("goalkeeper_save"),
    ShotBlocked("shot_blocked"),

    /*Football period types*/
    NotStarted("notStarted"),
    FirstHalf("firstHalf"),
    HalfTime("halfTime"),
    SecondHalf("secondHalf"),
    PreExtraHalf("preExtraHalf"),
    ExtraTimeFirstHalf("extraTimeFirstHalf"),
    ExtraTimeHalfTime("extraTimeHalfTime"),
    ExtraTimeSecondHalf("extraTimeSecondHalf"),
    Finished("finished"),
    Attack("attack"),
    Period("period"),
    NoEvent("noEvent"),

    /*Tennis type events*/
    Timeout("timeout"),
    FirstSet("firstSet"),
    SecondSet("secondSet"),
    ThirdSet("thirdSet"),
    FourthSet("fourthSet"),
    FifthSet("fifthSet"),
    Point("point"),
    BallInPlay("ballInPlay"),
    ServiceFault("serviceFault"),
    DoubleFault("doubleFault"),
    Ace("ace"),
    InjuryBreak("InjuryBreak"),
    RainDelay("RainDelay"),
    Challenge("challenge"),
    FinalSet("finalSet"),
    Let1stServe("let1stServe"),
    Retired("retired"),
    Walkover("walkover"),
    Game("game"),
    Set("set"),

    /*Basketball*/
    FirstQuarter("firstQuarter"),
    FirstQuarterEnded("firstQuarterEnded"),
    SecondQuarter("secondQuarter"),
    SecondQuarterEnded("secondQuarterEnded"),
    ThirdQuarter("thirdQuarter"),
    ThirdQuarterEnded("thirdQuarterEnded"),
    FourthQuarter("fourthQuarter"),
    FourthQuarterEnded("fourthQuarterEnded"),
    OverTime("overTime"),
    OverTimeEnded("overTimeEnded"),
    Foul("foul"),
    FreeThrow("freeThrow"),
    Free1Throw("free1Throw"),
    Free2Throw("free2Throw"),
    Free3Throw("free3Throw"),
    MissedFreeThrow("missedFreeThrow"),
    OnePoint("OnePoint"),
    /**
     * The code is plural ("TwoPoints") although the constant is singular, so lookups must use the
     * plural form.
     */
    TwoPoint("TwoPoints"),
    ThreePoints("ThreePoints"),

    BlueCard("blue_card");


    /**
     * The wire code that getTips compares against; it is set once per constant and never changed.
     */
    private String value;


    AnimationEventType(String value) {
        this.value = value;
    }


    /**
     * Compares the code with String.equals, so "Goal" does not match Goal("goal"). An unknown code
     * or a null code matches nothing and returns null, which BasketballAnimationView.setLastEvent
     * treats as "show nothing".
     */
    public static AnimationEventType getTips(String value) {
        for (AnimationEventType eventType : AnimationEventType.values()) {
            if (eventType.value.equals(value)) return eventType;
        }
        return null;
    }

}

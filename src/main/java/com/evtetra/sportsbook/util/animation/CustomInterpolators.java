/*
 * Provides shared Interpolator singletons for the sport animations. Some are cubic Bezier curves
 * built by PathInterpolatorCompat.create from two control points. The rest are piecewise-linear
 * curves coded as private nested classes, which callers reach only through the public static
 * fields. Android passes getInterpolation the elapsed fraction from 0 to 1, and the value returned
 * becomes the animation's progress, which may dip below 0 or rise above 1, as several curves here
 * do. All fields are created once when the class loads and are never reassigned, and
 * EasingsConstants groups a set of named general-purpose curves.
 */
package com.evtetra.sportsbook.util.animation;

import android.support.v4.view.animation.PathInterpolatorCompat;
import android.view.animation.Interpolator;

public class CustomInterpolators {
    /**
     * CUSTOM EASINGS
     */
    public static final Interpolator TENNIS_ACE_OUT_INTERPOLATOR = PathInterpolatorCompat.create(0.5f, 0.25f, 0.9f, 0.8f);
    /**
     * A first control y of -1.80 pulls the output well below 0 early on, before the curve ends at
     * 1.
     */
    public static final Interpolator BASKETBALL_POINT_INTERPOLATOR = PathInterpolatorCompat.create(0.5f, -1.80f, 0.7f, 0.19f);
    public static final Interpolator TENNIS_BALL_IN_PLAY_INTERPOLATOR = PathInterpolatorCompat.create(0.4f, -0.6f, 0.8f, 0.9f);
    /**
     * Both control y values (2.5 and 1.5) are above 1, so the output climbs well past 1 before it
     * settles back to 1 at the end.
     */
    public static final Interpolator SOCCER_CORNER_INTERPOLATOR = PathInterpolatorCompat.create(0.5f, 2.5f, 0.8f, 1.5f);
    /**
     * Uses the same control points as EasingsConstants.easeOutSine, and the next three lines match
     * easeInQuad, easeOutQuad and easeInOutSine. Each is still a separate instance, so editing one
     * leaves its twin unchanged.
     */
    public static final Interpolator SOCCER_OFFSIDE_INTERPOLATOR = PathInterpolatorCompat.create(0.39f, 0.575f, 0.565f, 1.0f);
    public static final Interpolator SOCCER_THROW_IN_BALL_ROTATE_INTERPOLATOR = PathInterpolatorCompat.create(0.75f, 0.4f, 0.9f, 0.9f);
    public static final Interpolator SHADOW_INTERPOLATOR = PathInterpolatorCompat.create(0.55f, 0.085f, 0.68f, 0.53f);
    public static final Interpolator SOCCER_THROW_IN_BALL_TOUCH_ON_GROUND_INTERPOLATOR = PathInterpolatorCompat.create(0.25f, 0.46f, 0.45f, 0.94f);
    public static final Interpolator SOCCER_GOAL_BALL_MOVEMENT_ANIM = PathInterpolatorCompat.create(0.445f, 0.05f, 0.55f, 0.95f);

    /**
     * Единые инстанс для повторюящегося использования.
     */
    public static final Interpolator DASHLINE_SCALE_INTERPOLATOR = PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1f);
    /**
     * Uses the same control points as easeOutBack, and the last y of 1.275 makes it overshoot 1
     * shortly before it finishes at 1.
     */
    public static final Interpolator CENTER_ANIM_INTERPOLATOR = PathInterpolatorCompat.create(0.175f, 0.885f, 0.32f, 1.275f);
    /**
     * CUSTOM INTERPOLATORS
     */
    public static final Interpolator FADE_IN_OUT_100_MS_INTERPOLATOR = new FadeInOut100MsInterpolator();
    public static final Interpolator FADE_IN_100_OUT_200_MS_INTERPOLATOR = new FadeIn100Out200MsInterpolator();
    public static final Interpolator FADE_IN_OUT_250_MS_INTERPOLATOR = new FadeInOut250MsInterpolator();
    public static final Interpolator SOCCER_GOAL_INTERPOLATOR = new SoccerGoalInterpolator();
    public static final Interpolator SOCCER_GOAL_ZOOM_INTERPOLATOR = new GoalZoomInterpolator();
    public static final Interpolator SOCCER_CORNER_SCALE_INTERPOLATOR = new CornerScaleInterpolator();
    public static final Interpolator SOCCER_SHOW_CARD_X_INTERPOLATOR = new ShowCardXInterpolator();
    public static final Interpolator SOCCER_SHOW_CARD_Y_INTERPOLATOR = new ShowCardYInterpolator();
    public static final Interpolator SOCCER_THROW_IN_SHADOW_INTERPOLATOR = new ThrowInShadowInterpolator();
    public static final Interpolator SOCCER_THROW_IN_SCALE_INTERPOLATOR = new ThrowInScaleInterpolator();
    public static final Interpolator TENNIS_BALL_IN_PLAY_SHADOW_INTERPOLATOR = new TennisBallInPlayShadowInterpolator();
    public static final Interpolator BLINK_INTERPOLATOR = new BlinkInterpolator();

    /**
     * In the In curves the first control y is low, so they start slowly; in the Out curves the
     * second control point sits near y 1, so they finish slowly. The Back variants use y values
     * outside 0..1 so that they dip below 0 or overshoot 1.
     */
    public static class EasingsConstants {
        public static final Interpolator easeInSine = PathInterpolatorCompat.create(0.47f, 0f, 0.745f, 0.715f);
        public static final Interpolator easeOutSine = PathInterpolatorCompat.create(0.39f, 0.575f, 0.565f, 1f);
        public static final Interpolator easeInOutSine = PathInterpolatorCompat.create(0.445f, 0.05f, 0.55f, 0.95f);
        public static final Interpolator easeInQuad = PathInterpolatorCompat.create(0.55f, 0.085f, 0.68f, 0.53f);
        public static final Interpolator easeOutQuad = PathInterpolatorCompat.create(0.25f, 0.46f, 0.45f, 0.94f);
        public static final Interpolator easeInOutQuad = PathInterpolatorCompat.create(0.455f, 0.03f, 0.515f, 0.955f);
        public static final Interpolator easeInCubic = PathInterpolatorCompat.create(0.55f, 0.055f, 0.675f, 0.19f);
        public static final Interpolator easeOutCubic = PathInterpolatorCompat.create(0.215f, 0.61f, 0.355f, 1f);
        public static final Interpolator easeInOutCubic = PathInterpolatorCompat.create(0.645f, 0.045f, 0.355f, 1f);
        public static final Interpolator easeInQuart = PathInterpolatorCompat.create(0.895f, 0.03f, 0.685f, 0.22f);
        public static final Interpolator easeOutQuart = PathInterpolatorCompat.create(0.165f, 0.84f, 0.44f, 1f);
        public static final Interpolator easeInOutQuart = PathInterpolatorCompat.create(0.77f, 0f, 0.175f, 1f);
        public static final Interpolator easeInQuint = PathInterpolatorCompat.create(0.755f, 0.05f, 0.855f, 0.06f);
        public static final Interpolator easeOutQuint = PathInterpolatorCompat.create(0.23f, 1f, 0.32f, 1f);
        public static final Interpolator easeInOutQuint = PathInterpolatorCompat.create(0.86f, 0f, 0.07f, 1f);
        public static final Interpolator easeInExpo = PathInterpolatorCompat.create(0.95f, 0.05f, 0.795f, 0.035f);
        public static final Interpolator easeOutExpo = PathInterpolatorCompat.create(0.19f, 1f, 0.22f, 1f);
        public static final Interpolator easeInOutExpo = PathInterpolatorCompat.create(1f, 0f, 0f, 1f);
        public static final Interpolator easeInCirc = PathInterpolatorCompat.create(0.6f, 0.04f, 0.98f, 0.335f);
        public static final Interpolator easeOutCirc = PathInterpolatorCompat.create(0.075f, 0.82f, 0.165f, 1f);
        public static final Interpolator easeInOutCirc = PathInterpolatorCompat.create(0.785f, 0.135f, 0.15f, 0.86f);
        public static final Interpolator easeInBack = PathInterpolatorCompat.create(0.6f, -0.28f, 0.735f, 0.045f);
        public static final Interpolator easeOutBack = PathInterpolatorCompat.create(0.175f, 0.885f, 0.32f, 1.275f);
        public static final Interpolator easeInOutBack = PathInterpolatorCompat.create(0.68f, -0.55f, 0.265f, 1.55f);
    }

    /**
     * Rises linearly from 0 to 1 over the first tenth (0.05 gives 0.5), holds 1, then falls over
     * the last fifth, where (1 - 0.9) * 5 = 0.5. The body matches FadeInOut100MsInterpolator
     * exactly.
     */
    private static final class FadeIn100Out200MsInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0F && normalizedTime < 0.1) {
                return 10F * normalizedTime;
            } else if (normalizedTime > 0.8 && normalizedTime <= 1F) {
                // At exactly 0.8 the strict > sends the input to the hold value 1, which this
                // formula also gives, so the curve stays continuous before reaching 0 at 1.
                return (1 - normalizedTime) * 5;
            }
            // Any input outside 0..1 also lands here, so it reads 1 rather than a ramp value.
            return 1F;
        }
    }

    /**
     * Has the same shape as the class above: a 10x ramp up to 1 at 0.1, a hold, then a 5x fall
     * from 1 at 0.8 to 0 at 1.
     */
    private static final class FadeInOut100MsInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0F && normalizedTime < 0.1) {
                return 10F * normalizedTime;
            } else if (normalizedTime > 0.8 && normalizedTime <= 1F) {
                return (1 - normalizedTime) * 5;
            }
            return 1F;
        }
    }

    /**
     * Uses symmetric quarter ramps: a 4x rise to 1 at 0.25 (0.125 gives 0.5), a hold, then a 4x
     * fall after 0.75 (0.875 gives 0.5). GoalZoomInterpolator below computes the same values.
     */
    private static final class FadeInOut250MsInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0F && normalizedTime < 0.25) {
                return 4F * normalizedTime;
            } else if (normalizedTime > 0.75 && normalizedTime <= 1F) {
                return (1 - normalizedTime) * 4;
            }
            return 1F;
        }
    }

    private static final class GoalZoomInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0F && normalizedTime < 0.25) {
                return 4F * normalizedTime;
            } else if (normalizedTime > 0.75 && normalizedTime <= 1F) {
                return (1 - normalizedTime) * 4;
            }
            return 1F;
        }
    }

    /**
     * Stays at 0 up to 0.1, which the final return also gives, then rises so that 0.25 yields (10
     * - 4) / 15 = 0.4. It holds 0.4, climbs again, and finally drops to 0 at 1.
     */
    private static final class SoccerGoalInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0.1 && normalizedTime < 0.25) {
                return (40 * normalizedTime - 4) / 15;
            } else if (normalizedTime >= 0.25 && normalizedTime < 0.75) {
                return 0.4f;
            } else if (normalizedTime >= 0.7 && normalizedTime < 0.8) {
                return 4 * normalizedTime - 2.4f;
            } else if (normalizedTime >= 0.8 && normalizedTime <= 1F) {
                return 4 - 4 * normalizedTime;
            }
            return 0;
        }
    }

    /**
     * Scales from 0.5 at 0 to (3 + 3) / 6 = 1 at 0.75, then eases back to 1.6 - 0.8 = 0.8 at 1.
     * Input outside 0..1 gives 0.
     */
    private static final class CornerScaleInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0F && normalizedTime <= 0.75) {
                return (3 + 4 * normalizedTime) / 6;
            } else if (normalizedTime > 0.75 && normalizedTime <= 1F) {
                return 1.6f - 0.8f * normalizedTime;
            }
            return 0;
        }
    }

    /**
     * Defines the X curve across the whole run. Since 6.470588 * 0.17 = 1.1, it first overshoots,
     * then settles near 1 and holds 1 from 0.21 to 0.41. It dips twice to 0 (at 0.485 and at
     * 0.635) and returns, holds again from 0.71, and ends at 0 at 1.
     */
    private static final class ShowCardXInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0F && normalizedTime < 0.17) {
                return 6.470588f * normalizedTime;
            } else if (normalizedTime >= 0.17 && normalizedTime < 0.21) {
                // Falls from about 1.075 at 0.17 to 0.975 at 0.21, just below the hold value that
                // follows.
                return (0.06f - 0.1f * normalizedTime) / 0.04f;
            } else if (normalizedTime >= 0.21f && normalizedTime < 0.41 ||
                    normalizedTime >= 0.71f && normalizedTime < 0.79) {
                return 1;
            } else if (normalizedTime >= 0.41 && normalizedTime < 0.485) {
                // Runs linearly from 1 at 0.41 to 0 at 0.485, and the next branch mirrors it back
                // up to 1 at 0.56.
                return (0.485f - normalizedTime) / 0.075f;
            } else if (normalizedTime >= 0.485 && normalizedTime < 0.56) {
                return (normalizedTime - 0.485f) / 0.075f;
            } else if (normalizedTime >= 0.56 && normalizedTime < 0.635) {
                // Starts at 0.075 / 0.07, about 1.07, at 0.56 and reaches 0 at 0.635.
                return (0.635f - normalizedTime) / 0.07f;
            } else if (normalizedTime >= 0.635 && normalizedTime < 0.71) {
                return (normalizedTime - 0.635f) / 0.07f;
            } else if (normalizedTime >= 0.79 && normalizedTime < 0.83) {
                return (0.118f - 0.2f * normalizedTime) / 0.04f;
            } else if (normalizedTime >= 0.83 && normalizedTime <= 1F) {
                // Falls linearly from 1.2 * 0.17 / 0.17 = 1.2 at 0.83 to 0 at 1.
                return (1.2f - 1.2f * normalizedTime) / 0.17f;
            }
            return 0;
        }
    }

    /**
     * Shares the X curve's opening overshoot and closing fall, but holds 1 through the middle and
     * for any input outside 0..1.
     */
    private static final class ShowCardYInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0f && normalizedTime < 0.17) {
                return 6.470588f * normalizedTime;
            } else if (normalizedTime >= 0.17 && normalizedTime < 0.21) {
                return (0.06f - 0.1f * normalizedTime) / 0.04f;
            } else if (normalizedTime >= 0.79 && normalizedTime < 0.83) {
                return (0.118f - 0.2f * normalizedTime) / 0.04f;
            } else if (normalizedTime >= 0.83 && normalizedTime <= 1F) {
                return (1.2f - normalizedTime * 1.2f) / 0.17f;
            }
            return 1f;
        }
    }

    /**
     * Climbs almost linearly to 0.95 * 20 / 19 = 1 at 0.95, then drops steeply to 0 over the last
     * 5%, where (1 - 0.975) * 20 = 0.5.
     */
    private static final class ThrowInShadowInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0F && normalizedTime <= 0.95) {
                return normalizedTime * 20 / 19;
            } else if (normalizedTime > 0.95 && normalizedTime <= 1F) {
                return (1 - normalizedTime) * 20;
            }
            return 0;
        }
    }

    /**
     * Grows from 2.4 / 3 = 0.8 at 0 to 1 at 0.15 and holds 1. It then shrinks from (6.4 - 3.4) / 3
     * = 1 at 0.85 back to 0.8 at 1.
     */
    private static final class ThrowInScaleInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0F && normalizedTime <= 0.15) {
                return (2.4f + 4 * normalizedTime) / 3;
            } else if (normalizedTime >= 0.85 && normalizedTime <= 1F) {
                return (6.4f - 4 * normalizedTime) / 3;
            }
            return 1F;
        }
    }

    /**
     * Passes the input through unchanged up to 0.9. There 9 - 9 * 0.9 = 0.9 continues without a
     * jump, and the value falls to 0 at 1.
     */
    private static final class TennisBallInPlayShadowInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0.90 && normalizedTime <= 1f) {
                return 9f - 9f * normalizedTime;
            }
            return normalizedTime;
        }
    }

    /**
     * Switches on and off rather than ramping: it returns 1 only inside the windows 0.7 to 0.75
     * and 0.85 to 0.9, and 0 everywhere else, including the start. The value therefore flips on
     * twice near the end.
     */
    private static final class BlinkInterpolator implements Interpolator {
        @Override
        public float getInterpolation(float normalizedTime) {
            if (normalizedTime >= 0.7f && normalizedTime <= 0.75 || normalizedTime >= 0.85f && normalizedTime <= 0.9f) {
                return 1f;
            }
            return 0f;
        }
    }
}

/*
 * Maps a sport id to one of four animation type constants: the constructor fills a sparse array
 * whose keys are the basketball, football and tennis types and whose values are sport ids, and the
 * lookup searches those values.
 */
package com.evtetra.sportsbook.util;

import android.util.SparseArray;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AnimationSportHelper {
    public static final int ANIMATION_TYPE_BASKETBALL = 0;
    public static final int ANIMATION_TYPE_FOOTBALL = 1;
    public static final int ANIMATION_TYPE_TENNIS = 2;
    public static final int ANIMATION_TYPE_UNDEFINED = 3;

    private final SparseArray<Long> animationIds = new SparseArray<>(3);

    public AnimationSportHelper() {
        animationIds.put(ANIMATION_TYPE_BASKETBALL, 3L);
        animationIds.put(ANIMATION_TYPE_FOOTBALL, 1L);
        animationIds.put(ANIMATION_TYPE_TENNIS, 4L);
    }

    @AnimationType
    public int getAnimationType(long sportId) {
        // The loop index is used directly as the key because the keys are exactly 0 to 2; sport id
        // 4 returns 2 (tennis), and an unmapped id such as 2 returns the undefined type.
        for (int key = 0, size = animationIds.size(); key < size; key++) {
            if (animationIds.get(key) == sportId) return key;
        }
        return ANIMATION_TYPE_UNDEFINED;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AnimationType {
    }
}

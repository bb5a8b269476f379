package com.evtetra.sportsbook.ui.common.transition;

import android.os.Bundle;

import com.evtetra.sportsbook.viewstate.i;

/**
 * Screen names are the destination strings that TargetTransitionPresenter receives.
 */
public interface TargetTransitionView extends i {

    void showScreen(String screen, Bundle extras);

    void openWebVersion(String target);
}

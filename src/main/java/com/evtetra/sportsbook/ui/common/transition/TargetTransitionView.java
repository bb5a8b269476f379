/*
 * Two commands: open a named screen with extras, or open a web target.
 */
package com.evtetra.sportsbook.ui.common.transition;

import android.os.Bundle;

import com.arellomobile.mvp.MvpView;

public interface TargetTransitionView extends MvpView {

    void showScreen(String screen, Bundle extras);

    void openWebVersion(String target);
}

/*
 * View contract for asking the screen to hide the soft keyboard.
 */
package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.MvpView;

public interface HideableKeyboardView extends MvpView {
    void hideKeyboard();
}

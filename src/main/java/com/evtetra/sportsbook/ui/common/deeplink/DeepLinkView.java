/*
 * Navigation calls the deep-link presenter can make: a named screen, the welcome screen, or login
 * with a status.
 */
package com.evtetra.sportsbook.ui.common.deeplink;

import com.arellomobile.mvp.MvpView;

public interface DeepLinkView extends MvpView {
    void openScreenWithTarget(String target, int type, String args);

    void openWelcomeActivity();

    void openLoginActivityWithStatus(int status);
}

/*
 * Banner operations the announce presenter drives: visibility, text, close icon and opening the
 * body.
 */
package com.evtetra.sportsbook.ui.announce;

import com.arellomobile.mvp.MvpView;

public interface AnnounceView extends MvpView {

    void hideView();

    void showView();

    void showMessage(String message);

    void showClose(boolean closable);

    void showDialog(String announceBody);
}

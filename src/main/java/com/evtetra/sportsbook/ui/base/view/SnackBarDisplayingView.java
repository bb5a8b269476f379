package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.MvpView;

/**
 * Two overloads: one takes a string resource id, the other a ready-made text.
 */
public interface SnackBarDisplayingView extends MvpView {

    /**
     * Отображает снэкбар, ведомый resourceId
     */
    void showSnackBar(int resourceId);

    /**
     * Отображает снэкбар, ведомый сообщением,
     * упакованным в строку
     */
    void showSnackBar(String message);
}

package com.evtetra.sportsbook.ui.base.view;

import com.arellomobile.mvp.MvpView;

/**
 * Для осуществления навигации между комплексоми MVP
 */
public interface NavigationView extends MvpView {
    /**
     * @param status - последний пройденный участок в цепочке регистрации/авторизации
     */
    void navigateWithStatus(int status);
}

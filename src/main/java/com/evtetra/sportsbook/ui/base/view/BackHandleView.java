package com.evtetra.sportsbook.ui.base.view;

/**
 * Implemented by views that react to the back button themselves.
 */
public interface BackHandleView {
    // Уведомляет вьюху, что нажата кнопка "назад"
    void onBack();
}

package com.evtetra.sportsbook.ui.main.account.deposit.betcenter;

/**
 * Представление для экрана отображения контента РПК
 */
public interface BetsCenterView {

    /**
     * Метод отвечающий за загрузку URl в WebView
     * @param Url ссылка на контент
     */
    void loadUrl(String Url);
}

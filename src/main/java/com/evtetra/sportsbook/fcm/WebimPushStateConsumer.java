/*
 * Passes chat state into the service: each emitted value is cast to Boolean and stored in the
 * service's chatActive flag.
 */
package com.evtetra.sportsbook.fcm;

import io.reactivex.functions.Consumer;

/**
 * Сохраняет в сервисе состояние, получаемое от ChatControllerObserver.
 */
final class WebimPushStateConsumer implements Consumer {

    private final WebimFirebaseMessagingService service;

    @Override
    public final void accept(Object o) {
        service.chatActive = (Boolean) o;
    }

    WebimPushStateConsumer(WebimFirebaseMessagingService service) {
        this.service = service;
    }

}

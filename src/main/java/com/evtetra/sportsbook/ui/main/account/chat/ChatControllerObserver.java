/*
 * Process-wide singleton bus that carries the chat screen's attached state on a BehaviorSubject,
 * so each new subscriber immediately receives the latest value.
 */
package com.evtetra.sportsbook.ui.main.account.chat;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

// Emits false while the chat screen is attached and true once it is detached.
public class ChatControllerObserver implements Bus<Boolean> {
    private static ChatControllerObserver instance;
    private io.reactivex.subjects.BehaviorSubject<Boolean> subject = io.reactivex.subjects.BehaviorSubject.create();

    private ChatControllerObserver() {
    }

    public static ChatControllerObserver getInstance() {
        if (instance == null) {
            instance = new ChatControllerObserver();
            // Seeding true at creation means a subscriber that arrives before any chat attach
            // still gets a value, which treats the chat as not shown.
            instance.post(true);
        }
        return instance;
    }

    @Override
    public Flowable<Boolean> observe() {
        return this.subject.toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public void post(Boolean bool) {
        this.subject.onNext(bool);
    }
}

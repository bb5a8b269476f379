/*
 * Keeps a set of fast bet listeners and passes each update event to all of them, which keeps
 * several widgets in step. Presenters register on first attach and unregister on destroy.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import java.util.HashSet;
import java.util.Set;

/**
 * класс менеджера для обновления состояния быстрой ставки из разных UI компонентов
 */

public class FastBetEventManager {

    /**
     * A HashSet, so a listener added twice is stored once and notified once per event.
     */
    private Set<OnFastBetUpdateListener> listeners;
    private static FastBetEventManager instance;

    public FastBetEventManager() {
        listeners = new HashSet<>();
    }

    /**
     * Created lazily on first call; the public constructor still allows separate instances with
     * their own listeners.
     */
    public static FastBetEventManager getInstance() {
        if (instance == null) {
            instance = new FastBetEventManager();
        }
        return instance;
    }

    public void sendEvent(FastBetUpdateEvent event) {
        for (OnFastBetUpdateListener listener : listeners) {
            listener.onFastBetUpdate(event);
        }
    }

    public void addListener(OnFastBetUpdateListener listener) {
        listeners.add(listener);
    }

    public void removeListener(OnFastBetUpdateListener listener) {
        listeners.remove(listener);
    }
}

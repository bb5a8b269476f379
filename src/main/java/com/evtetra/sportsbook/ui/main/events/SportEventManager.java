/*
 * Process-wide registry that delivers each SportCollapseEvent to every registered
 * OnSportCollapseListener.
 */
package com.evtetra.sportsbook.ui.main.events;

import java.util.HashSet;
import java.util.Set;

public class SportEventManager {

  private static SportEventManager instance;

  public static SportEventManager getInstance() {
    // Created lazily on the first call, without synchronization.
    if (instance == null) instance = new SportEventManager();
    return instance;
  }


  /**
   * Being a HashSet, adding the same listener twice registers it once, and the delivery order is
   * unspecified.
   */
  private Set<OnSportCollapseListener> listeners = new HashSet<>();

  public void sendEvent(SportCollapseEvent event) {
    for (OnSportCollapseListener listener : listeners) {
      listener.onSportCollapse(event);
    }
  }

  public void addListener(OnSportCollapseListener listener) {
    listeners.add(listener);
  }

  public void removeListener(OnSportCollapseListener listener) {
    listeners.remove(listener);
  }

}

/*
 * Callback contract for a receiver that accepts replacement data of type T.
 */
package com.evtetra.sportsbook.ui.main.base;

public interface FlowableData<T> {
    void changeData(T data);
}

/*
 * Like FlowableData but delivers a List of T items at once.
 */
package com.evtetra.sportsbook.ui.main.base;

import java.util.List;

public interface FlowableListData<T> {
    void changeData(List<T> data);
}

/*
 * Callback through which the presenter hands a list of suggestion strings back to the view.
 */
package com.evtetra.sportsbook.widget.dadata;

import java.util.List;

public interface DaDataView {

    void setSuggestions(List<String> strings);
}

package com.evtetra.sportsbook.models.view;

import android.os.Parcelable;

import com.evtetra.sportsbook.models.GroupModel;
import com.evtetra.sportsbook.models.SportEventItem;

/**
 * Parcelable view model; equals compares identity by ids, eqContent compares full content.
 */
public interface SportEventView<T> extends Parcelable, GroupModel, SportEventItem<T> {

    /**
     * Compares content of given view model
     * @param o Object to compare to
     * @return true if content equals. Otherwise false
     */
    boolean eqContent(Object o);

}

/*
 * Contract for models that expose a long identifier through getId().
 */
package com.evtetra.sportsbook.models;

public interface GroupModel {

    long getId();
}

/*
 * Joins the group-model and partial-update contracts for sport event models.
 */
package com.evtetra.sportsbook.models;

public interface SportEventItem<T> extends GroupModel, Updatable<T>{
}

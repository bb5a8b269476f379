/*
 * Contract for models that take partial JSON updates, are matched by a string id and can be
 * ordered.
 */
package com.evtetra.sportsbook.models;

import com.google.gson.JsonObject;

public interface Updatable<T> extends Comparable<T> {
    void consume(JsonObject object);

    boolean identify(String id);
}

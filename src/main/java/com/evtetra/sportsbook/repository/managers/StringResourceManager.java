/*
 * Abstracts lookup of a string or a string array by integer resource id.
 */
package com.evtetra.sportsbook.repository.managers;

public interface StringResourceManager {
    String getString(int id);

    String[] getStringArray(int id);
}

/*
 * Empty interface with no methods; it serves only as a type.
 */
package com.evtetra.sportsbook.ui.main.events;

public interface ToolbarUpdater {
}

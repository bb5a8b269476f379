package com.mvp.core;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// PresenterBinder by this name too; like com.a.a.j it is wrapped by
// com.arellomobile.mvp.MoxyReflector.
public abstract class PresenterBinder<T> extends com.evtetra.sportsbook.viewstate.j<T> {
}

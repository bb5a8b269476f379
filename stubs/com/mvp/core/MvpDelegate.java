package com.mvp.core;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// MvpDelegate by this name too (chain MvpDelegate -> viewstate.e -> com.a.a.e -> MvpDelegate).
public class MvpDelegate<T> extends com.evtetra.sportsbook.viewstate.e<T> {

    public MvpDelegate(T delegated) {
        super(delegated);
    }
}

package com.evtetra.sportsbook.viewstate;

// Own-package adapter for Moxy 1.5.5: the project sources name the Moxy class
// MvpDelegate by this short name (chain com.mvp.core.MvpDelegate -> e -> com.a.a.e ->
// MvpDelegate); the short-named members come from com.a.a.e.
public class e<T> extends com.a.a.e<T> {

    public e(T delegated) {
        super(delegated);
    }
}

package com.evtetra.sportsbook.viewstate;

// Own-package adapter for Moxy 1.5.5: the project sources name the Moxy class
// PresenterBinder by this short name (chain j -> com.a.a.j); com.arellomobile.mvp.MoxyReflector
// wraps it into a real PresenterBinder.
public abstract class j<T> extends com.a.a.j<T> {
}

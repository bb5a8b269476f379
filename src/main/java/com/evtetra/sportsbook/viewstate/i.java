package com.evtetra.sportsbook.viewstate;

// Own-package adapter for Moxy 1.5.5: the project sources name the Moxy class
// MvpView by this short name (chain MvpView -> i -> com.a.a.i -> com.arellomobile.mvp.MvpView).
public interface i extends com.a.a.i {
}

package com.evtetra.sportsbook.viewstate;

// Own-package adapter for Moxy 1.5.5: the project sources name the Moxy class
// com.arellomobile.mvp.MvpView by this name (chain MvpView -> i -> com.a.a.i -> real MvpView).
public interface MvpView extends i {
}

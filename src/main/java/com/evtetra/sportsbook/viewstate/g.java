package com.evtetra.sportsbook.viewstate;

import com.arellomobile.mvp.MvpView;

// Own-package adapter for Moxy 1.5.5: the project sources name the Moxy class
// MvpPresenter by this short name (chain com.mvp.core.Presenter -> g -> com.a.a.g ->
// MvpPresenter).
public abstract class g<V extends MvpView> extends com.a.a.g<V> {
}

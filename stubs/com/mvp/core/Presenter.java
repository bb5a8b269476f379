package com.mvp.core;

import com.arellomobile.mvp.MvpView;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// MvpPresenter by this name too; it ends the chain Presenter -> viewstate.g -> com.a.a.g ->
// MvpPresenter that BasePresenter extends, so every presenter fits every binder form.
public abstract class Presenter<V extends MvpView> extends com.evtetra.sportsbook.viewstate.g<V> {
}

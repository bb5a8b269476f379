package com.a.a;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// MvpPresenter by this short name (presenter binders use it as a parameter and return type).
public abstract class g<V extends MvpView> extends MvpPresenter<V> {
}

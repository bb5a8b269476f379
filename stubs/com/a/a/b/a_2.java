package com.a.a.b;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;

import java.util.Set;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// viewstate.MvpViewState by this short name and read its fields by short names: a = mViewCommands
// (a.a(cmd) = beforeApply, a.b(cmd) = afterApply), b = mViews. MvpViewState sets mViews only in
// its constructor, so b stays the same set.
public abstract class a_2<V extends MvpView> extends MvpViewState<V> {

    protected c<V> a;
    protected Set<V> b;

    public a_2() {
        a = new c<>();
        mViewCommands = a;
        b = mViews;
    }
}

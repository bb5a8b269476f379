package com.a.a.b;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.StateStrategy;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// viewstate.ViewCommand by this short name; it only adds the name.
public abstract class b<V extends MvpView> extends ViewCommand<V> {

    protected b(String tag, Class<? extends StateStrategy> stateStrategyType) {
        super(tag, stateStrategyType);
    }
}

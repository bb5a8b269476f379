package com.mvp.core.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.mvp.core.Presenter;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// presenter.PresenterField by this name; bind(T, Presenter) receives the bound presenter.
public abstract class PresenterField<T> extends com.a.a.a.a_2<T> {

    protected PresenterField(String tag, PresenterStrategy strategy, String presenterId,
                             Class<? extends MvpPresenter<?>> presenterClass) {
        super(tag, com.a.a.a.b.valueOf(strategy.name()), presenterId, presenterClass);
    }

    @Override
    public void bind(T target, com.a.a.g presenter) {
        bind(target, (Presenter) presenter);
    }

    public abstract void bind(T target, Presenter presenter);

    @Override
    public abstract Presenter<?> providePresenter(T target);
}

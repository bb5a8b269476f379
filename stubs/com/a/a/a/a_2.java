package com.a.a.a;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// presenter.PresenterField by this short name. Binders override bind(T, com.a.a.g) or
// bind(T, viewstate.g); the real bind(T, MvpPresenter) hands the presenter on to them.
public abstract class a_2<T> extends PresenterField<T> {

    protected a_2(String tag, b presenterType, String presenterId,
                  Class<? extends MvpPresenter<?>> presenterClass) {
        super(tag, PresenterType.valueOf(presenterType.name()), presenterId, presenterClass);
    }

    @Override
    public final void bind(T target, MvpPresenter presenter) {
        bind(target, (com.evtetra.sportsbook.viewstate.g) presenter);
    }

    public void bind(T target, com.evtetra.sportsbook.viewstate.g presenter) {
        bind(target, (com.a.a.g) presenter);
    }

    public void bind(T target, com.a.a.g presenter) {
        throw new IllegalStateException(getClass().getName() + " binds no presenter");
    }

    @Override
    public abstract com.a.a.g<?> providePresenter(T target);
}

package com.a.a;

import com.arellomobile.mvp.presenter.PresenterField;

import java.util.List;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// PresenterBinder by this short name. Its binders return lists of com.a.a.a.a_2 fields, which
// cannot override PresenterBinder.getPresenterFields(), so this class stands alone and
// com.arellomobile.mvp.MoxyReflector wraps each one into a real PresenterBinder.
public abstract class j<T> {

    public abstract List<? extends PresenterField<T>> getPresenterFields();
}

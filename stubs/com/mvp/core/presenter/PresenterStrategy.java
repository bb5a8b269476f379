package com.mvp.core.presenter;

// Adapter for Moxy 1.5.5 (served from Maven Central): the project sources name the Moxy class
// presenter.PresenterType by this name.
public enum PresenterStrategy {
    LOCAL
}

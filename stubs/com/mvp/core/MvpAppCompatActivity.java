package com.mvp.core;

// Adapter for moxy-app-compat 1.5.5 (served from Maven Central): the project sources name
// MvpAppCompatActivity by this name. The real lifecycle gets its delegate through
// getMvpDelegate(), so the delegate made here is a com.mvp.core.MvpDelegate.
public class MvpAppCompatActivity extends com.arellomobile.mvp.MvpAppCompatActivity {

    private MvpDelegate<? extends MvpAppCompatActivity> mvpDelegate;

    @Override
    public MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }
}

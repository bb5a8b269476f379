package com.arellomobile.mvp;

import com.evtetra.sportsbook.viewstate.ViewStateRegistry;

import java.util.List;

/**
 * The reflector Moxy's runtime looks up by this name (MvpProcessor, MvpPresenter.Binder,
 * ViewCommands) instead of an annotation processor's output. It hands each lookup on to
 * ViewStateRegistry, which the project writes by hand.
 */
public final class MoxyReflector {

    /**
     * Moxy's runtime calls these static methods by name, so their names and signatures must stay
     * as they are. Each one hands the lookup straight to ViewStateRegistry.
     */
    public static List<Object> getPresenterBinders(Class<?> delegated) {
        return ViewStateRegistry.getPresentersBinders(delegated);
    }

    public static Object getViewState(Class<?> presenterClass) {
        return ViewStateRegistry.getViewState(presenterClass);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return ViewStateRegistry.getInstance(strategyClass);
    }
}

package com.arellomobile.mvp;

import com.arellomobile.mvp.presenter.PresenterField;
import com.evtetra.sportsbook.viewstate.ViewStateRegistry;

import java.util.ArrayList;
import java.util.List;

/**
 * The reflector Moxy's runtime looks up by this name (MvpProcessor, MvpPresenter.Binder,
 * ViewCommands) instead of an annotation processor's output. It hands each lookup on to
 * ViewStateRegistry, which the project writes by hand, and wraps binders written against the
 * short-named com.a.a.j in real PresenterBinders.
 */
public final class MoxyReflector {

    public static List<Object> getPresenterBinders(Class<?> delegated) {
        List<Object> binders = ViewStateRegistry.getPresentersBinders(delegated);
        if (binders == null) {
            return null;
        }
        List<Object> result = new ArrayList<>(binders.size());
        for (Object binder : binders) {
            result.add(binder instanceof com.a.a.j ? wrap((com.a.a.j<?>) binder) : binder);
        }
        return result;
    }

    public static Object getViewState(Class<?> presenterClass) {
        return ViewStateRegistry.getViewState(presenterClass);
    }

    public static Object getStrategy(Class<?> strategyClass) {
        return ViewStateRegistry.getInstance(strategyClass);
    }

    private static <T> PresenterBinder<T> wrap(final com.a.a.j<T> binder) {
        return new PresenterBinder<T>() {
            @Override
            public List<PresenterField<T>> getPresenterFields() {
                return new ArrayList<PresenterField<T>>(binder.getPresenterFields());
            }
        };
    }
}

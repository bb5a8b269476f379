/*
 * Base Moxy presenter that collects Rx subscriptions in one CompositeDisposable, clears them when
 * a view detaches and disposes them when the presenter is destroyed. Subclasses register work
 * through addDisposal.
 */
package com.evtetra.sportsbook.ui.base.presenter;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.MvpView;
import com.evtetra.sportsbook.rx.RxDecor;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends MvpView> extends MvpPresenter<V> {
    private CompositeDisposable disposables;

    protected void addDisposal(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new one is
        // created after onDestroy or on first use.
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    protected void clearDisposals() {
        RxDecor.clear(disposables);
    }

    @Override
    public void detachView(V view) {
        if (isClearOnDetach()) {
            clearDisposals();
        }
        super.detachView(view);
    }

    @Override
    public void onDestroy() {
        // Разрушаем экземпляр presenter'a и очищаем все ресурсы
        RxDecor.dispose(disposables);
    }

    /**
     * Subclasses can return false to keep their subscriptions running while no view is attached.
     */
    protected boolean isClearOnDetach() {
        return true;
    }

}

/*
 * Click handler for the whole fast bet layout; it asks the auth delegate to run
 * FastBetOpenAuthSuccess, which shows the coupons alert or opens the fast bet screen.
 */
package com.evtetra.sportsbook.ui.main.events.widget.fastbet;

import android.view.View;

final class LayoutClickListener implements View.OnClickListener {
    private final FastBetSwitchLayout layout;

    LayoutClickListener(FastBetSwitchLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(View v) {
        // Read at click time, so the presenter bound by setMvpDelegate is used.
        FastBetSwitchPresenter presenter = layout.presenter;
        presenter.authDelegate.performAuthAction(
                new FastBetOpenAuthSuccess(presenter),
                presenter.getViewState());
    }
}

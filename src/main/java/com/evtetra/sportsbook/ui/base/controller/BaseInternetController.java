/*
 * Base controller for screens that do network work, giving its presenter keyboard hiding, a
 * loading indicator keyed by request id, and snackbar error messages. The loading view is chosen
 * in onViewBound through the overridable getLoadingView. The show and hide calls forward to it
 * with the same request id, so they work only after the view has been bound.
 */
package com.evtetra.sportsbook.ui.base.controller;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.LoadingDialogWithRequestId;
import com.evtetra.sportsbook.ui.base.view.HideableKeyboardView;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.SnackbarBuilder;

public abstract class BaseInternetController extends MvpController
        implements HideableKeyboardView, LoadingWithRequestIdView, MvpErrorView {

    protected LoadingWithRequestIdView loadingView;

    protected BaseInternetController() {
    }

    protected BaseInternetController(Bundle args) {
        super(args);
    }

    @Override
    protected void onViewBound(@NonNull View view) {
        super.onViewBound(view);

        loadingView = getLoadingView();
    }

    @Override
    public void showNetworkError() {
    }

    @Override
    public void showUnexpectedError() {
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        // The snackbar is anchored to the view with id container anywhere in the host window; if
        // the host layout has no such view, the message is dropped without showing anything.
        View root = getHost().getWindow().getDecorView().getRootView();
        View coordinatorLayout = root.findViewById(R.id.container);

        if (coordinatorLayout != null) {
            new SnackbarBuilder().error().build(coordinatorLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Subclasses override this to use another indicator instead of the loading dialog obtained for
     * the host activity.
     */
    protected LoadingWithRequestIdView getLoadingView() {
        return LoadingDialogWithRequestId.obtain(getHost());
    }

    @Override
    public void showLoadingIndicator(long requestId) {
        loadingView.showLoadingIndicator(requestId);
    }

    @Override
    public void hideLoadingIndicator(long requestId) {
        loadingView.hideLoadingIndicator(requestId);
    }

    @Override
    public void hideKeyboard() {
        AndroidUtils.hideSoftKeyboard(getHost());
    }
}

/*
 * Base fragment for screens with network calls, giving its presenter keyboard hiding, error
 * dialogs, a snackbar error message and a loading indicator. The loading view is chosen in
 * onActivityCreated through the overridable getLoadingView. The show and hide calls forward to it,
 * so they must not run before that callback.
 */
package com.evtetra.sportsbook.ui.base.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.dialog.LoadingDialog;
import com.evtetra.sportsbook.dialog.NetworkErrorDialog;
import com.evtetra.sportsbook.dialog.UnexpectedErrorDialog;
import com.evtetra.sportsbook.ui.base.view.HideableKeyboardView;
import com.evtetra.sportsbook.ui.base.view.MvpErrorView;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;
import com.evtetra.sportsbook.util.AndroidUtils;
import com.evtetra.sportsbook.util.SnackbarBuilder;

public abstract class BaseInternetFragment extends BaseMvpAppCompatFragment
        implements HideableKeyboardView, MvpErrorView, MvpLoadingView {

    /**
     * Null until onActivityCreated assigns it.
     */
    protected MvpLoadingView loadingView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadingView = getLoadingView();
    }

    @Override
    public void hideKeyboard() {
        AndroidUtils.hideSoftKeyboard(getActivity());
    }

    @Override
    public void showNetworkError() {
        // The network error dialog goes into the child fragment manager, while the unexpected
        // error dialog goes into the fragment's own manager; both use the dialog class name as
        // their tag.
        new NetworkErrorDialog().show(getChildFragmentManager(), NetworkErrorDialog.class.getName());
    }

    @Override
    public void showUnexpectedError() {
        new UnexpectedErrorDialog().show(getFragmentManager(), UnexpectedErrorDialog.class.getName());
    }

    @Override
    public void showErrorMessage(@NonNull String message) {
        // The snackbar anchors to the view with id container in the activity window, so the host
        // layout needs one.
        View coordinatorLayout =
                getActivity().getWindow().getDecorView().getRootView().findViewById(R.id.container);
        new SnackbarBuilder().error().build(coordinatorLayout, message, Snackbar.LENGTH_SHORT).show();
    }

    @NonNull
    protected MvpLoadingView getLoadingView() {
        // By default the indicator is a loading dialog held by the child fragment manager;
        // subclasses override this to use another view.
        return LoadingDialog.view(getChildFragmentManager());
    }

    @Override
    public void showLoadingIndicator() {
        loadingView.showLoadingIndicator();
    }

    @Override
    public void hideLoadingIndicator() {
        loadingView.hideLoadingIndicator();
    }
}

/*
 * Base Conductor controller that ties a Moxy MvpDelegate to the controller lifecycle, binds
 * ButterKnife views and watches layout passes to report the soft keyboard to the host activity.
 * onContextAvailable creates the presenters. onCreateView inflates, binds, installs the keyboard
 * listener and calls onViewBound, which shows the toolbar. onAttach and onDetach forward to the
 * delegate, and onDestroyView and onDestroy release the bindings, the listener and the delegate.
 * The host activity must implement both ToolbarManagerProvider and OnSoftKeyboardStateListener, or
 * view creation throws.
 */
package com.evtetra.sportsbook.ui.base.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.arellomobile.mvp.MvpDelegate;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManager;
import com.evtetra.sportsbook.ui.main.base.toolbar.ToolbarManagerImpl;
import com.evtetra.sportsbook.util.AndroidUtils;

public abstract class MvpController extends Controller {

    /**
     * Set in onCreateView and released in onDestroyView, which expects a view to have been created
     * first.
     */
    private Unbinder unbinder;
    /**
     * Starts true, so a controller that never receives focus callbacks sets up its action bar on
     * every attach.
     */
    private boolean focused = true;
    private boolean setupActionBarEnabled = true;
    private View keyboardRootView;
    /**
     * The listener and the root view it measures are kept so onDestroyView can remove the same
     * listener instance.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;

    /**
     * Created lazily by getMvpDelegate; the detach, destroy-view and destroy steps skip it while
     * it is still null.
     */
    private MvpDelegate<? extends MvpController> mvpDelegate;

    protected MvpController() {
    }

    protected MvpController(@Nullable Bundle args) {
        super(args);
    }

    @Override
    protected void onContextAvailable(@NonNull Context context) {
        // Presenters are created or restored here from the controller arguments, before any view
        // exists.
        getMvpDelegate().onCreate(getArgs());
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);

        getMvpDelegate().onAttach();

        // Only a focused controller reconfigures the shared toolbar on attach, so an unfocused one
        // does not overwrite the toolbar set up by the focused one.
        if (focused) {
            setupActionBar(getToolbarManager());
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        boolean isHandled;
        Activity activity = getActivity();
        // The toolbar up arrow acts like the back button; every other item goes to Conductor's
        // default handling.
        if (activity != null && item.getItemId() == android.R.id.home) {
            activity.onBackPressed();
            isHandled = true;
        } else {
            isHandled = super.onOptionsItemSelected(item);
        }
        return isHandled;
    }

    public Router getActiveRouter() {
        return getRouter();
    }

    /**
     * Callback on focus navigator
     */
    public void onFocus() {
        focused = true;
    }

    /**
     * Callback on lost focus navigator
     */
    public void onLostFocus() {
        focused = false;
    }

    protected boolean isFocused() {
        return focused;
    }

    @NonNull
    protected ToolbarManager getToolbarManager() {
        Activity activity = getHost();

        if (activity instanceof ToolbarManagerImpl.ToolbarManagerProvider) {
            return ((ToolbarManagerImpl.ToolbarManagerProvider) activity).getManager();
        }
        // A host without ToolbarManagerProvider is reported as a NullPointerException that names
        // the host class.
        throw new NullPointerException(getClass().getSimpleName() +
                ": Class cast exception " + activity.getClass() + " doesn't implement " +
                "ToolbarManagerProvider");
    }

    protected ActionBar getActionBar() {
        ActionBar actionBar = null;

        // The cast throws ClassCastException if the activity is not an AppCompatActivity; a
        // missing activity or a missing action bar both end in IllegalStateException.
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        if (activity != null) {
            actionBar = activity.getSupportActionBar();

        }

        if (actionBar == null) {
            throw new IllegalStateException("Toolbar not found");
        }
        return actionBar;
    }

    @CallSuper
    @NonNull
    public Activity getHost() {
        Activity activity = getActivity();
        // Fails at once when the controller has no activity, instead of returning null to callers.
        if (activity == null) throw new NullPointerException("Host Activity is null");
        return activity;
    }

    @Override
    @CallSuper
    protected View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        View view = inflateView(inflater, container);
        unbinder = ButterKnife.bind(this, view);


        try {
            final Activity activity = getActivity();
            if (activity != null) {
                final OnSoftKeyboardStateListener listener =
                        (OnSoftKeyboardStateListener) activity;
                final View rootView = listener.getRootView();
                final ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener =
                        () -> {
                            // The gap between the window root height and the listener's root view
                            // height is the space the keyboard takes. For example, a 1920 px root
                            // over a 1100 px view gives 820 px, which counts as shown if 200 dp
                            // converts to 600 px on that screen. A gap at or under the limit
                            // reports hidden.
                            int heightDiff = rootView.getRootView().getHeight() - rootView.getHeight();
                            if (heightDiff > AndroidUtils.convertDpToPixel(200.0F, activity)) {
                                listener.onSoftKeyboardShow();
                            } else {
                                listener.onSoftKeyboardHide();
                            }
                        };
                // The listener runs on every layout pass of this view, so the show and hide
                // callbacks can fire repeatedly with the same state.
                view.getViewTreeObserver()
                        .addOnGlobalLayoutListener(onGlobalLayoutListener);
                keyboardRootView = rootView;
                keyboardLayoutListener = onGlobalLayoutListener;
            }

        } catch (ClassCastException e) {
            // A ClassCastException from the listener cast is rethrown with a message naming the
            // activity that lacks the interface.
            throw new ClassCastException(getActivity().toString()
                    + " must implement OnSoftKeyboardStateListener");
        }
        // onViewBound runs after ButterKnife binding, so subclasses can use bound fields there.
        onViewBound(view);
        return view;
    }

    protected void onViewBound(@NonNull View view) {
        ToolbarManager toolbarManager = getToolbarManager();
        toolbarManager.show();
        // When this flag and focus are both true, setupActionBar runs here and again in onAttach.
        if (setupActionBarEnabled) {
            setupActionBar(toolbarManager);
        }
    }

    protected void setupActionBar(@NonNull ToolbarManager toolbarManager) {
        // override this in subclasses
    }

    /**
     * Public form that looks up the toolbar manager itself, for callers outside the controller.
     */
    public void setupActionBar() {
        setupActionBar(getToolbarManager());
    }

    @NonNull
    protected abstract View inflateView(@NonNull LayoutInflater inflater,
                                     @NonNull ViewGroup container);

    @Override
    protected void onDetach(@NonNull View view) {
        if (getView() != null) {
            // The keyboard is hidden before the delegate detaches, while the view is still
            // present.
            AndroidUtils.hideSoftKeyboard((ViewGroup) getView());
        }

        if (mvpDelegate != null) {
            mvpDelegate.onDetach();
        }

        super.onDetach(view);
    }

    @Override
    protected void onDestroy() {
        if (mvpDelegate != null) {
            mvpDelegate.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onDestroyView(@NonNull View view) {
        // Unbinds the views, removes the keyboard listener from both the view's observer and the
        // root view's observer, then clears both references so a new view gets a fresh listener.
        unbinder.unbind();
        if (keyboardLayoutListener != null) {
            view.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
            if (keyboardRootView != null) {
                keyboardRootView.getViewTreeObserver()
                        .removeGlobalOnLayoutListener(keyboardLayoutListener);
            }
            keyboardLayoutListener = null;
            keyboardRootView = null;
        }
        if (mvpDelegate != null) {
            mvpDelegate.onDestroyView();
        }
    }

    /**
     * Subclasses call this before the view is bound to skip action bar setup in onViewBound;
     * onAttach still sets up the action bar while the controller is focused.
     */
    protected void setSetupActionBarOnViewBound(boolean setupActionBarEnabled) {
        this.setupActionBarEnabled = setupActionBarEnabled;
    }

    protected MvpDelegate getMvpDelegate() {
        // Lazy creation lets onContextAvailable and subclasses share one delegate whichever of
        // them asks first.
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate<>(this);
        }
        return mvpDelegate;
    }

    /**
     * Contract for the host activity; getRootView supplies the view whose height is compared with
     * the window root height.
     */
    public interface OnSoftKeyboardStateListener {
        void onSoftKeyboardShow();

        void onSoftKeyboardHide();

        View getRootView();
    }

    /**
     * Snackbar callbacks that take either literal text or a string resource id.
     */
    public interface OnSnackBarShow {
        void showSuccessSnack(String text);

        void showSuccessSnack(int textId);

        void showErrorSnack(String text);

        void showErrorSnack(int textId);
    }

}

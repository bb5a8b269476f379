/*
 * Shows a blocking loading dialog with a transparent background and hands out reference-counted
 * controllers for it. view() returns an MvpLoadingView. Its first show adds a LoadingDialog under
 * the shared DIALOG_TAG, and its last hide posts a HideTask on the main looper to remove it.
 * Controllers for the same fragment manager reuse the fragment found under that tag, so each
 * controller keeps its own count while the dialog itself is shared. While resumed, the dialog
 * listens for the local force-hide broadcast that HideTask sends when it cannot find the dialog by
 * tag, and dismisses itself on receipt.
 */
package com.evtetra.sportsbook.dialog;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.view.Window;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.view.MvpLoadingView;
import com.evtetra.sportsbook.util.Logger;

import java.util.concurrent.atomic.AtomicInteger;

public class LoadingDialog extends DialogFragment {

    /**
     * Shared by every controller; the HideTasks they post also retry through it.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BroadcastReceiver forceHideReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Logger.d("LoadingDialogLog", "LoadingDialog onReceive ForceHideEvent: thread " + Thread.currentThread());
            // Allowing state loss lets the broadcast dismiss the dialog even after the activity
            // has saved its state.
            dismissAllowingStateLoss();
        }
    };

    /**
     * Each call builds a new controller with its own count, so callers must pair show and hide on
     * the same instance.
     */
    public static MvpLoadingView view(FragmentManager fm) {
        return new MvpLoadingView() {
            private final AtomicInteger clientCount = new AtomicInteger();
            private HideTask pendingHide;

            @Override
            public void showLoadingIndicator() {
                // Only the step from zero to one client shows the dialog; nested shows only raise
                // the count.
                if (clientCount.incrementAndGet() == 1) {
                    Logger.d("LoadingDialogLog", "Loading dialog #show in host NOTHING. Clients for loading " + clientCount.get());
                    // Drops the hide task queued by the last hide so the reused dialog stays.
                    if (pendingHide != null) mainHandler.removeCallbacks(pendingHide);
                    Fragment loadingDialog = fm.findFragmentByTag(LoadingDialogWithRequestId.DIALOG_TAG);
                    if (loadingDialog == null) {
                        // The add is applied asynchronously, so the fragment cannot be found by
                        // tag until the transaction runs.
                        loadingDialog = new LoadingDialog();
                        fm.beginTransaction()
                                .add(loadingDialog, LoadingDialogWithRequestId.DIALOG_TAG)
                                .commitAllowingStateLoss();
                    }
                }
            }

            @Override
            public void hideLoadingIndicator() {
                // E.g. two shows and then two hides take the count 2, 1, 0, and only the last hide
                // posts a task.
                if (clientCount.decrementAndGet() == 0) {
                    Logger.d("LoadingDialogLog", "Loading dialog #hide in host NOTHING");
                    pendingHide = new HideTask(fm, mainHandler);
                    mainHandler.post(pendingHide);
                } else if (clientCount.get() < 0) {
                    clientCount.set(0);
                }
            }
        };
    }

    public static MvpLoadingView view(Fragment fragment) {
        return view(fragment.getFragmentManager());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity(), R.style.AppTheme_Dialog)
                .setView(R.layout.d_loading)
                .create();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and outside touches do not dismiss the dialog; only a hide or the
        // force-hide broadcast does.
        setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
        IntentFilter intentFilter = new IntentFilter("com.evtetra.sportsbook.dialog.forcehide");
        // Registered only between onResume and onPause, so a paused dialog misses force-hide
        // broadcasts.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(forceHideReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(forceHideReceiver);
    }
}

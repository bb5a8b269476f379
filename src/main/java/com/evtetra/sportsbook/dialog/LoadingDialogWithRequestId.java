/*
 * Tracks outstanding requests by id and shows the shared loading dialog while any request is
 * pending. view() returns a LoadingWithRequestIdView. Showing an id adds it to a static set, and
 * when the set has just gone from empty to one id, it cancels queued hides and adds a
 * LoadingDialog under DIALOG_TAG if none is there. Hiding an id removes it, and once the set is
 * empty a HideTask is posted. The set and the handler are static, so ids from every controller and
 * every fragment manager count together. This class also defines the tag that LoadingDialog and
 * HideTask use.
 */
package com.evtetra.sportsbook.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.ui.base.view.LoadingWithRequestIdView;
import com.evtetra.sportsbook.util.Logger;

import java.util.HashSet;
import java.util.Set;

public class LoadingDialogWithRequestId extends DialogFragment {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Ids are compared by value: showing the same id twice counts once, and one hide clears it.
     */
    private static final Set<Long> pendingRequestIds = new HashSet<>();

    public static final String DIALOG_TAG = LoadingDialog.class.getName();

    public static LoadingWithRequestIdView view(FragmentManager fm) {
        return new LoadingWithRequestIdView() {
            // One task per controller, reused across hides, so its retry budget is not restored
            // between them.
            HideTask hideTask = new HideTask(fm, mainHandler);

            @Override
            public void showLoadingIndicator(long requestId) {
                Logger.d("LoadingDialogLog", "SHOW new requestID " + requestId);
                pendingRequestIds.add(requestId);
                Logger.d("LoadingDialogLog", "SHOW " + pendingRequestIds.toString());
                if (pendingRequestIds.size() == 1) {
                    // Clears every runnable queued on this handler, including a pending HideTask
                    // and its retries, so the dialog is not removed just after it is shown again.
                    mainHandler.removeCallbacksAndMessages(null);

                    Fragment loadingDialog = fm.findFragmentByTag(DIALOG_TAG);
                    if (loadingDialog == null) {
                        Logger.d("LoadingDialogLog", "#SHOW " + Thread.currentThread());
                        loadingDialog = new LoadingDialog();
                        fm.beginTransaction()
                                .add(loadingDialog, DIALOG_TAG)
                                .commitNowAllowingStateLoss();
                    }
                }
            }

            @Override
            public void hideLoadingIndicator(long requestId) {
                Logger.d("LoadingDialogLog", "HIDE new requestId " + requestId);
                pendingRequestIds.remove(requestId);
                Logger.d("LoadingDialogLog", "HIDE " + pendingRequestIds.toString());
                // When no dialog has been added in this manager, no hide task is posted.
                if (pendingRequestIds.size() == 0 && fm.findFragmentByTag(DIALOG_TAG) != null) {
                    Logger.d("LoadingDialogLog", "#HIDE");
                    mainHandler.removeCallbacksAndMessages(null);

                    mainHandler.post(hideTask);
                }
            }
        };
    }

    public static LoadingWithRequestIdView view(Fragment fragment) {
        return view(fragment.getFragmentManager());
    }

    public static LoadingWithRequestIdView obtain(Activity activity) {
        // The activity must be an AppCompatActivity, or the cast throws ClassCastException.
        return view(((AppCompatActivity) activity).getSupportFragmentManager());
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
        setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        if (window != null) window.setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Drops an id without posting a hide, so a shown dialog stays until a later hide finds the set
     * empty.
     */
    public static void removeUnsubscribedRequestId(long requestId) {
        Logger.w("LoadingDialogLog", "remove mRequestId " + requestId);
        pendingRequestIds.remove(requestId);
    }
}

/*
 * Removes the shared loading dialog from a fragment manager, retrying on the main handler while
 * the dialog has not appeared yet. Each run looks the dialog up by
 * LoadingDialogWithRequestId.DIALOG_TAG and removes it. If it is absent, the task re-posts itself
 * every 300 ms, and once the retries are spent it broadcasts the force-hide action that resumed
 * LoadingDialog instances listen for. The manager is held weakly, so a pending task does not keep
 * it alive.
 */
package com.evtetra.sportsbook.dialog;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;

import com.evtetra.sportsbook.util.Logger;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public class HideTask implements Runnable {

    private final Handler handler;
    /**
     * When the manager has been collected, run does nothing and stops retrying.
     */
    private final Reference<FragmentManager> managerRef;

    /**
     * Never reset: misses 1 to 10 each re-post the task, the eleventh drops the value to -1 and
     * broadcasts, and any later miss on the same instance broadcasts at once.
     */
    private int remainingRetries = 10;

    HideTask(FragmentManager fm, Handler handler) {
        this.managerRef = new WeakReference<>(fm);
        this.handler = handler;
    }

    @Override
    public void run() {
        // Drops any queued copy of this task, so repeated posts collapse into one pending run.
        handler.removeCallbacks(this);
        final FragmentManager fragmentManager = managerRef.get();
        if (fragmentManager != null) {
            final LoadingDialog dialog = (LoadingDialog) fragmentManager.findFragmentByTag(LoadingDialogWithRequestId.DIALOG_TAG);
            if (dialog != null) {
                Logger.d("LoadingDialogLog", "#REAL HIDE");
                fragmentManager.beginTransaction().remove(dialog).commitAllowingStateLoss();
            } else if (--remainingRetries < 0) {
                List<Fragment> fragmentList = fragmentManager.getFragments();
                for (Fragment fragment : fragmentList) {
                    // Only the first LoadingDialog found triggers the broadcast;
                    // LocalBroadcastManager delivers it to every receiver registered for that
                    // action in the app.
                    if (fragment != null && fragment instanceof LoadingDialog) {
                        Logger.d("LoadingDialogLog", "#FORCE HIDE");
                        Intent intent = new Intent("com.evtetra.sportsbook.dialog.forcehide");
                        LocalBroadcastManager.getInstance(fragment.getActivity()).sendBroadcast(intent);
                        break;
                    }
                }
            } else {
                handler.postDelayed(this, 300);
            }
        }
    }
}

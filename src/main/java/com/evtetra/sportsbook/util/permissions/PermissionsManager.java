/*
 * Finds or creates one PermissionsFragment under a fixed tag in the given FragmentManager and
 * sends permission requests through it, so results land in that fragment's
 * onRequestPermissionsResult. Managers built on the same FragmentManager share that fragment and
 * therefore its single callback.
 */
package com.evtetra.sportsbook.util.permissions;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Использует фрагмент для запросов разрешений; фрагмент сохраняется при переконфигурациях.
 * <p>
 * Fragment обрабатывает результаты запросов внутри себя, с помощью колбеков onRequestPermissionsResult()
 */
public class PermissionsManager {
    private PermissionsFragment fragment;

    public PermissionsManager(FragmentManager manager) {
        // Reusing the tagged instance after a configuration change picks up the retained fragment
        // instead of adding a second one.
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag("PermissionsManager");
        boolean newInstance = fragment == null;
        if (newInstance) {
            fragment = new PermissionsFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(fragment, "PermissionsManager");
            // The add is committed even if state was already saved, and the pending transaction is
            // run at once, so the fragment is attached before requestPermissions is called on it.
            transaction.commitAllowingStateLoss();
            manager.executePendingTransactions();
        }

        this.fragment = fragment;
    }

    public void requestPermissions(String[] permissions, PermissionsCallback callback) {
        // The fragment checks for code 1001. The callback set next replaces any earlier one, so
        // only the latest caller hears about the result.
        fragment.requestPermissions(permissions, 1001);
        fragment.callback = callback;
    }
}

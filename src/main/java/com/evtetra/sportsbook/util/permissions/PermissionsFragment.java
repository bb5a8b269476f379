/*
 * Retained fragment with no UI that handles permission results for request code 1001. For each
 * permission, it first records whether a rationale should be shown. It then pairs that flag with
 * the grant result into Permission objects, kept in request order. The callback field, set by
 * PermissionsManager, then gets exactly one of three calls: granted, showRationale or denied. If
 * no callback is set when results arrive, they are dropped.
 */
package com.evtetra.sportsbook.util.permissions;

import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionsFragment extends Fragment {

    PermissionsCallback callback;

    public PermissionsFragment() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeping the instance across configuration changes also keeps the stored callback, so a
        // result delivered after a rotation can still reach it.
        setRetainInstance(true);
    }

    @Override
    @TargetApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are ignored; this value has to match the code PermissionsManager
        // passes to requestPermissions.
        if (requestCode == 1001) {
            final boolean[] shouldShowRequestPermissionRationaleArray = new boolean[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                shouldShowRequestPermissionRationaleArray[i] = shouldShowRequestPermissionRationale(permissions[i]);
            }
            // An empty result, which Android delivers when the request is interrupted, leaves
            // allGranted true, so permissionsGranted receives an empty list.
            boolean allGranted = true;
            boolean oneDenied = false;
            final List<Permission> permissionList = new ArrayList<>(permissions.length);
            for (int i = 0, length = permissions.length; i < length; i++) {
                boolean permissionGranted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                allGranted = allGranted && permissionGranted;
                // This flag is overwritten on every pass, so only the last permission counts. With
                // [granted, denied] it ends true and showRationale fires. With [denied, granted]
                // it ends false and permissionsDenied fires.
                oneDenied = !permissionGranted;
                permissionList.add(new Permission(permissions[i],
                        permissionGranted,
                        shouldShowRequestPermissionRationaleArray[i]));
            }

            if (callback != null) {
                if (allGranted) {
                    callback.permissionsGranted(permissionList);
                } else if (oneDenied) {
                    callback.showRationale(permissionList);
                } else {
                    callback.permissionsDenied(permissionList);
                }
            }
        }
    }
}

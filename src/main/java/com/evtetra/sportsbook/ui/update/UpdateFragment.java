/*
 * Shows the hard or soft update text for the response in its arguments, and when the button is
 * tapped it downloads the linked file to be installed on completion. A click first checks the
 * storage write permission. If the permission is held, the download starts. If not,
 * PermissionsManager asks for it and reports back through permissionsGranted, permissionsDenied or
 * showRationale. startDownload registers a DownloadCompleteReceiver for download-complete
 * broadcasts and replaces any earlier one, and onDestroy unregisters it.
 */
package com.evtetra.sportsbook.ui.update;

import android.Manifest;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtetra.sportsbook.R;
import com.evtetra.sportsbook.models.UpdateAppResponse;
import com.evtetra.sportsbook.ui.base.fragment.BaseInternetFragment;
import com.evtetra.sportsbook.util.DownloadUtils;
import com.evtetra.sportsbook.util.permissions.Permission;
import com.evtetra.sportsbook.util.permissions.PermissionRationaleUtil;
import com.evtetra.sportsbook.util.permissions.PermissionsCallback;
import com.evtetra.sportsbook.util.permissions.PermissionsManager;

import java.util.List;

public class UpdateFragment extends BaseInternetFragment implements PermissionsCallback {

    /**
     * Key for the response in both the fragment arguments and UpdateActivity's intent extra.
     */
    public static final String KEY_UPDATE_RESPONSE = "key_update_response";

    public static UpdateFragment newInstance(UpdateAppResponse response) {
        final Bundle args = new Bundle();
        args.putParcelable(KEY_UPDATE_RESPONSE, response);
        final UpdateFragment fragment = new UpdateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.tvTitle)
    TextView mTitle;
    @BindView(R.id.tvDescription)
    TextView mDescription;
    private PermissionsManager permissionsManager;
    private UpdateAppResponse response;
    private DownloadCompleteReceiver downloadReceiver;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionsManager = new PermissionsManager(getChildFragmentManager());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fmt_app_update, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle args = getArguments();
        // The response is read here; while it is null the soft texts are shown and startDownload
        // does nothing.
        response = args.getParcelable(KEY_UPDATE_RESPONSE);
        if (response != null && response.isHardUpdate()) {
            mTitle.setText(getString(R.string.update_hard_title));
            mDescription.setText(getString(R.string.update_hard_description));
        } else {
            mTitle.setText(getString(R.string.update_soft_title));
            mDescription.setText(getString(R.string.update_soft_description));
        }
    }

    @Override
    public void onDestroy() {
        // A receiver exists only after a download has started, and unregistering one that was
        // never registered throws, hence the check.
        if (downloadReceiver != null) {
            getActivity().unregisterReceiver(downloadReceiver);
        }
        super.onDestroy();
    }

    @OnClick(R.id.btdDownloadUpdate)
    void onDownloadClick() {
        final String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        final boolean isPermission = ContextCompat.checkSelfPermission(getActivity(), permission)
                == PackageManager.PERMISSION_GRANTED;
        // If the permission is already granted the download starts now; otherwise the result comes
        // back through the PermissionsCallback methods below.
        if (isPermission) {
            startDownload();
        } else {
            permissionsManager.requestPermissions(new String[]{permission}, this);
        }
    }

    private void startDownload() {
        if (response != null) {
            final DownloadManager downloadManager =
                    DownloadUtils.downloadFile(response.getDownloadLink());
            // A repeat click unregisters the previous receiver first, so this fragment has at most
            // one receiver registered at a time.
            if (downloadReceiver != null) {
                getActivity().unregisterReceiver(downloadReceiver);
            }
            downloadReceiver = new DownloadCompleteReceiver(downloadManager);
            getActivity().registerReceiver(downloadReceiver,
                    new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        }
    }

    @Override
    public void permissionsGranted(List<Permission> grantedPermissions) {
        // Starts the download only if the storage permission is among those granted; other grants
        // are ignored.
        for (Permission permission : grantedPermissions) {
            if (permission.getName().equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                startDownload();
            }
        }
    }

    @Override
    public void permissionsDenied(List<Permission> deniedPermissions) {
        // Any denial shows the storage-denied message, whichever permissions the list holds.
        showErrorMessage(getString(R.string.permissions_storage_permission_denied));
    }

    @Override
    public void showRationale(List<Permission> permissions) {
        // Once the rationale is confirmed, a second dialog is shown. When that dialog is
        // dismissed, the first one closes and onDownloadClick runs again, which re-checks the
        // permission and asks for it if it is still missing.
        PermissionRationaleUtil.showRationaleDialog(getActivity(),
                R.string.permissions_storage_permission_rationale, (dialog, which) -> {
                    DialogInterface.OnDismissListener listener = (d) -> {
                        dialog.dismiss();
                        onDownloadClick();
                    };
                    PermissionRationaleUtil.buildPermissionsRequestDialog(getActivity(), listener).show();
                });
    }
}

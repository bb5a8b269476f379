/*
 * Receives the outcome of a permissions request as one Permission per requested name.
 */
package com.evtetra.sportsbook.util.permissions;

import java.util.List;

public interface PermissionsCallback {

    void permissionsGranted(List<Permission> permissionList);

    void permissionsDenied(List<Permission> permissionList);

    void showRationale(List<Permission> permissionList);
}

package com.ixrelor.listener;

/**
 * Told by DashBoardActivity.checkPermission when the permissions it needs are already granted.
 */
public interface PermissionListener {
    void onPermissionGranted();
}

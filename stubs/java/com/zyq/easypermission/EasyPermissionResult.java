// Stand-in for the EasyPermission library (not served by any registry): the outcome callbacks of a permission request.
package com.zyq.easypermission;

import java.util.List;

public class EasyPermissionResult {
    /** Every requested permission is granted. */
    public void onPermissionsAccess(int requestCode) {
    }

    /** Some were refused; they are listed. */
    public void onPermissionsDismiss(int requestCode, List<String> permissions) {
    }
}

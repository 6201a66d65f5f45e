// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, not served).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** The permissions granted by this request; all is true when every requested one is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** The permissions denied; never is true when the system will not ask again for one of them. */
    void onDenied(List<String> permissions, boolean never);
}

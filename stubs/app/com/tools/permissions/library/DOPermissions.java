/*
 * Stand-in for the DOPermissions library (not served by any registry): checks and requests runtime
 * permissions and hands request results to the host's callbacks.
 */
package com.tools.permissions.library;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class DOPermissions {
    private static final DOPermissions INSTANCE = new DOPermissions();

    public static DOPermissions getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context, String... perms) {
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * The rationale is for a system that shows one before asking; here the request goes straight
     * to the activity.
     */
    public void getPermissions(Activity activity, String rationale, int requestCode, String... perms) {
        ActivityCompat.requestPermissions(activity, perms, requestCode);
    }

    public void setRequestPermission(Object host, int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        if (host instanceof DOPermissionsCallbacks) {
            DOPermissionsCallbacks callbacks = (DOPermissionsCallbacks) host;
            if (!granted.isEmpty()) {
                callbacks.onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                callbacks.onPermissionsDenied(requestCode, denied);
            }
        }
    }

    public interface DOPermissionsCallbacks {
        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }
}

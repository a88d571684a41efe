// Stand-in for the Jitsi Meet SDK: JitsiMeetActivityInterface, the activity the meeting view asks for permissions.
package org.jitsi.meet.sdk;

import com.facebook.react.modules.core.PermissionListener;

public interface JitsiMeetActivityInterface {
    int checkPermission(String permission, int pid, int uid);

    int checkSelfPermission(String permission);

    void requestPermissions(String[] permissions, int requestCode, PermissionListener listener);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}

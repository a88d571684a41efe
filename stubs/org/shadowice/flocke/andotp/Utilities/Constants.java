// Stand-in for the andOTP app module (org.shadowice.flocke.andotp, not a library): the notification channels it declares.
package org.shadowice.flocke.andotp.Utilities;

public class Constants {
    public enum NotificationChannel {
        BACKUP_FAILED, BACKUP_SUCCESS
    }
}

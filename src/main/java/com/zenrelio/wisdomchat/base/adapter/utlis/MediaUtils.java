/*
 * Plays the default notification sound as a Ringtone, but only when UriUtils can resolve its URI
 * to a file; otherwise nothing plays.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class MediaUtils {

    public static void defaultMediaPlayer(){
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        File file = UriUtils.uri2File(uri);
        if (file != null){
            Ringtone r = RingtoneManager.getRingtone(BaseApplication.getInstance(), uri);
            r.play();
        }
    }
}

/*
 * Plays the default notification sound through one static MediaPlayer. playRing releases any
 * earlier player first, so only one exists at a time.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

public class MediaUtil {
    private static MediaPlayer mMediaPlayer;


    public static void playRing(Context context) {

        stopRing();
        try {
            Uri alert = RingtoneManager
                    .getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(context,alert);
            // Must be set before prepare; it plays the notification sound on the ring volume
            // stream.
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_RING);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure, the half-built player is released so the field does not keep it.
            stopRing();
        }
    }

    /**
     * Stops the player if it is playing, then releases the player and clears the field so the next
     * playRing starts clean.
     */
    public static void stopRing() {
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
}

package com.zenrelio.wisdomchat.base.adapter.bean;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.example.basemoudle.R;
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils;

/**
 * 来电铃声与提示音。同一时间只播放一个声音,新的会先停掉正在播放的。
 */
public class VideoRingtoneManager {

    //音视频来电,循环播放直到接听/挂断
    public static final int TYPE_INCOME_CALL = 1;
    //红包
    public static final int TYPE_RED_PACKAGE = 2;
    //新消息提示音(系统通知音)
    public static final int TYPE_NOTIFICATION = 3;

    private MediaPlayer mediaPlayer;

    private static class SingletonHolder {
        private static final VideoRingtoneManager INSTANCE = new VideoRingtoneManager();
    }

    public static VideoRingtoneManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private VideoRingtoneManager() {
    }

    public synchronized void playRingtone(Context context, int type) {
        play(context, type, type == TYPE_INCOME_CALL);
    }

    /**
     * 播放一次
     */
    public synchronized void playMedia(Context context, int type) {
        play(context, type, false);
    }

    private void play(Context context, int type, boolean looping) {
        stopRingtone();
        Uri uri;
        if (type == TYPE_INCOME_CALL) {
            uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.ringtone_income_call);
        } else if (type == TYPE_RED_PACKAGE) {
            uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.ringtone_redpackage);
        } else {
            uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        }
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(type == TYPE_INCOME_CALL ? AudioAttributes.USAGE_NOTIFICATION_RINGTONE : AudioAttributes.USAGE_NOTIFICATION)
                    .build());
            player.setDataSource(context, uri);
            player.setLooping(looping);
            player.setOnCompletionListener(mp -> {
                if (!mp.isLooping()) {
                    stopRingtone();
                }
            });
            player.prepare();
            player.start();
            mediaPlayer = player;
        } catch (Exception e) {
            LogUtils.e("VideoRingtoneManager", "play failed: " + e.getMessage());
            if (player != null) {
                player.release();
            }
        }
    }

    public synchronized void stopRingtone() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}

// Stand-in for NiceVideoPlayer: a video player view over the platform VideoView, with a controller on top; both player types play through MediaPlayer.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.io.File;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int TYPE_IJK = 111;
    public static final int TYPE_NATIVE = 222;

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 7;

    private final VideoView videoView;
    private NiceVideoPlayerController controller;
    private int playerType = TYPE_IJK;
    private String url;
    private Map<String, String> headers;
    private int state = STATE_IDLE;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(mp -> {
            long position = NiceUtil.getSavedPlayPosition(getContext(), url);
            if (position > 0) {
                videoView.seekTo((int) position);
            }
            setState(STATE_PLAYING);
        });
        videoView.setOnCompletionListener(mp -> {
            NiceUtil.savePlayPosition(getContext(), url, 0);
            setState(STATE_COMPLETED);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            setState(STATE_ERROR);
            return true;
        });
    }

    public void setPlayerType(int playerType) {
        this.playerType = playerType;
    }

    public int getPlayerType() {
        return playerType;
    }

    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(NiceVideoPlayerController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        controller.reset();
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void start() {
        if (url == null) {
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        if (state == STATE_PAUSED) {
            videoView.start();
            setState(STATE_PLAYING);
            return;
        }
        Uri uri = url.contains("://") ? Uri.parse(url) : Uri.fromFile(new File(url));
        videoView.setVideoURI(uri, headers);
        setState(STATE_PREPARING);
        videoView.start();
    }

    public void pause() {
        if (videoView.isPlaying()) {
            videoView.pause();
            NiceUtil.savePlayPosition(getContext(), url, videoView.getCurrentPosition());
            setState(STATE_PAUSED);
        }
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    /** Stops playback, keeping the position for the next start of this URL. */
    public void release() {
        if (state == STATE_PLAYING || state == STATE_PAUSED) {
            NiceUtil.savePlayPosition(getContext(), url, videoView.getCurrentPosition());
        }
        videoView.stopPlayback();
        setState(STATE_IDLE);
        if (controller != null) {
            controller.reset();
        }
    }

    /** Stops the media but leaves the controller as it is. */
    public void releasePlayer() {
        videoView.stopPlayback();
        state = STATE_IDLE;
    }

    /** This player has no full-screen mode, so there is never one to leave. */
    public boolean exitFullScreen() {
        return false;
    }

    private void setState(int state) {
        this.state = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
    }
}

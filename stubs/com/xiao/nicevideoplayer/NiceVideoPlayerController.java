// Stand-in for NiceVideoPlayer: the base of the controls laid over a NiceVideoPlayer, told of its state.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NiceVideoPlayerController extends FrameLayout {

    protected NiceVideoPlayer mNiceVideoPlayer;

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    public void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.mNiceVideoPlayer = player;
    }

    /** One of the NiceVideoPlayer.STATE_ values. */
    protected void onPlayStateChanged(int playState) {
    }

    protected void reset() {
    }
}

// Stand-in for SVGAPlayer: progress callbacks of an SVGAImageView animation.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}

// Stand-in for the AMap SDK: animation.AlphaAnimation, a marker fading between two alphas.
package com.amap.api.maps.model.animation;

public class AlphaAnimation extends Animation {
    private final float from;
    private final float to;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.from = fromAlpha;
        this.to = toAlpha;
    }

    public float alphaAt(float fraction) {
        return from + (to - from) * fraction;
    }
}

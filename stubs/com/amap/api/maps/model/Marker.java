// Stand-in for the AMap SDK: Marker, a picture at a point of the MapView; an alpha animation fades it.
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.view.View;

import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final MarkerOptions options;
    private final View map;
    private Animation animation;
    private float alpha = 1f;

    public Marker(MarkerOptions options, View map) {
        this.options = options;
        this.map = map;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public BitmapDescriptor getIcon() {
        return options.icon;
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public void startAnimation() {
        if (animation == null) return;
        ValueAnimator animator = animation.animator();
        animator.addUpdateListener(a -> {
            if (animation instanceof AlphaAnimation) alpha = ((AlphaAnimation) animation).alphaAt((float) a.getAnimatedValue());
            map.invalidate();
        });
        animator.start();
    }
}

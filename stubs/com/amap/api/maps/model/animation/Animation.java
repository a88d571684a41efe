// Stand-in for the AMap SDK: animation.Animation, a marker animation's timing.
package com.amap.api.maps.model.animation;

public abstract class Animation {
    long duration = 250;
    int repeatCount;
    int repeatMode = 1;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setRepeatCount(int repeatCount) {
        this.repeatCount = repeatCount;
    }

    /** @param repeatMode 1 restart, 2 reverse */
    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
    }

    /** A platform animator over [0, 1] with this timing. */
    public android.animation.ValueAnimator animator() {
        android.animation.ValueAnimator animator = android.animation.ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setRepeatCount(repeatCount);
        animator.setRepeatMode(repeatMode == 2 ? android.animation.ValueAnimator.REVERSE : android.animation.ValueAnimator.RESTART);
        return animator;
    }
}

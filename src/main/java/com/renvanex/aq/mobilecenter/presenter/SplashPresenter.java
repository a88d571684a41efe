/*
 * Drives the splash screen: it fades an image in and calls back to the view when the fade ends. It
 * also picks the first screen to show from stored unlock and login state.
 */
package com.renvanex.aq.mobilecenter.presenter;

import android.text.TextUtils;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.ISplashView;

public class SplashPresenter extends BasePresenter<ISplashView> {

    private static final String TAG = "SplashPresenter";

    public SplashPresenter(ISplashView iView) {
        super(iView);
    }

    public void setAnim(ImageView viewById) {
        // Fades from 40% to full opacity over 1500 ms, then notifies the view once, in
        // onAnimationEnd.
        AlphaAnimation aph = new AlphaAnimation(0.4f, 1.0f);
        aph.setDuration(1500);
        viewById.startAnimation(aph);
        aph.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mIView.startAnim();
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    //判断是否要指纹或手势解锁
    public void go() {
        // Checks run in a fixed priority: fingerprint first, then gesture, then the stored user
        // name. The early return makes fingerprint win when both unlock flags are set.
        if (GestureSp.getInstance().getFingerFlg()) {
            mIView.toVerifyFinger();
            return;
        }
        if (GestureSp.getInstance().getGestureFlag()) {
            mIView.toClosePatternPsw();
        } else if (TextUtils.isEmpty(UserSp.getInstance().getUserName())) {
            mIView.toLogin();
        } else {
            mIView.toMain();
        }
    }
}

/*
 * Splash screen callbacks: countdown text, animation start, and the screens a splash page can
 * switch to.
 */
package com.example.messagemoudle.splash;

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView;

public interface ISplashView extends IBaseView {
    void onStartAnim();
    void time(int time);
    void toLogin();
    void toMain();
    void toVerifyFinger();
    void toClosePatternPsw();
}

package com.zenrelio.wisdomchat.base.adapter.utlis;

import android.os.CountDownTimer;

/**
 * 验证码倒计时，同一时间只有一个计时器
 */
public class CountdownUtil {
    private static final CountdownUtil instance = new CountdownUtil();
    private CountDownTimer timer;

    public interface ICountDown {
        void onTick(long millisUntilFinished);

        void onFinish();
    }

    public static CountdownUtil getInstance() {
        return instance;
    }

    /**
     * 取消上一个计时器并开始新的；unit 为显示单位（如 "秒"），由回调方自己拼接
     */
    public void newTimer(long millisInFuture, long countDownInterval, ICountDown countDown, String unit) {
        cancel();
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDown.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                countDown.onFinish();
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

package com.zenrelio.wisdomchat.base.adapter.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 搜索框输入防抖:停止输入 INTERVAL 毫秒后才把最后一次的关键字交给监听者
 */
public class OptionSearch extends Handler {

    private static final int MSG_SEARCH = 1;
    private static final long INTERVAL = 300;

    private IFinishListener mListener;

    public interface IFinishListener {
        void getKeyword(String keyword);
    }

    public OptionSearch(Looper looper) {
        super(looper);
    }

    public void setListener(IFinishListener listener) {
        this.mListener = listener;
    }

    public void optionSearch(String keyword) {
        removeMessages(MSG_SEARCH);
        sendMessageDelayed(obtainMessage(MSG_SEARCH, keyword), INTERVAL);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_SEARCH && mListener != null) {
            mListener.getKeyword((String) msg.obj);
        }
    }
}

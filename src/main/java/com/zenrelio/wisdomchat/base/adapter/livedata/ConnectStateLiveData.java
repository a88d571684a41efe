package com.zenrelio.wisdomchat.base.adapter.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * IM 连接状态,界面观察它显示“连接中/已断开”等;3 表示连接已断开,正在重连
 */
public class ConnectStateLiveData extends MutableLiveData<Integer> {

    private static class SingletonHolder {
        private static final ConnectStateLiveData INSTANCE = new ConnectStateLiveData();
    }

    public static ConnectStateLiveData getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private ConnectStateLiveData() {
    }
}

package com.zenrelio.wisdomchat.base.adapter.callBack;

import com.kingja.loadsir.callback.Callback;
import com.example.basemoudle.R;

/**
 * 加载失败时的页面
 */
public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_state_error;
    }
}

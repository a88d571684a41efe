package com.zenrelio.wisdomchat.base.adapter.callBack;

import com.kingja.loadsir.callback.Callback;
import com.example.basemoudle.R;

/**
 * 加载中的页面
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_state_loading;
    }
}

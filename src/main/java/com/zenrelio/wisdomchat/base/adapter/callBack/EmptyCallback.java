package com.zenrelio.wisdomchat.base.adapter.callBack;

import com.kingja.loadsir.callback.Callback;
import com.example.basemoudle.R;

/**
 * 没有数据时的页面
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_state_empty;
    }
}

/*
 * Lets the user choose whether messages are received, and holds the choice in type as 1 (always)
 * or 0 (never). One of two check images shows the current choice. initView seeds type from the
 * launching intent's "canReceiveMsg" extra. Each click in chooseDetail writes the new value back
 * as the result, so the caller reads it once this screen finishes.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;

public class PCMsgSettingActivity extends BaseActivity {

    @BindView(R.id.iv_no_receive)
    ImageView iv_no_receive;
    @BindView(R.id.iv_receive)
    ImageView iv_receive;

    /**
     * 1 means always receive and 0 means never. initView and chooseDetail both use it, so the
     * returned value matches the visible tick.
     */
    private int type;

    @OnClick(R.id.iv_back)
    void back(){
        finish();
    }

    @OnClick({R.id.rl_always_receive,R.id.rl_never_receive})
    void chooseDetail(View v){
        switch (v.getId()){
            case R.id.rl_always_receive:
                type = 1;
                iv_no_receive.setVisibility(View.GONE);
                iv_receive.setVisibility(View.VISIBLE);
                break;
            case R.id.rl_never_receive:
                type = 0;
                iv_no_receive.setVisibility(View.VISIBLE);
                iv_receive.setVisibility(View.GONE);
                break;
        }
        // The result code is 1 rather than RESULT_OK, so a caller must check for 1. The result is
        // set on every click, so the last pick wins. If the clicked view matches neither id, type
        // keeps its earlier value and that value is returned again.
        setResult(1,new Intent().putExtra("canReceiveMsg",type));
    }

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_choose_pcmsg);
    }
    @Override
    protected void initView() {
        // A missing key falls back to 1, so the screen starts on always receive. Any value other
        // than 1 shows never.
        type = getIntent().getExtras().getInt("canReceiveMsg",1);
        if (type==1){
            iv_no_receive.setVisibility(View.GONE);
            iv_receive.setVisibility(View.VISIBLE);
        }else {
            iv_no_receive.setVisibility(View.VISIBLE);
            iv_receive.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initEvent() {

    }
    @Override
    protected void obtainData() {

    }
}

package com.zenrelio.wisdomchat.chatmoudle.message.redbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.example.messagemoudle.utils.IntentUtils;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagsend.RedBagSendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * 发红包：支付 SDK 的替身总是回答未支付，页面提示并停留，不写本地消息；金额和个数先在页面上校验。
 */
@RunWith(RobolectricTestRunner.class)
public class RedBagSendActivityTest {

    private RedBagSendActivity open(String roomId) {
        Intent intent = new Intent(BaseApplication.getInstance(), RedBagSendActivity.class)
                .putExtra(IntentUtils.IM_ROOMID, roomId);
        ActivityController<RedBagSendActivity> c = Robolectric.buildActivity(RedBagSendActivity.class, intent).setup();
        return c.get();
    }

    private String send(RedBagSendActivity a, String count, String money) {
        if (count != null) a.viewDataBinding.etCount.setText(count);
        a.viewDataBinding.etMoney.setText(money);
        a.viewDataBinding.tvSend.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void singleChatPacketIsUnpaidAndNotStored() {
        RedBagSendActivity a = open("1N10002");
        // 单聊：一个红包，个数不可改
        assertEquals("1", a.viewDataBinding.etCount.getText().toString());
        assertFalse(a.viewDataBinding.etCount.isEnabled());
        assertEquals(View.GONE, a.viewDataBinding.rlBagnum.getVisibility());

        String toast = send(a, null, "5.2");
        assertEquals("5.2元发红包", a.viewDataBinding.tvSend.getText().toString());
        assertEquals("未支付：红包支付服务不可用", toast);
        assertFalse(a.isFinishing());
        assertEquals(0, IMDataBase.create().messageInfoDao().getMessageCountWithRoomId("1N10002"));
    }

    @Test
    public void groupPacketAmountsAreChecked() {
        RedBagSendActivity a = open("100001");
        assertEquals("单个红包不能小于0.1", send(a, "10", "0.5"));
        assertEquals("红包个数不得高于2000", send(a, "2001", "1000"));
        assertEquals("单个红包不得高于400", send(a, "2", "1000"));
        assertEquals("红包总额不得高于20000", send(a, "100", "20001"));
        // 多出的小数位被去掉
        a.viewDataBinding.etMoney.setText("1.234");
        assertEquals("1.23", a.viewDataBinding.etMoney.getText().toString());
        assertEquals("未支付：红包支付服务不可用", send(a, "3", "3"));
        assertFalse(a.isFinishing());
    }
}

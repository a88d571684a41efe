package com.zenrelio.wisdomchat.chatmoudle.message.redbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.chatmoudle.R;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatSendTextTest;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.OpenRedBagCallback;
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagGetUsrRes;
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagdetail.RedBagReceiveDetailActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis.RedBagHistoryActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis.frag.RedPackHisFrament;
import com.bf.ag33.ProcessClientIM;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.server.Store;

/**
 * 任务 26：拆开别人发的红包（IM 抢红包），进入领取详情看到谁抢了多少；
 * 任务 27：红包记录（收到的、发出的）和解绑支付宝。
 */
@RunWith(RobolectricTestRunner.class)
public class RedBagOpenAndHistoryTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    /** the activity that the program started last, built from its intent */
    private static <T extends android.app.Activity> T next(Class<T> type) {
        android.content.Intent i = org.robolectric.Shadows.shadowOf(BaseApplication.getInstance()).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return org.robolectric.Robolectric.buildActivity(type, i).setup().get();
    }

    @Test
    public void openPacketThenSeeWhoGrabbed() throws Exception {
        Store.Account sender = JobTestSupport.account("sender26@example.com", "土豪");
        Store.Account me = JobTestSupport.loginWithIm("grab26@example.com", "手快");
        Store.RedPacket p = JobTestSupport.store().createRedPacket(sender.numId, 300, 2);
        // the packet's message in my chat with the sender, as the chat stores a type-4 message
        String room = IDUtils.getUserIdByAreaAndNum(sender.areaId, sender.numId);
        IMDataBase.create().messageInfoDao().insertMessage(new MessageInfo(room, "恭喜发财",
                "{\"orderid\":\"" + p.orderId + "\",\"total_amount\":\"3\",\"count\":2}", 4, room,
                System.currentTimeMillis(), IMessage.MessageStatus.RECEIVE_SUCCEED.ordinal()));
        ChatMsgActivity chat = ChatSendTextTest.openChat(sender);
        assertTrue(JobTestSupport.waitFor(() -> JobTestSupport.visibleById(chat.getWindow().getDecorView(), R.id.msg_bg_bubble_ll) != null, 5000));

        JobTestSupport.visibleById(chat.getWindow().getDecorView(), R.id.msg_bg_bubble_ll).performClick();
        assertTrue(JobTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null, 5000));
        android.app.Dialog open = ShadowDialog.getLatestDialog();
        assertEquals("土豪的红包", ((TextView) open.findViewById(R.id.tv_red_name)).getText().toString());
        open.findViewById(R.id.iv_open).performClick();
        Intent detailIntent = JobTestSupport.nextStartedActivity(5000);
        assertEquals(1, p.grabs.size());
        int share = p.grabs.get(0)[1];
        RedBagReceiveDetailActivity detail = Robolectric.buildActivity(RedBagReceiveDetailActivity.class, detailIntent).setup().get();
        assertEquals("土豪 发来的红包", detail.viewDataBinding.tvFromUser.getText().toString());
        assertEquals(share / 100f + "元", detail.viewDataBinding.tvGetMoney.getText().toString());
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) detail.viewDataBinding.swipeTarget.getAdapter();
        assertTrue(JobTestSupport.waitFor(() -> rows.getData().size() == 1, 5000));
        RedBagGetUsrRes.MyData row = (RedBagGetUsrRes.MyData) rows.getData().get(0);
        assertEquals("手快", row.getPerson_name());
        assertEquals(String.valueOf(me.numId), row.getNumid());
        assertEquals("2个红包共3.0元   已抢1个", detail.viewDataBinding.tvRedBagDetail.getText().toString());

        // 已拆过的红包再点, 直接进详情
        open.dismiss();
        JobTestSupport.visibleById(chat.getWindow().getDecorView(), R.id.msg_bg_bubble_ll).performClick();
        Intent again = JobTestSupport.nextStartedActivity(5000);
        assertEquals(RedBagReceiveDetailActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(share / 100f, again.getFloatExtra("getCount", 0f), 0f);
        assertEquals(open, ShadowDialog.getLatestDialog());
    }

    @Test
    public void historyListsReceivedAndSentPacketsAndUnbinds() throws Exception {
        Store.Account other = JobTestSupport.account("other27@example.com", "朋友");
        Store.Account me = JobTestSupport.loginWithIm("his27@example.com", "记账的");
        Store store = JobTestSupport.store();
        Store.RedPacket in = store.createRedPacket(other.numId, 500, 1);
        ProcessClientIM.getInstance().reqOpenRedbag(in.orderId, OpenRedBagCallback.INSTANCE);
        assertTrue(JobTestSupport.waitFor(() -> in.grabs.size() == 1, 5000));
        store.createRedPacket(me.numId, 200, 2);
        store.createRedPacket(me.numId, 100, 1);
        Store.Account mine = store.byNum(me.numId);
        java.lang.reflect.Field bound = Store.Account.class.getDeclaredField("alipayBound");
        bound.setAccessible(true);
        bound.setBoolean(mine, true);
        PreferenceUtil.putBoolean(BaseApplication.getInstance(), "isBindZFB", true);

        IntentUtils.getInstance().toMyRedBagHisActivity();
        RedBagHistoryActivity his = next(RedBagHistoryActivity.class);
        List<Fragment> frags = his.getSupportFragmentManager().getFragments();
        // the two pages (image loading may add its own fragment)
        assertEquals(2, frags.stream().filter(f -> f instanceof RedPackHisFrament).count());
        RedPackHisFrament received = (RedPackHisFrament) his.getFragments().get(0);
        RedPackHisFrament sent = (RedPackHisFrament) his.getFragments().get(1);
        assertTrue(JobTestSupport.waitFor(() -> received.getRedBagReceiveListAdapter().getData().size() == 1, 5000));
        assertTrue(JobTestSupport.waitFor(() -> sent.getRedBagSendListAdapter().getData().size() == 2, 5000));
        assertEquals("5.0元", received.viewDataBinding.tvTotalTransAmount.getText().toString());
        assertEquals("3.0元", sent.viewDataBinding.tvTotalTransAmount.getText().toString());

        assertEquals(View.VISIBLE, his.viewDataBinding.tvUnbindZfb.getVisibility());
        his.viewDataBinding.tvUnbindZfb.performClick();
        assertTrue(JobTestSupport.waitFor(his::isFinishing, 5000));
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertFalse(bound.getBoolean(mine));
        assertFalse(PreferenceUtil.getBoolean(BaseApplication.getInstance(), "isBindZFB", true));
    }

    @Test
    public void refusedUnbindKeepsTheBinding() throws Exception {
        JobTestSupport.login("refused27@example.com", "没绑的"); // the server holds no Alipay binding for this account
        PreferenceUtil.putBoolean(BaseApplication.getInstance(), "isBindZFB", true);

        IntentUtils.getInstance().toMyRedBagHisActivity();
        RedBagHistoryActivity his = next(RedBagHistoryActivity.class);
        his.viewDataBinding.tvUnbindZfb.performClick();
        JobTestSupport.idle(2000); // the server answers 1302

        assertFalse(his.isFinishing());
        assertTrue(PreferenceUtil.getBoolean(BaseApplication.getInstance(), "isBindZFB", false));
    }
}

package com.zenrelio.wisdomchat.chatmoudle.message.redbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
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
import org.robolectric.RobolectricTestRunner;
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

        ProcessClientIM.getInstance().reqOpenRedbag(p.orderId, OpenRedBagCallback.INSTANCE);
        assertTrue(JobTestSupport.waitFor(() -> p.grabs.size() == 1, 5000));
        int share = p.grabs.get(0)[1];
        assertEquals(me.numId, p.grabs.get(0)[0]);
        // 同一人再拆一次拿不到第二份
        ProcessClientIM.getInstance().reqOpenRedbag(p.orderId, OpenRedBagCallback.INSTANCE);
        JobTestSupport.idle(500);
        assertEquals(1, p.grabs.size());

        IntentUtils.getInstance().toRedBagDetailActivity(p.orderId, 3.0, share / 100f, 2, 0, 0, "土豪", "", "恭喜发财");
        RedBagReceiveDetailActivity detail = next(RedBagReceiveDetailActivity.class);
        assertEquals("土豪 发来的红包", detail.viewDataBinding.tvFromUser.getText().toString());
        assertEquals(share / 100f + "元", detail.viewDataBinding.tvGetMoney.getText().toString());
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) detail.viewDataBinding.swipeTarget.getAdapter();
        assertTrue(JobTestSupport.waitFor(() -> rows.getData().size() == 1, 5000));
        RedBagGetUsrRes.MyData row = (RedBagGetUsrRes.MyData) rows.getData().get(0);
        assertEquals("手快", row.getPerson_name());
        assertEquals(String.valueOf(me.numId), row.getNumid());
        assertEquals("2个红包共3.0元   已抢1个", detail.viewDataBinding.tvRedBagDetail.getText().toString());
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
        assertEquals(2, frags.size());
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
}

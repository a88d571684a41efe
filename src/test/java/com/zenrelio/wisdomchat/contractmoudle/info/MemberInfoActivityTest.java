package com.zenrelio.wisdomchat.contractmoudle.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

import standin.server.Store;

/**
 * 任务 41：资料页显示对方信息；添加到通讯录、设置备注、从通讯录删除都经服务器生效，按钮随之变化。
 */
@RunWith(RobolectricTestRunner.class)
public class MemberInfoActivityTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    /** clicks the row showing text and answers the dialog it opens with OK */
    private static AlertDialog choose(MemberInfoActivity screen, String text) throws Exception {
        int row = screen.getInfoAdapter().getData().indexOf(text);
        assertTrue(text + " not offered", row >= 0);
        JobTestSupport.clickRow(screen.viewDataBinding.recyclerMemberInfo, row + screen.getInfoAdapter().getHeaderLayoutCount());
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void addRemarkAndDeleteAFriend() throws Exception {
        Store.Account me = JobTestSupport.login("me41@example.com", "我");
        Store.Account other = JobTestSupport.account("other41@example.com", "王五");
        Store store = JobTestSupport.store();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MemberInfoActivity.class)
                .putExtra(IntentUtils.USER_ID, other.userId).putExtra(IntentUtils.TYPE, "member_info_common_detail");
        MemberInfoActivity screen = Robolectric.buildActivity(MemberInfoActivity.class, i).setup().get();
        assertTrue(JobTestSupport.waitFor(() -> screen.getMInfoBean() != null, 10000));
        assertEquals(String.valueOf(other.numId), screen.getMInfoBean().getNumId());
        assertEquals(Arrays.asList("推荐给朋友", "发送消息", "添加到通讯录"), screen.getInfoAdapter().getData());

        choose(screen, "添加到通讯录").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(JobTestSupport.waitFor(() -> screen.getInfoAdapter().getData().contains("从通讯录中删除"), 10000));
        assertTrue(store.friendsOf(me.numId).containsKey(other.numId));

        AlertDialog remark = choose(screen, "设置备注");
        ((EditText) shadowOf(remark).getView()).setText("老王");
        remark.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(JobTestSupport.waitFor(() -> "老王".equals(screen.getMInfoBean().getRemark()), 10000));
        assertEquals("老王", store.friendsOf(me.numId).get(other.numId));

        choose(screen, "从通讯录中删除").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(JobTestSupport.waitFor(() -> screen.getInfoAdapter().getData().contains("添加到通讯录"), 10000));
        assertFalse(store.friendsOf(me.numId).containsKey(other.numId));
    }
}

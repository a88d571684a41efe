package cn.jiguang.imui.chatinput.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.chatinput.R;
import cn.jiguang.imui.chatinput.emoji.EmojiBean;
import cn.jiguang.imui.chatinput.emoji.EmojiTypeBean;
import cn.jiguang.imui.chatinput.emoji.adapter.EmojiRecyAdapter;
import cn.jiguang.imui.chatinput.menu.Menu;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatSendTextTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.Store;

/**
 * 任务 24：我的表情——上传后的图片登记成自定义表情，整理模式里勾选删除；表情列表存在服务器上。
 */
@RunWith(RobolectricTestRunner.class)
public class EmojiManageTest {

    @BeforeClass
    public static void up() throws Exception {
        JobTestSupport.servers();
    }

    @AfterClass
    public static void down() throws Exception {
        JobTestSupport.stopServers();
    }

    private static EmojiManageAcitivity open() {
        return Robolectric.buildActivity(EmojiManageAcitivity.class).setup().get();
    }

    private static String title(EmojiManageAcitivity a) {
        return a.viewDataBinding.tvTitle.getText().toString();
    }

    @Test
    public void addTwoEmojiThenDeleteOne() throws Exception {
        JobTestSupport.login("emoji24@example.com", "斗图王");
        String base = "http://127.0.0.1:" + System.getProperty("wisdomchat.http.port") + "/store/emoji/";
        EmojiManageAcitivity a = open();

        // 上传完成后登记表情；空地址被服务器拒绝
        a.upload("");
        JobTestSupport.idle(500);
        assertEquals("url 为空", ShadowToast.getTextOfLatestToast());
        a.upload(base + "a.gif");
        assertTrue(JobTestSupport.waitFor(() -> "我的表情(1)".equals(title(a)), 5000));
        a.upload(base + "b.png");
        assertTrue(JobTestSupport.waitFor(() -> "我的表情(2)".equals(title(a)), 5000));

        // 整理：去掉“添加”格，勾选第一个删除
        a.viewDataBinding.tvRight.performClick();
        assertEquals(View.VISIBLE, a.viewDataBinding.llBottom.getVisibility());
        RecyclerView rv = a.viewDataBinding.recyclerViewEmoji;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        assertEquals(2, rv.getAdapter().getItemCount());
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_emoji).performClick();
        assertEquals("删除(1)", a.viewDataBinding.tvDelete.getText().toString());
        a.viewDataBinding.tvDelete.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(JobTestSupport.waitFor(() -> "我的表情(1)".equals(title(a)), 5000));
        assertEquals(1, rv.getAdapter().getItemCount());

        // 再进来只剩一个
        EmojiManageAcitivity again = open();
        assertTrue(JobTestSupport.waitFor(() -> "我的表情(1)".equals(title(again)), 5000));
    }

    @Test
    public void emojiAddedFromTheChatPanelShowsThereAtOnce() throws Exception {
        JobTestSupport.login("emoji24b@example.com", "斗图王");
        Store.Account peer = JobTestSupport.account("emoji24c@example.com", "好友");
        String url = "http://127.0.0.1:" + System.getProperty("wisdomchat.http.port") + "/store/emoji/c.gif";
        ChatMsgActivity chat = ChatSendTextTest.openChat(peer);
        ChatInputView input = chat.getMChatView().getChatInputView();

        // 表情面板的“我的表情”只有添加格, 点它进管理页
        input.getBuiltInItem(Menu.TAG_EMOJI).performClick();
        RecyclerView panel = (RecyclerView) input.getMenuContainer().getChildAt(0);
        EmojiRecyAdapter emojis = (EmojiRecyAdapter) panel.getAdapter();
        panel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        panel.layout(0, 0, 1080, 8000);
        JobTestSupport.clickRow(panel.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.recycler_view_list), 0);
        Intent manage = JobTestSupport.nextStartedActivity(5000);
        ActivityController<EmojiManageAcitivity> a = Robolectric.buildActivity(EmojiManageAcitivity.class, manage).setup();
        a.get().upload(url);
        assertTrue(JobTestSupport.waitFor(() -> "我的表情(1)".equals(title(a.get())), 5000));
        a.pause().stop().destroy();

        // 回到开着的聊天, 面板里已有新表情
        assertTrue(JobTestSupport.waitFor(() -> emojis.getData().get(3).getList().stream().anyMatch(e -> url.equals(e.getEmojiUrl())), 5000));
    }
}

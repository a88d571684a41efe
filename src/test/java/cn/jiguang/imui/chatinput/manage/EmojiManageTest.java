package cn.jiguang.imui.chatinput.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.chatinput.R;
import com.example.myapplication.JobTestSupport;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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
}

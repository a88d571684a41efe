package cn.jiguang.imui.messages;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jiguang.imui.R;
import cn.jiguang.imui.commons.ViewHolder;

import com.zenrelio.wisdomchat.base.adapter.bean.DefaultUser;
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage;
import com.zenrelio.wisdomchat.base.adapter.bean.MyMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * 富文本卡片：复用的条目先显示过多链接卡片，再绑定只有一个链接、没有按钮的卡片时，不留下旧的链接行。
 */
@RunWith(RobolectricTestRunner.class)
public class RichTextViewHolderTest {

    /** 收到的链接卡片（type 3，普通模式 "0"），extra 如 ChatMsgViewModel 收到的 message_etr */
    private static MyMessage linkCard(String id, String... titles) {
        StringBuilder links = new StringBuilder();
        for (String t : titles) {
            if (links.length() > 0) links.append(',');
            links.append("{\"title\":\"").append(t).append("\",\"picUrl\":\"\",\"linkUrl\":\"https://example.com/")
                    .append(t).append("\"}");
        }
        MyMessage m = new MyMessage("[链接]", IMessage.MessageType.RECEIVE_RICH_TEXT_CARD.ordinal(), id, 10);
        m.setExtra("{\"richText\":{\"type\":3,\"content\":{\"contentMode\":\"0\",\"links\":[" + links + "]}}}");
        m.setUserInfo(new DefaultUser("1N10002", "助手", null, "test"));
        return m;
    }

    @Test
    public void singleLinkCardDropsTheRowsOfTheFormerCard() {
        MsgListAdapter<MyMessage> adapter = new MsgListAdapter<>("1N10001", new MsgListAdapter.HoldersConfig(), null);
        adapter.setData(Arrays.asList(linkCard("1", "a", "b", "c"), linkCard("2", "d")));
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        ViewHolder holder = adapter.onCreateViewHolder(list, IMessage.MessageType.RECEIVE_RICH_TEXT_CARD.ordinal());
        View rows = holder.itemView.findViewById(R.id.ll_v_btn);

        adapter.onBindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, rows.getVisibility());
        // 同一个条目滚动复用给只有一个链接的卡片
        adapter.onBindViewHolder(holder, 1);
        assertEquals(View.GONE, rows.getVisibility());
    }
}

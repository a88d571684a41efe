package com.zenrelio.wisdomchat.chatmoudle.message.info;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.example.messagemoudle.utils.GroupInfoUtil;
import com.example.messagemoudle.utils.IntentUtils;
import com.example.myapplication.JobTestSupport;
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache;
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase;
import com.zenrelio.wisdomchat.chatmoudle.message.chat.ChatMsgActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.server.Store;

/**
 * 群任务的共同准备：替身里建好的群经程序的群列表同步进本地库，打开群聊（群成员由聊天页取回并缓存），
 * 再从聊天页进入聊天详情。
 */
final class GroupFixture {
    private GroupFixture() {
    }

    /** a group of owner with the members (role 0) in the stand-in */
    static Store.Group group(Store.Account owner, String name, Store.Account... members) throws Exception {
        Store.Group g = JobTestSupport.store().createGroup(owner, name, 0);
        for (Store.Account m : members) g.members.put(m.numId, 0);
        return g;
    }

    /** syncs the groups, opens the group chat until its members are cached, then the chat details */
    static ChatRoomInfoActivity openInfo(Store.Group g) throws Exception {
        String roomId = String.valueOf(g.id);
        GroupInfoUtil.Companion.getAllGroup(null);
        assertTrue(JobTestSupport.waitFor(() -> IMDataBase.create().groupInfoDao().loadGroupById(g.id) != null, 5000));
        DiskCache.getInstance(RuntimeEnvironment.getApplication()).remove(roomId);
        Intent chat = new Intent(RuntimeEnvironment.getApplication(), ChatMsgActivity.class)
                .putExtra(IntentUtils.IM_ROOM_TYPE, "p").putExtra(IntentUtils.IM_GROUP_NAME, g.name)
                .putExtra(IntentUtils.IM_ROOMID, roomId);
        Robolectric.buildActivity(ChatMsgActivity.class, chat).setup();
        assertTrue(JobTestSupport.waitFor(() -> DiskCache.getInstance(RuntimeEnvironment.getApplication()).get(roomId) != null, 5000));
        return ChatRoomInfoMuteTopTest.open(roomId, "p", g.name);
    }

    /** the activity that the program started last, built from its intent */
    static <T extends android.app.Activity> T next(Class<T> type) {
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(i != null && type.getName().equals(i.getComponent().getClassName()));
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** presses OK in the dialog shown last */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof AlertDialog && d.isShowing());
        ((AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}

/*
 * Shows the pending friend requests stored in the local database and lets the user accept or
 * ignore each one from its row. The list is fed by an observed database query, and each emission
 * replaces the adapter's contents. Accepting sends an approve request through the presenter,
 * records the row under the id it returns, and marks the row as handled. Ignoring sends a request
 * and deletes the row. When an ApproveFriendEvent with a matching id later arrives on the main
 * thread, onEvent stores a message and a chat room for the new friend, so EventBus must be
 * registered in initEvent before replies come in.
 */
package chat.rocket.android.app.ui;

import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.rocket.android.app.adapter.IMApplyFriendsAdapter;
import chat.rocket.android.app.iView.IFriendsVerificationView;
import chat.rocket.android.app.presentation.FriendVerificationPresenter;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.ChatRoom;
import chat.rocket.android.db.entity.FriendApplyEntity;
import chat.rocket.android.db.entity.MessageInfo;
import chat.rocket.android.event.ApproveFriendEvent;
import chat.rocket.common.model.User;

import cn.jiguang.imui.commons.models.IMessage;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.SwipeToLoadLayout;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerificationMessageActivity extends BaseActivity implements IFriendsVerificationView {


    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;

    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;

    @Inject
    FriendVerificationPresenter friendsPresenter;

    /**
     * Empty list handed to the adapter at construction; later contents arrive through setNewData
     * in the database observer.
     */
    private List<FriendApplyEntity> friendApplyInfos;
    /**
     * Keyed by the int id that requestFriendApprove returns, which is only recorded for accept
     * requests; onEvent reads it back.
     */
    private SparseArray<FriendApplyEntity> addFriendInfos;
    private IMApplyFriendsAdapter imApplyFriendsAdapter;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_verification);
    }

    @Override
    protected void initView() {
        // Injection runs first in initView so friendsPresenter is set before any row click can
        // reach it.
        AndroidInjection.inject(this);
        addFriendInfos = new SparseArray<>();
        swipeTarget.setLayoutManager(new LinearLayoutManager(this));
        friendApplyInfos = new ArrayList<>();
        imApplyFriendsAdapter = new IMApplyFriendsAdapter(R.layout.item_verification, friendApplyInfos);
        imApplyFriendsAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            FriendApplyEntity apply = imApplyFriendsAdapter.getItem(position);
            // The friend id is split into two parts, parsed to ints, and passed to both kinds of
            // approve request in the same order.
            String[] userAndNumId = IDUtils.getUserAreaAndNumId(apply.friendId);
            switch (view.getId()) {
                case R.id.itemNumber:
                    // An accepted row is kept under the ask id of its request, so onEvent can match
                    // the approval reply to it. Entries stay for the life of the screen.
                    addFriendInfos.put(friendsPresenter.requestFriendApprove(ImCli.ReqFriendApprove.Action.kAccept, NumberUtils.safeInt(userAndNumId[0]), NumberUtils.safeInt(userAndNumId[1])), apply);
                    // An accepted row is marked as handled rather than removed.
                    IMDataBase.create().friendApplyDao().updateFriendApplyHandle(apply.friendId);
                    break;
                case R.id.layout_back:
                    // Ignoring discards the returned id and deletes the row from the table
                    // outright.
                    friendsPresenter.requestFriendApprove(ImCli.ReqFriendApprove.Action.kIgnore, NumberUtils.safeInt(userAndNumId[0]), NumberUtils.safeInt(userAndNumId[1]));
                    IMDataBase.create().friendApplyDao().deleteFriendApplyById(apply.friendId);
                    break;
            }
        });
        swipeTarget.setAdapter(imApplyFriendsAdapter);
        // Pull-to-refresh is turned off; the list changes only when the database observer below
        // emits.
        swipeToLoadLayout.setRefreshEnabled(false);
        // The observer is tied to this activity's lifecycle, so it stops delivering once the
        // screen is destroyed.
        IMDataBase.create().friendApplyDao().loadFriendApplys().observe(this, new Observer<List<FriendApplyEntity>>() {
            @Override
            public void onChanged(List<FriendApplyEntity> friendApplyEntities) {
                imApplyFriendsAdapter.setNewData(friendApplyEntities);
            }
        });
    }

    @Override
    protected void obtainData() {

    }


    @Override
    protected void initEvent() {
        // Must stay paired with the unregister in onDestroy; onEvent receives events only while
        // this screen is registered.
        EventBusUtil.register(this);
    }

    @OnClick({R.id.department_back})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.department_back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // A bulk state update on the apply table runs on every exit from this screen, before
        // unregistering from EventBus.
        IMDataBase.create().friendApplyDao().updateFriendApplyState();
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    /**
     * A reply matches the accepted row whose request went out with the event's ask id; it writes a
     * greeting message and a chat room for that friend. Replies to ignores match nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ApproveFriendEvent event) {
        FriendApplyEntity friend = addFriendInfos.get(event.getEventId());
        if (friend != null) {
            // The owner user's id becomes the owner of the chat room created below.
            User user = UserSp.getInstance().getOwnerUser();
            MessageInfo msgInfo = new MessageInfo(friend.friendId, "我们已经是好友了，快来打个招呼吧", "", 1, friend.friendId, System.currentTimeMillis(), IMessage.MessageStatus.SEND_SUCCEED.ordinal());
            IMDataBase.create().messageInfoDao().insertMessage(msgInfo);
            // Its timestamp comes from a second System.currentTimeMillis call, so it can differ
            // slightly from the message's time.
            ChatRoom chatRoom = new ChatRoom(friend.friendId, friend.friendName, "d", user.getId(), System.currentTimeMillis(), friend.friendName, "我们已经是好友了，快来打个招呼吧", friend.friendId, Long.valueOf(1), 1);
            IMDataBase.create().chatRoomDao().insertChatRoom(chatRoom);
        }
    }


    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onInvalidTicket() {
    }

    @Override
    public void onLoadedFriendApplyResult(List<FriendApplyEntity> friendApplyInfos) {

    }

    @Override
    public void onLoadedFriendApplyResultFailed() {
        swipeToLoadLayout.setRefreshing(false);
    }
}

/*
 * Opens a one-to-one chat for an IMemberChatView: it creates the local ChatRoom record when the
 * room id is not yet stored, then asks the view to navigate to the room.
 */
package chat.rocket.android.app.presentation;

import android.text.TextUtils;
import android.util.Log;

import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.ChatRoom;

import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;

import javax.inject.Inject;

public class MemberInfoPresenter extends BasePresenter<IMemberChatView> {


    @Inject
    public MemberInfoPresenter(IMemberChatView IMemberChatView) {
        super(IMemberChatView);
    }

    public void executeLoadChatRoom(String roomId, int areaId, int numId, String headImgUrl, String name, String nickname){
        Log.i("pushLALALA", roomId + "   " + name + "    " + nickname);
        // Room id, name and nickname must be non-empty, or the call returns silently with no
        // navigation; headImgUrl may be empty.
        if (TextUtils.isEmpty(roomId) || TextUtils.isEmpty(name) || TextUtils.isEmpty(nickname)){
            return;
        }
        // Create the local room entry the first time this chat is opened.
        ChatRoom chatRoom = IMDataBase
                .create()
                .chatRoomDao()
                .loadAllChatRoomWithId(roomId);
        // Lookup and insert run on the calling thread. An existing room is left unchanged; a new
        // one gets the current time and a user id built from areaId and numId.
        if (chatRoom == null){
            chatRoom = new ChatRoom(roomId, nickname, name, headImgUrl,
                    System.currentTimeMillis(), nickname, "", IDUtils.getUserIdByAreaAndNum(areaId, numId), 0L, 1);
            IMDataBase.create()
                    .chatRoomDao()
                    .insertChatRoom(chatRoom);
        }
        mIView.navigatorToChatRoom(roomId, areaId, numId, headImgUrl, name, nickname);
    }

}

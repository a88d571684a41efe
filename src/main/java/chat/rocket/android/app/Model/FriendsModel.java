package chat.rocket.android.app.Model;

import chat.rocket.android.app.entity.res.MemberOtherInfo;

import com.bf.ag33.ProcessClientIMProtocol;
import com.google.protobuf.ByteString;
import com.melnotro.network.MessageCallBackInterface;
import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.subjects.PublishSubject;

/**
 * Friends over the IM connection: apply, list, delete; and a member's details over HTTP.
 */
public class FriendsModel {
    private static final FriendsModel instance = new FriendsModel();

    public static FriendsModel getInstance() {
        return instance;
    }

    public void addFriend(int areaId, int numId, String message, MessageCallBackInterface callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        ImRequest.send(17, ImCli.ReqFriendApply.newBuilder()
                .setAskid(Ask.getAskId())
                .setTargetAreaid(areaId)
                .setTargetNumid(numId)
                .setMsg(ByteString.copyFromUtf8(message == null ? "" : message))
                .build(), callback);
    }

    public void deleteFriend(int areaId, int numId, MessageCallBackInterface callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        ImRequest.send(28, ProcessClientIMProtocol.ReqUnfriend.newBuilder()
                .setAskid(Ask.getAskId())
                .setTargetAreaid(areaId)
                .setTargetNumid(numId)
                .build(), callback);
    }

    public void getAllFriend(MessageCallBackInterface callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        ImRequest.send(13, ProcessClientIMProtocol.ReqFriendList.newBuilder().setAskid(Ask.getAskId()).build(), callback);
    }

    public void getMemberOtherInfoByName(String ticket, String name, GenericsCallback<MemberOtherInfo> callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        OkHttpUtils.get().url(ApiServiceManager.getIMSearchMemberOtherInfoUrl("user/info", name, ticket)).build().execute(callback);
    }
}

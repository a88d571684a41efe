/*
 * Sends a friend approval request through VerificationModel and handles its protobuf reply in a
 * callback. The reply is read from a native buffer. It is then either announced on the event bus
 * as an ApproveFriendEvent or, when the player is not found, followed by a join request. The view
 * itself is never called; it only supplies its life subject to the request.
 */
package chat.rocket.android.app.presentation;

import android.util.Log;

import chat.rocket.android.app.Model.VerificationModel;
import chat.rocket.android.app.iView.IFriendsVerificationView;
import chat.rocket.android.event.ApproveFriendEvent;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.jni.OStreamJni;
import com.melnotro.laucher.Config;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;
import com.melnotro.protobuf.ProtoReqJoin;

import javax.inject.Inject;

public class FriendVerificationPresenter extends BasePresenter<IFriendsVerificationView> {
    private VerificationModel verificationModel;

    @Inject
    public FriendVerificationPresenter(IFriendsVerificationView view) {
        super(view);
        verificationModel = VerificationModel.getInstance();
    }

    /**
     * Returns the ask id of the request, which the ApproveFriendEvent of its answer carries.
     */
    public int requestFriendApprove(ImCli.ReqFriendApprove.Action action, int areaId, int numId){

        // The callback gets only a pointer to the reply buffer; OStreamJni reads the bytes from it
        // before protobuf parsing.
        return verificationModel.requestFriendApprove(action, areaId, numId, new MessageCallBackInterface() {
            @Override
            public void MessageCallback(int nType, int buffLen, int bufId, long bufPtr) {
                try {
                    OStreamJni pdis = new OStreamJni(bufPtr);
                    ImCli.RespFriendApprove respFriendApprove = ImCli.RespFriendApprove.parseFrom(pdis.ReadData());
                    ImCli.RespFriendApprove.Flag flag = respFriendApprove.getFlag();
                    int errorCode = respFriendApprove.getErrorCode();
                    int askid = respFriendApprove.getAskid();
                    // Flag number 0 is success; the event carries the reply's ask id, so listeners
                    // can match it to the value this method returned.
                    if(flag.getNumber() == 0) {
                        EventBusUtil.postEvent(new ApproveFriendEvent(askid));
                    } else if (flag == ImCli.RespFriendApprove.Flag.kPlayerNotFound) {
                        // Sends a join request with an ask id from Ask.getAskId() and the
                        // configured app id; no event is posted here.
                        new ProtoReqJoin(Connection.getInstance())
                                .ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
                    }

                    Log.d("RespFriendApprove ","RespFriendApprove *********:" +
                            "\nflag:" +flag.name()
                            +"\nerrorCode："+errorCode
                            +"\naskId："+askid
                            +"\n"
                    );



                } catch (Exception e) {
                    // Errors are only printed, so a reply that fails to parse produces no event.
                    e.printStackTrace();
                }

            }
        }, mIView.getLifeSubject());

    }
}

package chat.rocket.android.app.Model;

import com.melnotro.network.MessageCallBackInterface;
import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;

import io.reactivex.subjects.PublishSubject;

/**
 * Accepts or ignores a friend application.
 */
public class VerificationModel {
    private static final VerificationModel instance = new VerificationModel();

    public static VerificationModel getInstance() {
        return instance;
    }

    /**
     * Returns the ask id the request goes out with; the answer carries it back.
     */
    public int requestFriendApprove(ImCli.ReqFriendApprove.Action action, int areaId, int numId,
                                     MessageCallBackInterface callback, PublishSubject<LifeCycleEvent> lifeSubject) {
        int askid = Ask.getAskId();
        ImRequest.send(21, ImCli.ReqFriendApprove.newBuilder()
                .setAskid(askid)
                .setAreaid(areaId)
                .setNumid(numId)
                .setAction(action)
                .build(), callback);
        return askid;
    }
}

package chat.rocket.android.app.Model;

import com.bf.ag33.ProcessClientIMProtocol;
import com.google.protobuf.ByteString;
import com.melnotro.network.MessageCallBackInterface;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;

/**
 * Looks IM users up by account id.
 */
public class FriendsSearchModel {
    private static final FriendsSearchModel instance = new FriendsSearchModel();

    public static FriendsSearchModel getInstance() {
        return instance;
    }

    public void searchMemberByUid(String userId, MessageCallBackInterface callback) {
        ImRequest.send(58, ProcessClientIMProtocol.ReqInfoByUserid.newBuilder()
                .setAskid(Ask.getAskId())
                .setUserid(ByteString.copyFromUtf8(userId))
                .build(), callback);
    }
}

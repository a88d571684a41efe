package chat.rocket.android.app.Model;

import com.google.protobuf.MessageLite;
import com.melnotro.laucher.Config;
import com.melnotro.network.Connection;
import com.melnotro.network.Const;
import com.melnotro.network.MessageCallBackInterface;

/**
 * Sends one IM request (a ProcessClientIMProtocol message under the id ProcessClientIM uses for
 * it) and registers the callback for its answer, which comes back under the next id.
 */
final class ImRequest {

    private ImRequest() {
    }

    static void send(int msgId, MessageLite body, MessageCallBackInterface callback) {
        Connection connection = Connection.getInstance();
        if (callback != null) {
            connection.addCallback(Const.PROCESSID_IM.getValue(), msgId + 1, callback);
        }
        connection.sendMessageData(Const.PROCESSID_IM.getValue(), Config.getInstance().appid, msgId, body.toByteArray());
    }
}

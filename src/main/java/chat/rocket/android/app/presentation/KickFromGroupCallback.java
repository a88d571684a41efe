/*
 * Callback for one kick-from-group request, holding the presenter and the position given to
 * GroupsPresenter.deleteMember. It parses the reply as ImCli.RespKickFromGroup, reports success to
 * the view with that position, sends a join request on kPlayerNotFound and logs the flag and ask
 * id.
 */
package chat.rocket.android.app.presentation;

import android.util.Log;

import com.renvanex.aq.mobilecenter.ImCli;
import com.zenrelio.wisdomchat.base.adapter.jni.OStreamJni;
import com.melnotro.laucher.Config;
import com.melnotro.network.Connection;
import com.melnotro.network.MessageCallBackInterface;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;
import com.melnotro.protobuf.ProtoReqJoin;

class KickFromGroupCallback implements MessageCallBackInterface {
    /**
     * Handed back unchanged to onDeleteMemberGroupSuccess; deleteMemberFromGroup passes -1.
     */
    final int deleteIndex;
    final GroupsPresenter presenter;

    KickFromGroupCallback(final GroupsPresenter presenter, final int deleteIndex) {
        this.presenter = presenter;
        this.deleteIndex = deleteIndex;
    }

    @Override
    public void MessageCallback(int type, int subType, int flags, long msg) {
        try {
            final ImCli.RespKickFromGroup response = ImCli.RespKickFromGroup.parseFrom(new OStreamJni(msg).ReadData());
            final ImCli.RespKickFromGroup.Flag flag = response.getFlag();
            final int askId = response.getAskid();
            if (flag.getNumber() == 0) {
                this.presenter.mHandler.post(() -> this.presenter.mIView.onDeleteMemberGroupSuccess(this.deleteIndex));
            } else if (flag == ImCli.RespKickFromGroup.Flag.kPlayerNotFound) {
                new ProtoReqJoin(Connection.getInstance()).ReqJoinMsg(2, Ask.getAskId(), Config.getInstance().appid);
            }
            Log.d("RespKickFromGroup ", "RespKickFromGroup *********:"
                    + "\nflag:" + flag.name() + "\naskId："+ askId+"\n");
        } catch (final Exception e) {
            // Parse errors are only printed, and the view hears nothing.
            e.printStackTrace();
        }
    }
}

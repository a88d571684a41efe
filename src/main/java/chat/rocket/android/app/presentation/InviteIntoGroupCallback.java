/*
 * Callback for one group invite request: it parses the reply as ImCli.RespInviteIntoGroup and,
 * when the flag number is 0, posts onAddMemberGroupSuccess through the presenter's handler; other
 * flags do nothing and parse errors are only printed.
 */
package chat.rocket.android.app.presentation;

import com.renvanex.aq.mobilecenter.ImCli;
import com.zenrelio.wisdomchat.base.adapter.jni.OStreamJni;
import com.melnotro.network.MessageCallBackInterface;

class InviteIntoGroupCallback implements MessageCallBackInterface {
    final GroupsPresenter presenter;

    InviteIntoGroupCallback(final GroupsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void MessageCallback(int type, int subType, int flags, long msg) {
        try {
            if (ImCli.RespInviteIntoGroup.parseFrom(new OStreamJni(msg).ReadData()).getFlag().getNumber() == 0) {
                this.presenter.mHandler.post(() -> this.presenter.mIView.onAddMemberGroupSuccess());
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }
}

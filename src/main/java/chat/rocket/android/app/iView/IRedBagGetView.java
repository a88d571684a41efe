package chat.rocket.android.app.iView;

import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagGetUsrRes;

import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

/**
 * The receivers list of one red packet.
 */
public interface IRedBagGetView extends IBaseView {

    void onLoadedRedBageUserListResult(RedBagGetUsrRes redBagGetUsrRes);

    void onLoadedRedBageUserListResultResultFailed();
}

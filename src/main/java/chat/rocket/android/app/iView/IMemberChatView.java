package chat.rocket.android.app.iView;

import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

/**
 * A screen that can open a one-to-one chat room.
 */
public interface IMemberChatView extends IBaseView {

    void navigatorToChatRoom(String roomId, int areaId, int numId, String headImgUrl, String name, String nickname);
}

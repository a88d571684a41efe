package chat.rocket.android.app.iView;

import chat.rocket.android.db.entity.FriendApplyEntity;

import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

import java.util.List;

public interface IFriendsVerificationView extends IBaseView {

    void onLoadedFriendApplyResult(List<FriendApplyEntity> friendApplyInfos);

    void onLoadedFriendApplyResultFailed();
}

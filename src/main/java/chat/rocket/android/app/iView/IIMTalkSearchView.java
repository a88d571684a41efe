package chat.rocket.android.app.iView;

import chat.rocket.android.db.entity.ChatRoom;

import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

import java.util.List;

public interface IIMTalkSearchView extends IBaseView {

    void onLoadedSearchResult(List<ChatRoom> data);
}

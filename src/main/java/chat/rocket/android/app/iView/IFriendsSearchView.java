/*
 * Callbacks through which a search screen receives matching users, a failure signal, matching
 * message history entries and a list of ChatCount results from searching all messages.
 */
package chat.rocket.android.app.iView;

import com.zenrelio.wisdomchat.base.adapter.bean.ChatCount;
import chat.rocket.android.db.entity.MessageHistoryInfo;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

import java.util.List;

public interface IFriendsSearchView extends IBaseView {

    void onLoadedSearchResult(List<ImCli.RespSearchUserInfos.UserInfo> list);
    void onLoadedSearchResultFaild();

    void onLoadedSearchMsgResult(List<MessageHistoryInfo> list);

    void onSearchAllMsgResult(List<ChatCount> chatCounts);
}

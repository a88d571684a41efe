/*
 * Callbacks a chat screen implements to receive earlier and later message pages, search hits,
 * encryption certificate entries, RedBagStateRes data and medal data.
 */
package chat.rocket.android.app.iView;

import chat.rocket.android.app.entity.res.MedalRes;
import chat.rocket.android.app.entity.res.RedBagStateRes;
import chat.rocket.android.db.entity.MessageInfo;

import com.renvanex.aq.mobilecenter.app.encryption.QueryCertResponse;
import com.renvanex.aq.mobilecenter.presenter.base.IBaseView;

import java.util.List;

public interface IRocketMsgView extends IBaseView {

    void showPreMessage(List<MessageInfo> list);

    void showNextMessage(List<MessageInfo> list);

    /**
     * Page and pageSize come back with the hits so the view knows which page the rows belong to.
     */
    void showSearchHistory(List<MessageInfo> list, int page, int pageSize);

    void onLoadEncryptList(List<QueryCertResponse.ValueBean> value);

    void onLoadRedBegState(RedBagStateRes value);

    void onLoadMedal(MedalRes value);
}

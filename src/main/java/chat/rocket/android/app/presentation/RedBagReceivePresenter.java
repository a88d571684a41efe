package chat.rocket.android.app.presentation;

import chat.rocket.android.app.Model.RedBagModel;
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagGetUsrRes;
import chat.rocket.android.app.iView.IRedBagGetView;

import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;

import javax.inject.Inject;

import okhttp3.Call;

/**
 * Loads the receivers of one red packet, a page at a time.
 */
public class RedBagReceivePresenter extends BasePresenter<IRedBagGetView> {

    @Inject
    public RedBagReceivePresenter(IRedBagGetView view) {
        super(view);
    }

    public void getRedBagReceiveUsers(String orderId, int page, int pageSize) {
        RedBagModel.getInstance().getRedBagReceiveUsers(orderId, page, pageSize, new GenericsCallback<RedBagGetUsrRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mIView.onLoadedRedBageUserListResultResultFailed();
            }

            @Override
            public void onResponse(RedBagGetUsrRes response, int id) {
                if (response != null && response.getData() != null) {
                    mIView.onLoadedRedBageUserListResult(response);
                } else {
                    mIView.onLoadedRedBageUserListResultResultFailed();
                }
            }
        });
    }
}

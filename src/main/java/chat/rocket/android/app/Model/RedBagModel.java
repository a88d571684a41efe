package chat.rocket.android.app.Model;

import chat.rocket.android.app.entity.res.MedalRes;

import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagGetUsrRes;
import chat.rocket.android.app.entity.res.RedBagStateRes;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * Red packets over HTTP: state, receivers, and the medals shown with them.
 */
public class RedBagModel {
    private static final RedBagModel instance = new RedBagModel();

    public static RedBagModel getInstance() {
        return instance;
    }

    public void getRedBagState(String orderId, GenericsCallback<RedBagStateRes> callback) {
        OkHttpUtils.get().url(ApiServiceManager.getIMRedBagStateUrl(TicketSp.getInstance().getTicket(), orderId)).build().execute(callback);
    }

    public void getRedBagReceiveUsers(String orderId, int page, int pageSize, GenericsCallback<RedBagGetUsrRes> callback) {
        OkHttpUtils.get().url(ApiServiceManager.getIMRedBagReceiveUsersUrl(TicketSp.getInstance().getTicket(), orderId, page, pageSize))
                .build().execute(callback);
    }

    /**
     * The medals badgeIds (comma separated) of a user of domain.
     */
    public void getMedal(String badgeIds, String domain, GenericsCallback<MedalRes> callback) {
        OkHttpUtils.get().url(ApiServiceManager.getUrl("badge", ""))
                .addParams("badgeIds", badgeIds)
                .addParams("domain", domain)
                .build().execute(callback);
    }
}

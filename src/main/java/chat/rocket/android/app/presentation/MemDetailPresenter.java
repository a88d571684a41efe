/*
 * Drives login verification steps for an IMemDetailView: request a code by email and phone, check
 * the code, fetch a ticket, send a device token and go to the main screen. Each request goes
 * through LoginModel or TicketModel with the view's life subject attached. Replies arrive in
 * callbacks that notify the view, show a toast or only log. Nothing here enforces the order of the
 * steps.
 */
package chat.rocket.android.app.presentation;

import android.text.TextUtils;

import chat.rocket.android.app.iView.IMemDetailView;

import com.renvanex.aq.mobilecenter.model.LoginModel;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginCheckRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginCodeRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.LoginCodeSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.NullException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;

import okhttp3.Call;

public class MemDetailPresenter extends BasePresenter<IMemDetailView> {

    /**
     * Holds the data of the last successful code reply, which is also saved through LoginCodeSp.
     */
    private LoginCodeRes.DataBean codeRes;
    private LoginModel loginModel;
    private String email;

    public MemDetailPresenter(IMemDetailView view) {
        super(view);
        loginModel = LoginModel.getInstance();
    }

    public void getCode(String email, String phone) {
        // If either field is empty, a toast is shown and the method returns before any request,
        // with no view callback.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(phone)) {
            ToastUtil.show("邮箱与手机号不能为空");
            return;
        }

        // The email is kept before the request is sent, so it stays set even if the request fails.
        this.email = email;
        loginModel.getCode(email, phone, new GenericsCallback<LoginCodeRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mIView.getCodeFail(e.getMessage());
                LogUtil.e(e.getMessage());
            }

            @Override
            public void onResponse(LoginCodeRes response, int id) {
                // Result 0 is success; any other result passes the server message to getCodeFail.
                if (response.getResult() == 0) {
                    codeRes = response.getData();
                    LogUtil.e(response);
                    // The code data is persisted before getCodeSuccess, so it is already saved
                    // when the view reacts.
                    LoginCodeSp.getInstance().saveLoginCode(codeRes);

                    mIView.getCodeSuccess();

                } else {
                    mIView.getCodeFail(response.getMessage());
                }
            }

        }, mIView.getLifeSubject());
    }

    /**
     * A NullException raised while sending and a transport error are only logged, with no view
     * callback. A non-zero result shows the server message as a toast, and success passes the
     * reply's mobilealias to onCheckSuccess.
     */
    public void getcheck(long code) {
        try {
            loginModel.getCheck(code, new GenericsCallback<LoginCheckRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e(e.getMessage());
                }

                @Override
                public void onResponse(LoginCheckRes response, int id) {
                    LogUtil.e(response.toString());
                    if (response.getResult() == 0) {
                        mIView.onCheckSuccess(response.getMobilealias());
                    } else {
                        ToastUtil.show(response.getMessage());
                    }
                }
            }, mIView.getLifeSubject());
        } catch (NullException e) {
            LogUtil.e("用户相关信息不存在" + e.getMessage());
        }

    }

    /**
     * Only success reaches the view, via onTicketSuccess; onFail does nothing and any exception
     * from the call is only logged.
     */
    public void getTicket(long areaAndNum) {
        try {
            TicketModel.getInstance().getTicket(areaAndNum, new TicketModel.TicketCallback() {
                @Override
                public void onSuccess() {
                    mIView.onTicketSuccess();
                }

                @Override
                public void onFail() {

                }
            }, mIView.getLifeSubject());
        } catch (Exception e) {
            LogUtil.e(e.getMessage());

        }
    }

    public void deviceToken(long timeStamp) {
        try {
            // The timestamp is divided by 1000 with integer division, so 1234567 becomes 1234. The
            // reply body is ignored and errors are only logged.
            loginModel.deviceToken( timeStamp / 1000L, new GenericsCallback<String>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {


                }
            }, mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            LogUtil.e(e.getMessage());

        }
    }

    public void go() {
        mIView.toMain();
    }

}

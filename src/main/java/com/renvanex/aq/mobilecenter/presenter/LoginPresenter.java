/*
 * Drives the login screen's network calls through model singletons and reports their outcomes to
 * an ILoginView. The expected flow is getCode, then login. getCode keeps the email and, on
 * success, the code response in fields. login sends both back with the entered code and stores the
 * login info in UserSp on success. The other methods fetch the area id, bind the device, fetch a
 * ticket, register a device token and load global configuration, each writing its result to a
 * preferences singleton or to the view. Every request except getAreaId passes the view's lifecycle
 * subject to its model.
 */
package com.renvanex.aq.mobilecenter.presenter;

import android.text.TextUtils;

import com.example.loginmoudle.login.bean.AreaIdInfoRes;

import com.renvanex.aq.mobilecenter.model.LoginModel;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.UserCenterModel;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginCheckUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginCodeRes;
import com.zenrelio.wisdomchat.base.adapter.bean.LoginCodeUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.ConfigGlobalSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.LoginCodeSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.ILoginView;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.NullException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.melnotro.laucher.Config;

import okhttp3.Call;

public class LoginPresenter extends BasePresenter<ILoginView> {
    /**
     * Obtained once in the constructor and used by getCode, login, getAreaId, getcheck and
     * deviceToken; getTicket and getConfigGlobal use other model singletons.
     */
    private LoginModel loginModel;
    private LoginCodeRes.DataBean codeRes;
    /**
     * Set by getCode before its request is sent and read by login, so login sends null unless
     * getCode ran first with a non-empty email.
     */
    private String email;
    /**
     * Filled only by a getCode response with code 0 and handed to loginUnify by login. A failed or
     * pending getCode leaves the previous value, which is null on a fresh presenter.
     */
    private LoginCodeUnifyRes.ValueBean valueCodeRes;

    public LoginPresenter(ILoginView iView) {
        super(iView);
        loginModel = LoginModel.getInstance();
    }

    /**
     * When either argument is null or empty, no request is sent and only a toast is shown. The
     * date is divided by 1000 with integer division before it is sent, so 5999 becomes 5.
     */
    public void getCode(final String emailStr, final String moblie, long date) {
        if (!TextUtils.isEmpty(emailStr) && !TextUtils.isEmpty(moblie)) {
            this.email=emailStr;
            loginModel.getCheckCodeUnify(emailStr, moblie, date / 1000, new GenericsCallback<LoginCodeUnifyRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.getCodeFail(e.getMessage());
                    LogUtil.e( e.getMessage());
                }

                @Override
                public void onResponse(LoginCodeUnifyRes response, int id) {
                    if (response.getCode() == 0) {
                        valueCodeRes = response.getValue();
                        LogUtil.e(response);
                        // The code response is persisted through LoginCodeSp as well as kept in
                        // valueCodeRes before the view is told of success.
                        LoginCodeSp.getInstance().saveLoginCode(valueCodeRes);
                        mIView.getCodeSuccess();
                    } else {
                        mIView.getCodeFail(response.getMessage());
                    }
                }
            },mIView.getLifeSubject());
        } else {
            ToastUtil.show("邮箱与手机号不能为空");
        }

    }

    /**
     * Must follow getCode, because it sends the stored email and valueCodeRes with the entered
     * code and the date in whole seconds. Any exception thrown while the request is started is
     * caught, logged and shown as a toast, and the view callbacks are not called.
     */
    public void login(String code,long date) {
        try {
            loginModel.loginUnify(email,code,date / 1000, valueCodeRes, new GenericsCallback<LoginUnifyRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // Transport errors are logged and reported through onLoginFail. A response
                    // gives onLoginSuccess for code 0 and onLoginFail otherwise.
                    LogUtil.e( e.getMessage());
                    mIView.onLoginFail(e.getMessage());
                }

                @Override
                public void onResponse(LoginUnifyRes response, int id) {
                    LogUtil.e(response);
                    if (response.getCode() == 0) {
                        // The login info is saved before onLoginSuccess, so the view can already
                        // read it from UserSp inside that callback.
                        UserSp.getInstance().saveLoginInfo(response.getValue());
                        mIView.onLoginSuccess();
                    } else {
                        mIView.onLoginFail(response.getMessage());
                    }
                }
            },mIView.getLifeSubject());
        }catch (Exception e){
            LogUtil.e( e.getMessage());
            ToastUtil.show("验证码不正确");
        }

    }

    /**
     * On code 0 the same data is written both to UserSp and to the Config singleton's areaId.
     * Errors and non-zero codes change neither.
     */
    public void getAreaId(String appid){
        loginModel.getAreaid(appid, new GenericsCallback<AreaIdInfoRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(AreaIdInfoRes response, int id) {
                if (response.getCode() ==0){
                    UserSp.getInstance().saveappidInfo(response.getData());
                    Config.getInstance().areaId=response.getData();
                }
            }
        });
    }

    /**
     * The date is passed as received, without the division by 1000 used by getCode, login and
     * deviceToken. A NullException thrown by bindDeviceUnify is only logged, so no callback runs
     * and the view is not told.
     */
    public void getcheck(String target,long date){
        try {
            loginModel.bindDeviceUnify(date, target, new GenericsCallback<LoginCheckUnifyRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e(e.getMessage());
                }

                @Override
                public void onResponse(LoginCheckUnifyRes response, int id) {
                    LogUtil.e(response.toString());
                    if (response.getCode() ==0) {
                        // Only the mobile alias from the response value reaches the view; a
                        // non-zero code shows the server message as a toast instead.
                        mIView.onCheckSuccess(response.getValue().getMobilealias());
                    }else {
                        ToastUtil.show(response.getMessage());
                    }
                }
            },mIView.getLifeSubject());
        }catch (NullException e){
            LogUtil.e("用户相关信息不存在"+e.getMessage());
        }
    }

    /**
     * The date is passed unscaled to TicketModel. Only success reaches the view: onFail does
     * nothing, and a thrown exception is only logged.
     */
    public void getTicket(long date) {
        try {
            TicketModel.getInstance().getTicket(date, new TicketModel.TicketCallback() {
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

    /**
     * Sends the date in whole seconds and does not read the response body. An
     * InvalidTicketException thrown while the request is started is only logged.
     */
    public void deviceToken(long date) {
        try {
            loginModel.deviceToken(date / 1000, new GenericsCallback<String>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e(e.getMessage());
                }

                @Override
                public void onResponse(String response, int id) {

                }
            },mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            LogUtil.e(e.getMessage());
        }
    }

    public void go() {

        mIView.toMain();
    }

    /**
     * A transport error calls onFail on the view. A response with code 0 saves its value through
     * ConfigGlobalSp, and any other code is only logged, without telling the view. The date is
     * passed unscaled.
     */
    public void getConfigGlobal(long date) {
        UserCenterModel.getInstance().getUserCenterData(date, new GenericsCallback<UserRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

                mIView.onFail();
            }

            @Override
            public void onResponse(UserRes response, int id) {
                if (response.getCode() == 0) {
                    ConfigGlobalSp.getInstance().saveConfigGlobal(response.getValue());
                } else {
                    LogUtil.e(response.getMessage());
                }
            }

        }, mIView.getLifeSubject());
    }
}

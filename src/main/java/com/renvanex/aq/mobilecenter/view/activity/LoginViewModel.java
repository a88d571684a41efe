/*
 * Runs account requests through the UserAccountModel singleton and publishes their outcomes as
 * LiveData for observing screens. Most methods set showLoading to true, send the request with a
 * callback that parses the JSON reply into the response type, then clear showLoading and either
 * post the result or show the server message as a toast. Successful replies are also written to
 * UserSp or TicketSp before the LiveData changes, so observers reading those stores see the new
 * data. LiveData.setValue throws off the main thread, so these callbacks depend on being delivered
 * there.
 */
package com.renvanex.aq.mobilecenter.view.activity;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import chat.rocket.android.app.entity.res.AreaRes;
import chat.rocket.android.app.entity.res.BaseResult;
import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser;

import com.renvanex.aq.mobilecenter.model.UserAccountModel;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginCheckUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginUnifyRes;
import com.zenrelio.wisdomchat.base.adapter.bean.OutsideLoginUnifyRes;
import com.zenrelio.wisdomchat.base.adapter.bean.TicketUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.melnotro.laucher.Config;

import okhttp3.Call;

public class LoginViewModel extends AndroidViewModel {

    /**
     * Set only on a successful login, after the user is saved to UserSp.
     */
    private MutableLiveData<LoginUser> loginUser = new MutableLiveData<>();
    private MutableLiveData<String> deviceAlias = new MutableLiveData<>();
    private MutableLiveData<TicketUnifyRes.ValueBean> ticketValue = new MutableLiveData<>();
    /**
     * false covers both a network error and a server rejection; only the toast tells them apart.
     */
    private MutableLiveData<Boolean> sendCodeResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> resetPasswordSuc = new MutableLiveData<>();
    private MutableLiveData<Boolean> showLoading = new MutableLiveData<>();
    /**
     * Only ever receives true; a failed registration is reported by toast alone.
     */
    private MutableLiveData<Boolean> registerSuc = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);

    }

    public MutableLiveData<LoginUser> getLoginUser() {
        return loginUser;
    }

    public MutableLiveData<String> getDeviceAlias() {
        return deviceAlias;
    }

    public MutableLiveData<TicketUnifyRes.ValueBean> getTicketValue() {
        return ticketValue;
    }

    public MutableLiveData<Boolean> getSendCodeResult() {
        return sendCodeResult;
    }

    public MutableLiveData<Boolean> getResetPasswordSuc() {
        return resetPasswordSuc;
    }

    public MutableLiveData<Boolean> getShowLoading() {
        return showLoading;
    }

    public MutableLiveData<Boolean> getRegisterSuc() {
        return registerSuc;
    }

    public void login(String email, String vcode, long timeStamp) {
        showLoading.setValue(true);
        // A network error gives the generic toast; a server-side failure shows the reply's own
        // message instead.
        UserAccountModel.getInstance().login(email, vcode, timeStamp, new GenericsCallback<OutsideLoginUnifyRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showLoading.setValue(false);
                ToastUtil.show("登录失败");
            }

            @Override
            public void onResponse(OutsideLoginUnifyRes res, int i) {
                showLoading.setValue(false);
                if (res.isSuccess()) {
                    LoginUser currentLoginUser = getLoginRes(res.getValue());
                    UserSp.getInstance().saveLoginInfo(currentLoginUser);
                    loginUser.setValue(currentLoginUser);
                } else {
                    ToastUtil.show(res.getMessage());
                }
            }
        });
    }

    /**
     * Copies only email, username and secret key; other fields of the reply are left out of the
     * stored user.
     */
    private LoginUser getLoginRes(OutsideLoginUnifyRes.ValueBean response) {
        LoginUser loginUser = new LoginUser();
        loginUser.setEmail(response.getEmail());
        loginUser.setUsername(response.getUsername());
        loginUser.setSecretkey(response.getSecretkey());
        return loginUser;
    }

    public void bindDevice(long timeStamp) {
        showLoading.setValue(true);
        // The first argument is passed as null here; on success, the mobile alias from the reply
        // is stored and posted.
        UserAccountModel.getInstance().bindDevice(null, timeStamp, new GenericsCallback<LoginCheckUnifyRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showLoading.setValue(false);
            }

            @Override
            public void onResponse(LoginCheckUnifyRes res, int id) {
                showLoading.setValue(false);
                // Success is judged by code 0 here rather than isSuccess as in login.
                if (res.getCode() == 0) {
                    UserSp.getInstance().saveAlias(res.getValue().getMobilealias());
                    deviceAlias.setValue(res.getValue().getMobilealias());
                } else {
                    ToastUtil.show(res.getMessage());
                }
            }
        });
    }

    public void refreshTicket(long timeStamp) {
        // Unlike the other requests, this never turns showLoading on, yet clears it on both
        // outcomes.
        UserAccountModel.getInstance().refreshTicket(timeStamp, new GenericsCallback<TicketUnifyRes>(new JsonGenericsSerializator()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.e("registerActivity-refreshTicketFail");
                showLoading.setValue(false);
            }

            @Override
            public void onResponse(TicketUnifyRes response, int id) {
                showLoading.setValue(false);
                // A non-zero code is ignored without a toast, so ticketValue keeps its previous
                // value.
                if (response.getCode() == 0) {
                    TicketSp.getInstance().saveTicketUnify(response.getValue());
                    ticketValue.setValue(response.getValue());
                }
            }
        });
    }

    public void getAreaId(long timeStamp) {
        // Posts no LiveData and does not touch showLoading. A successful area id is written both
        // to UserSp and to the shared Config instance, and a failure is only logged.
        UserAccountModel.getInstance().getAreaId(timeStamp, new GenericsCallback<AreaRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                e.printStackTrace();
                Log.e("getareaOutside", "失败");
            }

            @Override
            public void onResponse(AreaRes response, int id) {
                if (response.isSuccess()) {
                    int areaId = response.getValue().getAreaid();
                    UserSp.getInstance().saveappidInfo(areaId);
                    Config.getInstance().areaId = areaId;
                } else {
                    Log.e("getareaOutside", response.getMessage());
                }
            }
        });
    }

    public void sendEmailCode(long timeStamp, String email) {
        showLoading.setValue(true);
        UserAccountModel.getInstance().sendEmailCode(timeStamp, email, new GenericsCallback<BaseResult>(new JsonGenericsSerializator()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                showLoading.setValue(false);
                sendCodeResult.setValue(false);
                ToastUtil.show("发送验证码失败");
            }

            @Override
            public void onResponse(BaseResult result, int id) {
                showLoading.setValue(false);
                // The posted value follows the server's isSuccess, so observers get one update for
                // every reply.
                sendCodeResult.setValue(result.isSuccess());
                if (!result.isSuccess()) {
                    ToastUtil.show(result.getMessage());
                }
            }
        });
    }

    public void resetPwd(String email, String name, String password, long timeStamp) {
        showLoading.setValue(true);
        UserAccountModel.getInstance().resetPwd(timeStamp, email, name, password, new GenericsCallback<BaseResult>(new JsonGenericsSerializator()) {

            @Override
            public void onError(Call call, Exception e, int id) {
                showLoading.setValue(false);
                // A network error posts false and prints the stack trace without a toast.
                resetPasswordSuc.setValue(false);
                e.printStackTrace();
            }

            @Override
            public void onResponse(BaseResult result, int id) {
                showLoading.setValue(false);
                resetPasswordSuc.setValue(result.isSuccess());
                if (!result.isSuccess()) {
                    ToastUtil.show(result.getMessage());
                }
            }
        });
    }

    public void register(String email, String vcode, String name, long timeStamp) {
        showLoading.setValue(true);
        // The user is not saved here, unlike login; the observer of registerSuc decides what
        // follows.
        UserAccountModel.getInstance().register(email, vcode, name, timeStamp, new GenericsCallback<LoginUnifyRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                showLoading.setValue(false);
                ToastUtil.show("注册失败");
            }

            @Override
            public void onResponse(LoginUnifyRes res, int i) {
                showLoading.setValue(false);
                if (res.isSuccess()) {
                    registerSuc.setValue(true);
                }
                else
                    ToastUtil.show(res.getMessage());
            }
        });
    }
}

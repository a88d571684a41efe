/*
 * Runs the main screen's background requests and stores their results for the rest of the app.
 * Ticket, QR-code login, certificate and colleague calls go through model singletons. Member info,
 * device token and the two boolean checks build URLs with ApiServiceManager and send them with
 * OkHttpUtils directly. Results go to UserSp, PreferenceUtil flags, the MyApplication instance,
 * the local user database or the IMainActView. An AwardEvent is posted on the event bus whenever a
 * department is saved. uploadEncryption calls queryEncryption after a successful upload.
 */
package com.renvanex.aq.mobilecenter.presenter;

import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.bean.BaseResponse;
import chat.rocket.android.app.entity.res.MemberOtherInfo;
import chat.rocket.android.db.UserDataBase;
import com.zenrelio.wisdomchat.base.adapter.event.AwardEvent;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.app.encryption.QueryCertResponse;
import com.renvanex.aq.mobilecenter.model.CertificateModel;
import com.renvanex.aq.mobilecenter.model.ColleagueModel;
import com.renvanex.aq.mobilecenter.model.LoginModel;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.UserAccountModel;
import com.renvanex.aq.mobilecenter.model.entity.request.DeviceTokenRequest;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMColleagueListsRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.LoginCheckUnifyRes;
import com.renvanex.aq.mobilecenter.model.entity.res.login.OutsideUserInfo;
import com.renvanex.aq.mobilecenter.model.entity.res.login.UpdateDeviceTokenRes;
import com.zenrelio.wisdomchat.base.adapter.bean.QrcodeRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.ConfigGlobalSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IMainActView;
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.VersionUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class MainActPresenter extends BasePresenter<IMainActView> {
    public MainActPresenter(IMainActView iMainActView) {
        super(iMainActView);
    }

    /**
     * Unlike the login presenters, a failed ticket request is reported to the view as
     * onInvalidTicket. The date is passed as received.
     */
    public void getTicket(long date) {
        TicketModel.getInstance().getTicket(date, new TicketModel.TicketCallback() {
            @Override
            public void onSuccess() {
                mIView.onTicketSuccess();
            }

            @Override
            public void onFail() {
                mIView.onInvalidTicket();
            }
        }, mIView.getLifeSubject());
    }

    /**
     * The response, its data and a non-empty department name must all be present before anything
     * happens. Only then is the department stored in UserSp and an AwardEvent(false) posted, so
     * listeners hear nothing when the name is missing. Transport errors are only logged.
     */
    public void getMemberOtherInfoByName(String userName, final String rid) {
        String url = ApiServiceManager.getIMSearchMemberOtherInfoUrl("user/info", userName, rid);
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new GenericsCallback<MemberOtherInfo>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.e(e.getMessage());
                    }

                    @Override
                    public void onResponse(MemberOtherInfo response, int id) {
                        if (response != null && response.getData() != null) {
                            if (!TextUtils.isEmpty(response.getData().getDepartment_name())) {
                                UserSp.getInstance().saveUserDepartment(response.getData().getDepartment_name());
                                EventBusUtil.postEvent(new AwardEvent(false));
                            }
                        }
                    }
                });
    }

    /**
     * Passes null where the other model calls pass the view's lifecycle subject. On code 0 the
     * helper value is handed to MyApplication.setValue; errors and other codes leave it unchanged.
     */
    public void getSmallHelper() {

        ColleagueModel.getInstance().getHelperList(new GenericsCallback<IMHelperRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(IMHelperRes response, int id) {
                if (response.getCode() == 0) {
                    MyApplication.getInstance().setValue(response.getValue());
                }

            }
        }, null);
    }

    /**
     * On code 0, only the member list inside the response value is stored in MyApplication. No
     * lifecycle subject is passed.
     */
    public void getMyColleagueLists(long date) {
        ColleagueModel.getInstance().getColleagueLists(date, new GenericsCallback<IMColleagueListsRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(IMColleagueListsRes response, int id) {
                if (response.getCode() == 0) {
                    MyApplication.getInstance().setColleagueBeans(response.getValue().getMember_list());
                }
            }
        });
    }

    /**
     * Builds the body from the device info in UserSp and sends the same body string twice: once to
     * getNewUrl with the time and ticket, and once as the paramsValue form field. The timestamp is
     * the date divided by 1000, so 12345 becomes 12, and the same string goes into both the URL
     * and the timestamp field.
     */
    public void deviceToken(long date) {
        String deviceInfo = UserSp.getInstance().getDeviceInfo();
        DeviceTokenRequest deviceTokenRequest = new DeviceTokenRequest(deviceInfo);
        String bodyString = deviceTokenRequest.toJsonStr();
        LogUtil.d(" PushDeviceToken = " + bodyString);
        LogUtil.d(" PushDeviceToken time = " + date);

        long time = date / 1000;
        String url = ApiServiceManager.getNewUrl("Mobileauth", "MsgPush", bodyString,
                time + "", TicketSp.getInstance().getTicket());
        OkHttpUtils.post()
                .url(url)
                .addParams("paramsValue", bodyString)
                .addParams("pid", "YOUR_PID")
                .addParams("pkey", "YOUR_PKEY")
                .addParams("ticket", TicketSp.getInstance().getTicket())
                .addParams("timestamp", time + "")
                .addParams("method", "MSGPUSH_UPDATEDEVICETOKEN")
                .build()
                .execute(new GenericsCallback<String>(new JsonGenericsSerializator()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // The response is only logged; nothing is stored and the view is not
                        // called.
                        LogUtil.d("PushDeviceToken = " + response);
                    }
                });
    }

    /**
     * The request runs only while the cached isBindZFB flag is false, so once a response stores
     * true, later calls send nothing. A response with false data writes false, and the check runs
     * again on the next call.
     */
    public void isBindZfb() {
        if (!PreferenceUtil.getBoolean(MyApplication.getInstance(), "isBindZFB", false)) {
            String url = ApiServiceManager.getIMIsBindZfbUrl(TicketSp.getInstance().getTicket());
            OkHttpUtils.get()
                    .url(url)
                    .build()
                    .execute(new GenericsCallback<String>(new JsonGenericsSerializator()) {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {

                            // The raw body is parsed into BaseResponse, and its isData result
                            // becomes the stored flag.
                            BaseResponse mBaseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (mBaseResponse.isData()) {
                                PreferenceUtil.putBoolean(MyApplication.getInstance(), "isBindZFB", true);
                            } else {
                                PreferenceUtil.putBoolean(MyApplication.getInstance(), "isBindZFB", false);
                            }
                        }
                    });
        }

    }

    /**
     * Uses the same caching rule as isBindZfb with the canB2C flag: a stored true stops any
     * further request.
     */
    public void canB2C() {
        if (!PreferenceUtil.getBoolean(MyApplication.getInstance(), "canB2C", false)) {
            String url = ApiServiceManager.getIMcanB2CUrl(TicketSp.getInstance().getTicket());
            OkHttpUtils.get()
                    .url(url)
                    .build()
                    .execute(new GenericsCallback<String>(new JsonGenericsSerializator()) {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(String response, int id) {
                            BaseResponse mBaseResponse = new Gson().fromJson(response, BaseResponse.class);
                            if (mBaseResponse.isData()) {
                                PreferenceUtil.putBoolean(MyApplication.getInstance(), "canB2C", true);
                            } else {
                                PreferenceUtil.putBoolean(MyApplication.getInstance(), "canB2C", false);
                            }
                        }
                    });
        }
    }

    /**
     * Content containing "https" or "http:" anywhere, not only at the start, opens the web view.
     * Anything else is treated as a QR payload, so a JSON string that holds such text in a value
     * still goes to the web view.
     */
    public void onLogin(long date, String content) {
        if (content.contains("https") || content.contains("http:")) {
            mIView.toWebviwActivity(content);
        } else {
            getQrcodeLogin(date, content);
        }
    }

    /**
     * A parse failure in Gson is caught by the generic catch, as is a missing key. Both callbacks
     * are empty, so only an invalid ticket or unreadable content reaches the view.
     */
    private void getQrcodeLogin(long date, String content) {
        try {
            // The content must parse as QrcodeRes JSON. Only its code key is sent, with the date
            // in whole seconds.
            QrcodeRes qrcodeRes = new Gson().fromJson(content, QrcodeRes.class);
            LoginModel.getInstance().qrcodeLoginlUnify(date / 1000, qrcodeRes.getQcodekey(), new GenericsCallback<LoginCheckUnifyRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {

                }

                @Override
                public void onResponse(LoginCheckUnifyRes response, int id) {

                }
            }, mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        } catch (Exception e) {
            LogUtil.e("qrcode login: " + e.getMessage());
            mIView.onFail();
        }
    }

    public void upData(){
        // The stored minimum version is compared with the installed version name. A result of 0 or
        // 1 asks the view to show the update; any other result does nothing.
        int pattern = VersionUtils.compareVersion(ConfigGlobalSp.getInstance().getMiniVersions(), CommonUtil.getVersionName());
        if(pattern == 0 || pattern == 1){
            mIView.upLoadApp();
        }
    }

    /**
     * The date is captured unscaled so that the success callback can pass it to queryEncryption,
     * which divides by 1000 itself. Passing the seconds value instead would divide it twice.
     */
    public void uploadEncryption(long date){
        try {
            CertificateModel.getInstance().uploadCertificate(date / 1000, new GenericsCallback<UpdateDeviceTokenRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.onFail();
                }

                @Override
                public void onResponse(UpdateDeviceTokenRes response, int id) {
                    LogUtil.d("上传密钥结果 = " + response);
                    // The code goes through NumberUtils.safeInt before the zero test. On success,
                    // the owner user's numId and areaId from UserSp are turned into strings for
                    // the query.
                    if (NumberUtils.safeInt(response.getCode()) == 0){
                        int numId = UserSp.getInstance().getOwnerUser().getNumId();
                        int areaId = UserSp.getInstance().getOwnerUser().getAreaId();
                        queryEncryption(date,numId + "",areaId + "");
                    } else {
                        mIView.onFail();
                    }
                }
            }, mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        }

    }

    /**
     * Takes the date unscaled and the ids as strings. The model receives areaId before numId, the
     * reverse of this method's parameter order.
     */
    public void queryEncryption(long date, String numId, String areaId){
        try {
            CertificateModel.getInstance().queryCertificate(date / 1000, areaId, numId, new GenericsCallback<QueryCertResponse>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.onFail();
                }

                @Override
                public void onResponse(QueryCertResponse response, int id) {
                    LogUtil.d("获取密钥列表结果 = " + response);
                    if (response.getCode() == 0){
                        // Code 0 hands the response value to the view. Any other code shows the
                        // server message as a toast and then calls onFail.
                        mIView.onLoadEncryptList(response.getValue());
                    } else {
                        ToastUtil.show(response.getMessage());
                        mIView.onFail();
                    }
                }
            }, mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        }

    }

    /**
     * Mirrors getSmallHelper but goes through UserAccountModel, with a date and without a
     * lifecycle argument.
     */
    public void getSmallHelperOutside(long date){
        UserAccountModel.getInstance().getHelperList(date, new GenericsCallback<IMHelperRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(IMHelperRes response, int id) {
                if (response.getCode() == 0) {
                    MyApplication.getInstance().setValue(response.getValue());
                }
            }
        });
    }

    /**
     * Does nothing unless the response reports success and carries a non-empty user name.
     */
    public void getUserDetailInfoOutside(long date){
        UserAccountModel.getInstance().getUserDetailInfo(date, new GenericsCallback<OutsideUserInfo>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(OutsideUserInfo response, int id) {
                if (!response.isSuccess())
                    return;
                if (TextUtils.isEmpty(response.getValue().getUserName()))
                    return;
                // Unlike getMemberOtherInfoByName, the department is saved and the event posted
                // even when the department name is empty. After that, the user name is written as
                // the login user's real name through UserDataBase.create().
                UserSp.getInstance().saveUserDepartment(response.getValue().getDepartmentName());
                EventBusUtil.postEvent(new AwardEvent(false));
                UserDataBase.create().loginUserDao().updateRealName(response.getValue().getUserName());
            }
        });
    }
}

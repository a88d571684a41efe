/*
 * Loads the user center and about menus from the server, shows them, and caches each list in the
 * local database under a type number. Taps on menu items are routed by their app type to a web
 * page, an in-app screen or the setup action. Logout confirmation and feedback requests also end
 * in IUserCenterView calls. Ticket refresh uses the same callback pattern and reports failure
 * through onFail.
 */
package com.renvanex.aq.mobilecenter.presenter;

import android.net.Uri;

import chat.rocket.android.db.UserDataBase;
import chat.rocket.android.db.entity.GlobalConfig;
import chat.rocket.android.db.entity.UserCenterItem;

import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.UserCenterModel;
import com.renvanex.aq.mobilecenter.model.entity.res.user.NewUserRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserCenterRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserFeedbaskRes;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IUserCenterView;
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 个人中心界面逻辑
 */

public class UserCenterPresenter extends BasePresenter<IUserCenterView> {

    private GlobalConfig valueBean;

    public UserCenterPresenter(IUserCenterView mIView) {
        super(mIView);
    }

    //获取个人中心信息
    public void getNewConfig(long time) {
        try {
            UserCenterModel.getInstance().getNewUserCenterData(time, new GenericsCallback<NewUserRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.onFail();
                }

                @Override
                public void onResponse(NewUserRes response, int id) {
                    // Code 0 updates the view first and then rewrites the cache, storing user
                    // center items as type 1 and about items as type 2. Code 1 is treated as an
                    // invalid ticket, and any other code toasts the server message.
                    if (response.getCode() == 0) {
                        mIView.getUserNewInfo(response.getValue().getAbout_list(), response.getValue().getUser_center_list());
                        saveUserCenterItemsToDb(response.getValue().getUser_center_list(), 1);
                        saveUserCenterItemsToDb(response.getValue().getAbout_list(), 2);
                    } else if (response.getCode() == 1) {
                        mIView.onInvalidTicket();
                    } else {
                        ToastUtil.show(response.getMessage());
                        mIView.onFail();
                    }
                }
            });
        } catch (InvalidTicketException e) {
            LogUtil.e(e.getMessage());
            mIView.onInvalidTicket();
        }
    }

    /**
     * Replaces every cached row of the given type. The type is stamped on each item, old rows of
     * that type are deleted, and then the new list is inserted. A null list leaves the stored rows
     * untouched, while an empty list clears them.
     */
    private void saveUserCenterItemsToDb(List<UserCenterItem> userCenterItems, int type) {
        if (userCenterItems != null) {
            setType(userCenterItems, type);
            UserDataBase.create().userCenterItemDao().deleteAllByType(type);
            UserDataBase.create().userCenterItemDao().insertUserCenterItems(userCenterItems);
        }
    }

    private void setType(List<UserCenterItem> userCenterItemEntities, int type) {
        for (UserCenterItem userCenterItemEntity : userCenterItemEntities) {
            userCenterItemEntity.setType(type);
        }
    }

    //解析个人中心数据列表
    private void toUserCenterResJsonArray(String strResponse) {
        // Expects a JSON array whose elements each map to UserCenterRes. On any exception, such as
        // text that is not an array or is malformed, the error is logged and the view receives
        // nothing.
        try {
            Gson gson = new Gson();
            JsonParser parser = new JsonParser();
            JsonArray array = parser.parse(strResponse.trim()).getAsJsonArray();
            ArrayList<UserCenterRes> userCenterResList = new ArrayList<>();
            for (JsonElement e : array)
                userCenterResList.add(gson.fromJson(e, UserCenterRes.class));
            mIView.getUserInfo(userCenterResList);
        } catch (Exception e) {
            LogUtil.e(e.getMessage());
        }
    }

    //获取Ticket
    public void getTicket(long time) {
        // Unlike the main screen, a ticket failure here is reported as a general failure.
        TicketModel.getInstance().getTicket(time, new TicketModel.TicketCallback() {
            @Override
            public void onSuccess() {
                mIView.onTicketSuccess();
            }

            @Override
            public void onFail() {
                mIView.onFail();
            }
        }, mIView.getLifeSubject());
    }

    /**
     * For this response type, only "web" items open anything; other app types are ignored.
     */
    public void toActivity(UserCenterRes userCenterRes) {
        //跳转到相应界面
        if (userCenterRes.getAppType().equals("web"))
            mIView.toWeb(userCenterRes.getUrl());
    }

    public void toActivity(UserCenterItem userCenterRes) {
        //跳转到相应界面
        if (userCenterRes.getApp_type().equals("web"))
            mIView.toWeb(userCenterRes.getUrl());
        else if (userCenterRes.getApp_type().equals("app")) {
            if (Uri.parse(userCenterRes.getUrl()).getHost().equalsIgnoreCase("action")) {
                mIView.actionSetUp();
            } else {
                mIView.toActivity(userCenterRes.getUrl());
            }
        }
    }

    //退出登录
    public void setUp(boolean isOk) {
        // Logout only proceeds when confirmed; otherwise a toast is shown and nothing else
        // changes.
        if (isOk)
            mIView.setUp();
        else
            ToastUtil.show("取消注销");
    }

    //打开意见反馈
    public void feedback() {
        // The feedback setting as the global config stored it.
        mIView.onFeedback(new UserFeedbaskRes().getJsonObjFromStr(ConfigGlobalSp.getInstance().getFeedbackMail()));
    }

    //检查更新
    public boolean upData(boolean isUserCenter) {
        return false;
    }
}

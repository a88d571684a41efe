package com.renvanex.aq.mobilecenter.presenter;

import com.example.workmoudle.work.bean.AllAppRes;
import com.example.workmoudle.work.bean.AppSaveRequest;
import com.example.workmoudle.work.bean.MultiWorkItem;
import com.example.workmoudle.work.bean.MyAppRes;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IWorkView;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * The work tab: loads the user's apps and the app catalogue, and edits the user's list (add,
 * remove, reorder, save).
 */
public class WorkPresenter extends BasePresenter<IWorkView> {
    private static final String TITLE_MY_APP = "我的应用";
    // The user's apps, header first, as shown in the edit list.
    private final List<MultiWorkItem> myApps = new ArrayList<>();
    // The whole catalogue: the user's apps, then each category.
    private final List<MultiWorkItem> allApps = new ArrayList<>();
    private boolean isEdit;

    public WorkPresenter(IWorkView view) {
        super(view);
    }

    public void getTicket(long timestamp) {
        TicketModel.getInstance().getTicket(timestamp, new TicketModel.TicketCallback() {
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

    public void getMyApp(final long timestamp) {
        isEdit = false;
        request(timestamp, "APP_GETMYAPP", "", new GenericsCallback<MyAppRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mIView.onFail();
            }

            @Override
            public void onResponse(MyAppRes response, int id) {
                if (response == null || response.getValue() == null) {
                    mIView.onFail();
                    return;
                }
                myApps.clear();
                myApps.add(new MultiWorkItem(MultiWorkItem.TEXT, MultiWorkItem.SPAN_SIZE_4, false, new MultiWorkItem.WorkItem(TITLE_MY_APP)));
                for (MyAppRes.ValueBean bean : response.getValue()) {
                    myApps.add(appItem(bean.getName(), bean.getIcon(), true, bean.getId(), bean.getUrl()));
                }
                mIView.onMyAppSuccess(myApps);
                getAllApp(timestamp);
            }
        });
    }

    private void getAllApp(long timestamp) {
        request(timestamp, "App_AppView", "", new GenericsCallback<AllAppRes>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mIView.onFail();
            }

            @Override
            public void onResponse(AllAppRes response, int id) {
                if (response == null || response.getValue() == null) {
                    mIView.onFail();
                    return;
                }
                allApps.clear();
                allApps.addAll(myApps);
                for (AllAppRes.ValueBean category : response.getValue()) {
                    allApps.add(new MultiWorkItem(MultiWorkItem.TEXT, MultiWorkItem.SPAN_SIZE_4, isEdit, new MultiWorkItem.WorkItem(category.getCategoryName())));
                    if (category.getMobileAppList() == null) {
                        continue;
                    }
                    for (AllAppRes.ValueBean.MobileAppListBean app : category.getMobileAppList()) {
                        allApps.add(appItem(app.getName(), app.getIcon(), isMine(app.getId()), app.getId(), app.getUrl()));
                    }
                }
                mIView.onAllAppSuccess(allApps);
            }
        });
    }

    /**
     * Opens the edit list of the user's apps.
     */
    public void editApp() {
        isEdit = true;
        for (int i = 1; i < myApps.size(); i++) {
            MultiWorkItem.WorkItem app = myApps.get(i).getWorkItem();
            myApps.set(i, appItem(app.getName(), app.getImgPath(), true, app.getAppId(), app.getLinkUrl()));
        }
        mIView.onMyAppSuccess(myApps);
    }

    /**
     * Adds the catalogue app at position to the user's apps; an app already there is left alone.
     */
    public void addApp(int position) {
        MultiWorkItem item = allApps.get(position);
        if (item.getItemType() == MultiWorkItem.TEXT || isMine(item.getWorkItem().getAppId())) {
            return;
        }
        MultiWorkItem.WorkItem app = item.getWorkItem();
        myApps.add(appItem(app.getName(), app.getImgPath(), true, app.getAppId(), app.getLinkUrl()));
        mIView.onMyAppSuccess(myApps);
    }

    public void removeApp(int position) {
        if (position > 0 && position < myApps.size()) {
            myApps.remove(position);
            mIView.onMyAppSuccess(myApps);
        }
    }

    /**
     * Moves an app within the user's list; the header (position 0) stays first.
     */
    public void swap(int from, int to) {
        if (from > 0 && to > 0 && from < myApps.size() && to < myApps.size()) {
            Collections.swap(myApps, from, to);
        }
    }

    /**
     * Saves the user's list in its current order.
     */
    public void editWell(long timestamp) {
        List<String> ids = new ArrayList<>();
        for (int i = 1; i < myApps.size(); i++) {
            ids.add(myApps.get(i).getWorkItem().getAppId());
        }
        String params = new AppSaveRequest(ids.toArray(new String[0])).toJsonString();
        request(timestamp, "App_SaveMyApp", params, new GenericsCallback<String>(new JsonGenericsSerializator()) {
            @Override
            public void onError(Call call, Exception e, int id) {
                mIView.onSaveAppFail();
            }

            @Override
            public void onResponse(String response, int id) {
                isEdit = false;
                mIView.onSaveSuccess();
            }
        });
    }

    /**
     * Opens the catalogue app at position.
     */
    public void go(int position) {
        MultiWorkItem item = allApps.get(position);
        if (item.getItemType() != MultiWorkItem.TEXT) {
            mIView.go(item.getWorkItem().getLinkUrl());
        }
    }

    private boolean isMine(String appId) {
        for (int i = 1; i < myApps.size(); i++) {
            if (myApps.get(i).getWorkItem().getAppId().equals(appId)) {
                return true;
            }
        }
        return false;
    }

    private MultiWorkItem appItem(String name, String icon, boolean mine, String id, String url) {
        int mark = mine ? R.mipmap.icon_roundreduce : R.mipmap.icon_roundadd;
        return new MultiWorkItem(MultiWorkItem.IMG_TEXT, MultiWorkItem.SPAN_SIZE_1, isEdit,
                new MultiWorkItem.WorkItem(name, icon, mine, id, url, mark, isEdit));
    }

    private <T> void request(long timestamp, String method, String params, GenericsCallback<T> callback) {
        String ticket = TicketSp.getInstance().getTicket();
        String url = ApiServiceManager.getNewUrl("MobileMain", "App", params, timestamp + "", ticket);
        OkHttpUtils.post().url(url)
                .addParams("method", method)
                .addParams("paramsValue", params)
                .addParams("ticket", ticket)
                .addParams("timestamp", timestamp + "")
                .build().execute(callback);
    }
}

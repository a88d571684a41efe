/*
 * Builds the row list for a colleague screen and sends row taps to the view.
 * getDepartmentListFirst loads departments over the network. On success it stores them and calls
 * addItem, which appends rows in a fixed order and hands the whole list to the view through
 * onSuccess. The rows are a background divider, the friends and group-chat entries, a labelled
 * department section, and a labelled section of locally stored employees when there are any. Each
 * row is a MultiColleagueItem whose numeric type also decides where toActivity navigates.
 */
package com.renvanex.aq.mobilecenter.presenter.colleague;

import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.UserEntity;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.model.ColleagueModel;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.EmployeeRes;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IColleagueOldView;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.database.EmployeeDao;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MultiColleagueItem;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.MyFriendItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;

public class ColleagueOldPresenter extends BasePresenter<IColleagueOldView> {

    /**
     * Departments from the last successful response. addDepartmeant iterates this list, so it must
     * be set before addItem runs; getDepartmentListFirst sets it just before that call.
     */
    private List<DepartmeantRes.ValueBean> valueList;

    /**
     * Rows in display order. The same list is passed to the view, and toActivity reads it by the
     * position the view reports.
     */
    private List<MultiColleagueItem> arrayList = new ArrayList<>();

    /**
     * Constructor injection; ColleagueOldPresenter_Factory calls this with the view taken from its
     * provider.
     */
    @Inject
    public ColleagueOldPresenter(IColleagueOldView view) {
        super(view);
    }


    public void getDepartmentListFirst(long ticket) {
        try {
            // The ticket is integer-divided by 1000, so 1234567 becomes 1234. An
            // InvalidTicketException thrown while issuing the request is reported as
            // onInvalidTicket, and the call is tied to the view's lifecycle subject.
            ColleagueModel.getInstance().getDepartmentList(ticket / 1000, "", new GenericsCallback<DepartmeantRes>(new JsonGenericsSerializator()) {

                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.onFail();
                }

                @Override
                public void onResponse(DepartmeantRes response, int id) {
                    // Code 0 rebuilds the rows, code 1 means an invalid ticket, and any other code
                    // toasts the server message and reports failure. The response is logged in
                    // every case.
                    if (response.getCode() == 0) {
                        // The list is cleared before rebuilding; without this, a second successful
                        // load would append a second copy of every row.
                        arrayList.clear();
                        valueList = response.getValue();
                        addItem();
                    } else if(response.getCode() == 1) {
                        mIView.onInvalidTicket();
                    } else {
                        ToastUtil.show(response.getMessage());
                        mIView.onFail();
                    }

                    LogUtil.e(response);
                }
            },mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        }
    }

    public void getTicket(long ticket) {
        TicketModel.getInstance().getTicket(ticket, new TicketModel.TicketCallback() {
            @Override
            public void onSuccess() {
                mIView.onTicketSuccess();
            }

            @Override
            public void onFail() {
                mIView.onFail();
            }
        },  mIView.getLifeSubject());
    }

    /**
     * i must be a valid index into the last built list. Divider types 2 and 4 do nothing. For
     * example, with no stored employees: 0 is the background divider, 1 opens friends, 2 opens
     * groups, 3 is the department header, and 4 opens the first department.
     */
    public void toActivity(int i) {
        if (arrayList.size() > 0) {
            MultiColleagueItem item = arrayList.get(i);
            if (1 == item.getItemType()) {
                LogUtil.e((DepartmeantRes.ValueBean)item.getData());
                DepartmeantRes.ValueBean data = (DepartmeantRes.ValueBean) item.getData();
                mIView.toDepartmentActivity(data);
            } else if (3 == item.getItemType()) {
                mIView.toEmployeeActivity((EmployeeRes.ValueBean) item.getData());
            } else if (5 == item.getItemType()) {
                mIView.toMyFriendsActivity();
            }  else if (6 == item.getItemType()) {
                mIView.toAllGroupsActivity();
            }
        }
    }

    /**
     * 处理Item布局格式并添加数据
     */
    private void addItem() {

        // The order of these calls fixes the row positions that toActivity depends on.
        addBgDiv();
        addDefaults();
        addDepartmeant();
        addEmployee();
        mIView.onSuccess(arrayList);

    }

    private void addDefaults() {
        // The friends row carries the friend-application count read from the local database when
        // the list is built. It changes only when the list is rebuilt.
        MyFriendItem item = new MyFriendItem("我的好友", IMDataBase.create().friendApplyDao().loadFriendApplysCounts());
        MultiColleagueItem friends = new MultiColleagueItem<MyFriendItem>(5, item);
        MultiColleagueItem groups = new MultiColleagueItem<String>(6, "群聊");
        arrayList.add(friends);
        arrayList.add(groups);
    }

    private void addEmployee() {
        List<EmployeeRes.ValueBean> select = new EmployeeDao(MyApplication.getInstance()).select();
        // With nothing stored, the section is skipped entirely, including its header.
        if(select.size() == 0 ) {
            return;
        }
        addDiv("常用联系人");
        // The order returned by select is reversed in place before the rows are added.
        Collections.reverse(select);
        for (EmployeeRes.ValueBean valueBean:select){
            MultiColleagueItem<EmployeeRes.ValueBean> multiItem = new MultiColleagueItem<EmployeeRes.ValueBean>(3, valueBean);
            // Looks up a local user by the nickname without its domain. If one is found, its uid
            // is split by IDUtils into area and numeric ids, and these are written onto the stored
            // bean itself.
            UserEntity userEntity = IMDataBase.create().userInfoDao().loadUserEntityByNickName(multiItem.getData().getUserNameWithoutDomain());
            if(userEntity != null) {
                String areaAndNumId[] = IDUtils.getUserAreaAndNumId(userEntity.uid);
                multiItem.getData().setAreaId(NumberUtils.safeInt(areaAndNumId[0]));
                multiItem.getData().setNumId(NumberUtils.safeInt(areaAndNumId[1]));
            }

            arrayList.add(multiItem);
        }
    }


    private void addDiv(String name) {
        MultiColleagueItem<String> divItem = new MultiColleagueItem<String>(2, name);
        arrayList.add(divItem);
    }

    private void addBgDiv() {
        // A type-4 row with no text serves as the background divider at the top.
        MultiColleagueItem<String> divItem = new MultiColleagueItem<String>(4, "");
        arrayList.add(divItem);
    }

    private void addDepartmeant() {
        addDiv("部门");
        // A type-2 header is followed by one type-1 row per department. valueList must be non-null
        // at this point.
        for (DepartmeantRes.ValueBean valueBean : valueList) {
            MultiColleagueItem<DepartmeantRes.ValueBean> deparmeantItem = new MultiColleagueItem<DepartmeantRes.ValueBean>(1, valueBean);
            arrayList.add(deparmeantItem);
        }
    }
}

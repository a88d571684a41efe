/*
 * Fetches the plain department or employee list for the colleague screen, turns it into sorted
 * SortModels with pinyin letters, and passes it to the IDepartmeantView. Errors and non-zero codes
 * go straight to onFail, with no local fallback. The sorted list stays in mSortList, which
 * onClickWitch indexes to open the chosen employee or department, so clicks refer to the most
 * recent fill. getImData then resolves IM area and number ids for employee entries, first from the
 * local user table and otherwise through a search request whose reply is stored and announced with
 * GetIMinfoEvent.
 */
package com.renvanex.aq.mobilecenter.presenter.colleague;

import android.util.Log;

import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.UserEntity;
import chat.rocket.android.event.GetIMinfoEvent;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.model.ColleagueModel;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.EmployeeRes;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IDepartmeantView;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.PinyinComparator;
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.SortModel;
import com.zenrelio.wisdomchat.base.adapter.jni.OStreamJni;
import com.melnotro.network.Connection;
import com.zenrelio.wisdomchat.base.adapter.enums.Ask;
import com.melnotro.protobuf.ProtoReqSearchByUid;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;

/**
 * mSortList is shared by both fill methods and onClickWitch; employeeList and departList keep the
 * last raw response.
 */
public class DepartmeantPresenter extends BasePresenter<IDepartmeantView> {
    private List<SortModel> mSortList = new ArrayList<>();
    private PinyinComparator mComparator = new PinyinComparator();
    private List<EmployeeRes.ValueBean> employeeList;
    private List<DepartmeantRes.ValueBean> departList;

    public DepartmeantPresenter(IDepartmeantView iDepartmeantView) {
        super(iDepartmeantView);
    }

    /**
     * Both branches pass the keyword and the version; whichever list arrives replaces the contents
     * of mSortList.
     */
    public void getData(String keyword, boolean isDepartment, long version) {
        if (isDepartment) {
            getDepartmentList(keyword,version);
        } else {
            getEmployeeList(keyword,version);
        }
    }

    /**
     * 获取员工列表
     *
     * @param keyword
     * @param version
     */
    private void getEmployeeList(String keyword, long version) {
        try {
            // The version is integer-divided by 1000, so 2500 is sent as 2.
            ColleagueModel.getInstance().getEmployeeList(version/1000, keyword, new GenericsCallback<EmployeeRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.onFail();
                }

                @Override
                public void onResponse(EmployeeRes response, int id) {
                    LogUtil.e(response);
                    if (response.getCode() == 0) {
                        // The raw list is kept, and the sorted list given to the view is mSortList
                        // itself.
                        employeeList = response.getValue();
                        mIView.onSuccessList(filledEmployeeData(employeeList));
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
     * 获取部门列表
     *
     * @param keyword
     * @param version
     */
    private void getDepartmentList(String keyword, long version) {
        try {
            ColleagueModel.getInstance().getDepartmentList(version/1000, keyword, new GenericsCallback<DepartmeantRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    mIView.onFail();
                }

                @Override
                public void onResponse(DepartmeantRes response, int id) {
                    if (response.getCode() == 0) {
                        // A zero code keeps the raw departments and shows them through the shared
                        // sorted list.
                        departList = response.getValue();
                        mIView.onSuccessList(filledDepartListData(departList));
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
     * 为部门列表填充数据
     *
     * @param list
     * @return
     */
    private List<SortModel> filledDepartListData(List<DepartmeantRes.ValueBean> list) {
        // Clearing first means the returned list holds only these departments, grouped under the
        // uppercase first pinyin letter or '#'. The pinyin must be non-empty for substring(0, 1).
        mSortList.clear();
        for (DepartmeantRes.ValueBean bean : list) {
            SortModel sortModel = new SortModel();
            sortModel.setName(bean.getDepartmentName());
            sortModel.setEmployee(false);
            sortModel.setData(bean);
            String pinyin = PinyinUtils.getPingYin(bean.getDepartmentName());
            String firstLetter = pinyin.substring(0, 1).toUpperCase();
            if (firstLetter.matches("[A-Z]")) {
                sortModel.setLetters(firstLetter.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }

        Collections.sort(mSortList, mComparator);
        return mSortList;
    }


    public void getTicket(long pid) {
        TicketModel.getInstance().getTicket(pid, new TicketModel.TicketCallback() {
            @Override
            public void onSuccess() {
                mIView.onTicketSuccess();
            }

            @Override
            public void onFail() {
                mIView.onFail();
            }
        },mIView.getLifeSubject());
    }

    /**
     * * 为员工列表填充数据
     *
     * @param list
     * @return
     */
    private List<SortModel> filledEmployeeData(List<EmployeeRes.ValueBean> list) {
        // Same lettering as the department fill, keyed on the user name without its domain and
        // marked as an employee.
        mSortList.clear();
        for (EmployeeRes.ValueBean bean : list) {
            SortModel sortModel = new SortModel();
            sortModel.setName(bean.getUserNameWithoutDomain());
            sortModel.setEmployee(true);
            sortModel.setData(bean);
            String pinyin = PinyinUtils.getPingYin(bean.getUserNameWithoutDomain());
            String firstLetter = pinyin.substring(0, 1).toUpperCase();
            if (firstLetter.matches("[A-Z]")) {
                sortModel.setLetters(firstLetter.toUpperCase());
            } else {
                sortModel.setLetters("#");
            }

            mSortList.add(sortModel);
        }

        Collections.sort(mSortList, mComparator);
        return mSortList;
    }

    /**
     * Every entry's data must be an EmployeeRes.ValueBean. A user already stored under the same
     * nickname gets area and number ids from its stored uid, and an event is posted at once.
     * Otherwise a search is sent with the part of the user id after the first backslash, so
     * corp\bob sends bob.
     */
    public void getImData(List<SortModel> list) {
        for (SortModel model : list) {
            // A request and its callback are created for every entry, but the request is sent only
            // when the local lookup misses.
            ProtoReqSearchByUid searchByUidRequest = new ProtoReqSearchByUid(Connection.getInstance(), (resultCode, status, extra, dataPtr) -> {
                try {
                    OStreamJni oStreamJni = new OStreamJni(dataPtr);
                    byte[] body = oStreamJni.ReadData();
                    ImCli.RespInfoByUserid respInfoByUserid = ImCli.RespInfoByUserid.parseFrom(body);
                    ImCli.RespInfoByUserid.Flag flag = respInfoByUserid.getFlag();
                    // Flag number 0 is the only case that stores the user; any other flag still
                    // posts the event below.
                    if (flag.getNumber() == 0) {
                        //插入一条数据
                        UserEntity entity = new UserEntity(
                                IDUtils.getUserIdByAreaAndNum(
                                        respInfoByUserid.getAreaid(),
                                        respInfoByUserid.getNumid()),
                                respInfoByUserid.getNickname().toStringUtf8());

                        IMDataBase.create().userInfoDao().insertUser(entity);

                        // The reply is matched against every entry, case-insensitively on the name
                        // after the backslash, so entries with the same name all receive the same
                        // ids.
                        for (SortModel data : list) {
                            EmployeeRes.ValueBean valueBean = (EmployeeRes.ValueBean) data.getData();
                            if (valueBean.getUserId().split("\\\\")[1].equalsIgnoreCase(respInfoByUserid.getUserid().toStringUtf8())) {
                                valueBean.setAreaId(respInfoByUserid.getAreaid());
                                valueBean.setNumId(respInfoByUserid.getNumid());
                            }
                        }
                    }

                    // Posted for every reply that parses, whether or not ids were found.
                    EventBusUtil.postEvent(new GetIMinfoEvent());

                    Log.d("RespInfoByUserid ", "RespInfoByUserid *********:"
                            + "\nflag:" + flag.name()
                            + "\naskId：" + respInfoByUserid.getAskid()
                            + "\nareaid:" + respInfoByUserid.getAreaid()
                            + "\nnumId:" + respInfoByUserid.getNumid()
                            + "\nnikename:" + respInfoByUserid.getNickname().toStringUtf8()
                            + "\n");
                } catch (Exception e) {
                    // A failure while reading or parsing the reply is only printed, and no event
                    // is posted in that case.
                    e.printStackTrace();
                }
            });
            EmployeeRes.ValueBean valueBean = (EmployeeRes.ValueBean) model.getData();
            UserEntity userEntity = IMDataBase.create().userInfoDao()
                    .loadUserEntityByNickName(valueBean.getUserNameWithoutDomain());
            if (userEntity != null) {
                // The stored uid is split back into its area and number parts, and each part is
                // converted with safeInt.
                String[] split = IDUtils.getUserAreaAndNumId(userEntity.uid);
                valueBean.setAreaId(NumberUtils.safeInt(split[0]));
                valueBean.setNumId(NumberUtils.safeInt(split[1]));
                EventBusUtil.postEvent(new GetIMinfoEvent());

            } else {
                searchByUidRequest.ReqUserInfosById(Ask.getAskId(), valueBean.getUserId().split("\\\\")[1]);
            }
        }
    }

    /**
     * position indexes mSortList, so it must come from the list last filled. isEmployee chooses
     * the cast, and it has to match the type of data that list holds.
     */
    public void onClickWitch(boolean isEmployee, int position) {
        if (isEmployee) {
            LogUtil.e(mSortList.get(position).getData());
            mIView.toEmployeeActivity((EmployeeRes.ValueBean) mSortList.get(position).getData());
        } else {
            mIView.toDepartMentActivity((DepartmeantRes.ValueBean) mSortList.get(position).getData());
        }
    }
}

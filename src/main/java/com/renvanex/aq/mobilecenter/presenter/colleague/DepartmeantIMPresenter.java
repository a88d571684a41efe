/*
 * Loads the colleague directory for the IM screen and hands each result to the IMyDepartmentView:
 * either the department tree or the department member groups, plus the helper list. Each remote
 * fetch follows one pattern. A zero response code shows the server value and then replaces the
 * local IMDataBase copy. A network error or a non-zero code instead rebuilds the same shape from
 * the database, and gives onFail when no version row is stored. An InvalidTicketException raised
 * while a request is being started is sent to onInvalidTicket, and helper search reads only the
 * local helper table.
 */
package com.renvanex.aq.mobilecenter.presenter.colleague;

import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.Helper;
import chat.rocket.android.search.LocalSearch;

import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.model.ColleagueModel;
import com.renvanex.aq.mobilecenter.model.TicketModel;
import com.renvanex.aq.mobilecenter.model.UserAccountModel;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.EmployeeRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.renvanex.aq.mobilecenter.presenter.base.BasePresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IMyDepartmentView;
import com.zenrelio.wisdomchat.base.adapter.utlis.IMDBUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.exception.InvalidTicketException;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.PinyinComparator;
import com.zenrelio.wisdomchat.base.adapter.utlis.PinyinUtils;
import com.renvanex.aq.mobilecenter.view.adapter.colleague.SortModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;

/**
 * mSortList and mComparator are shared by both fill methods; each fill clears mSortList and
 * returns that same instance, so a later fill changes any list a caller received earlier.
 */
public class DepartmeantIMPresenter extends BasePresenter<IMyDepartmentView> {
    private List<SortModel> mSortList = new ArrayList<>();
    private PinyinComparator mComparator = new PinyinComparator();
    private List<EmployeeRes.ValueBean> employeeList;
    private List<DepartmeantRes.ValueBean> departList;

    /**
     * Receives the view that gets every callback below; the base class keeps it as mIView.
     */
    @Inject
    public DepartmeantIMPresenter(IMyDepartmentView iDepartmeantView) {
        super(iDepartmeantView);
    }

    /**
     * Only the member branch passes the keyword on; the department request takes the version
     * alone.
     */
    public void getData(boolean isDepartment, long version,String keyword){
        if(isDepartment){
            getDepartmentList(version);
        }else{
            getEmployeeList(version,keyword);
        }
    }

    /**
     * 获取员工列表
     *
     * @param version
     * @param keyword
     */
    private void getEmployeeList(long version, String keyword) {
        try {
            // The version is integer-divided by 1000 before sending, so 5999 goes out as 5, and
            // the request is tied to the view's lifecycle subject.
            ColleagueModel.getInstance().getIMDepartmentMemberList(version/1000, keyword, new GenericsCallback<DepartmentMembersIMRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    // A failed call falls back to the cached members, so the view can still get
                    // data without the server.
                    showLocalDepartmentMembers();
                }

                @Override
                public void onResponse(DepartmentMembersIMRes response, int id) {
                    LogUtil.e(response);
                    if (response.getCode() == 0) {
                        // The server value reaches the view first and is then written to the
                        // database as the new cache.
                        mIView.onSuccessMembers(response.getValue());
                        saveDepartmentMembersToDb(response.getValue());
                    } else {
                        // A non-zero code is handled like a network error and shows the cached
                        // copy.
                        showLocalDepartmentMembers();
                    }
                }
            }, mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            // Only the starting call can throw this here; the callbacks run later, outside this
            // try.
            mIView.onInvalidTicket();
        }
    }

    /**
     * Rebuilds a member response from three tables. The first stored version row is the root, its
     * groups come from the group table, and each group's members are looked up by that group's
     * name. Without a version row the view gets onFail, even if groups are stored.
     */
    private void showLocalDepartmentMembers() {
        DepartmentMembersIMRes.ValueBean valueBean = null;
        List<DepartmentMembersIMRes.ValueBean> departmentGroupVersions = IMDataBase.create().departmentGroupVersionDao().loadDepartmentGroupVersions();
        if(departmentGroupVersions != null && departmentGroupVersions.size() != 0){
            valueBean = departmentGroupVersions.get(0);
        }

        if(valueBean != null){
            List<DepartmentMembersIMRes.ValueBean.DepartmentBean> departmentGroups = IMDataBase.create().departmentGroupDao().loadDepartmentGroups();
            if (departmentGroups != null) {
                // An empty but non-null group list is still attached, so the view may receive a
                // version that has no groups.
                valueBean.setDepartmentList(departmentGroups);

                for (DepartmentMembersIMRes.ValueBean.DepartmentBean departmentGroup : departmentGroups) {
                    String departmentName = departmentGroup.getDepartmentName();
                    List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> departmentMembers = IMDataBase.create().departmentGroupMembersDao().loadDepartmentMembersByGroupName(departmentName);
                    departmentGroup.setMemberList(departmentMembers);
                }
            }

            mIView.onSuccessMembers(valueBean);
        } else{
            mIView.onFail();
        }
    }

    /**
     * Replaces the whole member cache. All three tables are emptied first, so a null value leaves
     * the cache empty rather than stale. Members are inserted group by group, and groups whose
     * member list is null are skipped.
     */
    private void saveDepartmentMembersToDb(DepartmentMembersIMRes.ValueBean value) {
        IMDataBase.create().departmentGroupVersionDao().deleteAll();
        IMDataBase.create().departmentGroupDao().deleteAll();
        IMDataBase.create().departmentGroupMembersDao().deleteAll();
        if(value != null) {
            IMDataBase.create().departmentGroupVersionDao().insertDepartmentGroupVersion(value);

            List<DepartmentMembersIMRes.ValueBean.DepartmentBean> departmentList = value.getDepartmentList();
            if(departmentList != null){
                IMDataBase.create().departmentGroupDao().insertDepartmentGroups(departmentList);
                for (DepartmentMembersIMRes.ValueBean.DepartmentBean departmentBean : departmentList) {
                    List<DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean> memberList = departmentBean.getMemberList();
                    if(memberList != null){
                        IMDataBase.create().departmentGroupMembersDao().insertDepartmentMembers(memberList);
                    }
                }
            }
        }
    }

    /**
     * 获取部门列表
     *
     * @param version
     */
    private void getDepartmentList(long version) {
        try {
            // Same version division as the member request; no keyword is sent for departments.
            ColleagueModel.getInstance().getIMDepartmentList(version/1000, new GenericsCallback<DepartmeantIMRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showLocalDepartments();
                }

                @Override
                public void onResponse(DepartmeantIMRes response, int id) {
                    if (response.getCode() == 0) {
                        mIView.onSuccess(response.getValue());
                        saveDepartmentToDb(response.getValue());
                    } else {
                        showLocalDepartments();
                    }
                }
            }, mIView.getLifeSubject());

        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        }
    }

    /**
     * Counterpart of showLocalDepartmentMembers for the department tree, with children matched by
     * departmentPath instead of a name.
     */
    private void showLocalDepartments() {
        DepartmeantIMRes.ValueBean valueBean = null;
        List<DepartmeantIMRes.ValueBean> departmentVersions = IMDataBase.create().departmentVersionDao().loadDepartmentVersions();
        if(departmentVersions != null && departmentVersions.size() != 0){
            valueBean = departmentVersions.get(0);
        }

        if(valueBean != null){
            List<DepartmeantIMRes.ValueBean.DepartmentBean> departments = IMDataBase.create().departmentDao().loadDepartments();
            // Unlike the member fallback, an empty department list is not attached, so the version
            // row keeps the list it was loaded with.
            if(departments != null && departments.size() > 0){
                for (DepartmeantIMRes.ValueBean.DepartmentBean department : departments) {
                    String departmentPath = department.getDepartmentPath();
                    List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> departmentChildren = IMDataBase.create().departmentChildDao().loadDepartmentChildren(departmentPath);
                    department.setChildDepartment(departmentChildren);
                }
                valueBean.setDepartmentList(departments);
            }
            mIView.onSuccess(valueBean);
        } else {
            mIView.onFail();
        }
    }

    /**
     * Clears the three department tables before inserting, so a null value empties the cache.
     */
    private void saveDepartmentToDb(DepartmeantIMRes.ValueBean value) {
        IMDataBase.create().departmentVersionDao().deleteAll();
        IMDataBase.create().departmentDao().deleteAll();
        IMDataBase.create().departmentChildDao().deleteAll();

        if(value != null){
            IMDataBase.create().departmentVersionDao().insertDepartmentVersion(value);
            List<DepartmeantIMRes.ValueBean.DepartmentBean> departments = value.getDepartmentList();
            if(departments != null) {
                IMDataBase.create().departmentDao().insertDepartments(departments);

                for (DepartmeantIMRes.ValueBean.DepartmentBean department : departments) {
                    List<DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean> childs = department.getChildDepartment();
                    if(childs != null) {
                        for (DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean child : childs) {
                            // Each child is stamped with its parent's departmentPath before
                            // insertion, because showLocalDepartments loads children by that path.
                            // Children of a department with path P are stored under P and come
                            // back when P is queried.
                            child.setDepartmentPath(department.getDepartmentPath());
                        }
                        IMDataBase.create().departmentChildDao().insertDepartmentChildren(childs);
                    }
                }
            }
        }
    }

    /**
     * On success the helper value is stored on the application object, shown, and saved through
     * IMDBUtils, in that order; otherwise the stored helpers are shown.
     */
    public void getHelperList(){
        try {
            ColleagueModel.getInstance().getHelperList(new GenericsCallback<IMHelperRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showLocalHelpers();
                }

                @Override
                public void onResponse(IMHelperRes response, int id) {
                    if(response.getCode() == 0){
                        MyApplication.getInstance().setValue(response.getValue());
                        mIView.onSuccessHelpers(response.getValue());
                        IMDBUtils.saveHelpersToDb(response.getValue());
                    } else{
                        showLocalHelpers();
                    }
                }
            }, mIView.getLifeSubject());
        } catch (InvalidTicketException e) {
            mIView.onInvalidTicket();
        }
    }

    public void getOutsideHelpers(long myId) {
        try {
            // Same success and fallback handling as getHelperList, but the list comes from the
            // account model for the given user id.
            UserAccountModel.getInstance().getHelperList(myId,new GenericsCallback<IMHelperRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    showLocalHelpers();
                }

                @Override
                public void onResponse(IMHelperRes response, int id) {
                    if(response.getCode() == 0){
                        MyApplication.getInstance().setValue(response.getValue());
                        mIView.onSuccessHelpers(response.getValue());
                        IMDBUtils.saveHelpersToDb(response.getValue());
                    } else{
                        showLocalHelpers();
                    }
                }
            });
        }catch (InvalidTicketException exception) {
            mIView.onInvalidTicket();
        }
    }

    /**
     * Shows the cached helpers; an empty stored list is reported as onFail.
     */
    private void showLocalHelpers() {
        List<IMHelperRes.ValueBean> helpers = IMDBUtils.getHelpersFromDb();
        if(helpers.size() > 0){
            mIView.onSuccessHelpers(helpers);
        } else{
            mIView.onFail();
        }
    }

    /**
     * Searches the cached helpers by nickname and its pinyin through LocalSearch. Each entry
     * carries its Helper as the source, and every result is cast back to Helper, so the results
     * must be those source objects. When nothing matches, the view receives no callback at all.
     */
    public void searchHelpersByText(String text) {
        List<Helper> helpers = IMDataBase.create().helperDao().loadHelpers();
        List<LocalSearch.SearchModel> searchList = new ArrayList<>();
        for (Helper helper : helpers) {
            LocalSearch.SearchModel searchModel = new LocalSearch.SearchModel();
            searchModel.title = helper.nickname;
            searchModel.pinyin = helper.nicknamePinyin;
            searchModel.source = helper;
            searchList.add(searchModel);
        }

        List searchResult = LocalSearch.Search(text, searchList);
        if(searchResult.size() > 0){
            List<IMHelperRes.ValueBean> result = new ArrayList<>();
            for (Object object : searchResult) {
                Helper helper = (Helper) object;
                IMHelperRes.ValueBean valueBean = IMHelperRes.fromHelper(helper);
                result.add(valueBean);
            }

            mIView.onSuccessHelpers(result);
        }
    }

    /**
     * 为部门列表填充数据
     *
     * @param list
     * @return
     */
    private List<SortModel> filledDepartListData(List<DepartmeantRes.ValueBean> list) {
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


    /**
     * Requests a ticket for the given id. Success goes to onTicketSuccess, and failure goes to the
     * same onFail used by the list fetches.
     */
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
}

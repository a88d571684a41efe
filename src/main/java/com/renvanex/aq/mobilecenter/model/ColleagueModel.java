/*
 * Sends the contacts and organisation requests: departments, helpers, contact search, friends,
 * colleagues, member details, numId lookup, employees and organisation search. Each method
 * serialises a request object to JSON and reads the session ticket from TicketSp. It then either
 * fetches a URL that ApiServiceManager builds from params, timestamp and ticket, or submits a
 * form. The form calls come in two styles. The "Sec" calls post to getNewUrl with a method name,
 * pid and pkey. The friend edits send a pid plus an _signature from newFormatCheckCode2. Every
 * response goes to the caller's GenericsCallback.
 */
package com.renvanex.aq.mobilecenter.model;

import com.renvanex.aq.mobilecenter.model.entity.request.ColleagueListRequset;
import com.renvanex.aq.mobilecenter.model.entity.request.DepartmentListRequest;
import com.renvanex.aq.mobilecenter.model.entity.request.IMAddFriendRequest;
import com.zenrelio.wisdomchat.contractmoudle.info.bean.IMDeleteFriendRequest;
import com.zenrelio.wisdomchat.contractmoudle.department.bean.IMDepartmentListRequest;
import com.renvanex.aq.mobilecenter.model.entity.request.IMDepartmentMemberListRequest;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFriendListRequest;
import com.zenrelio.wisdomchat.contractmoudle.info.bean.IMMemberInfoRequest;
import com.zenrelio.wisdomchat.contractmoudle.info.bean.IMUpdateRemarkRequest;
import com.zenrelio.wisdomchat.base.adapter.bean.IMUserIdRequest;
import com.renvanex.aq.mobilecenter.model.entity.request.SearchContactsRequest;
import com.zenrelio.wisdomchat.base.adapter.bean.SearchOrGanizationRequest;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.DepartmeantRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.EmployeeRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMAddFriendRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMColleagueListsRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMDeleteFriendRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMMemberInfoRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMSearchContactsRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMUserIDRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.SearchRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.LifeCycleEvent;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.RequestBody;

public class ColleagueModel {

    /**
     * The holder idiom lets the JVM create the single instance lazily and only once, on the first
     * getInstance call.
     */
    private static class SingletonHolder {
        private static final ColleagueModel instance = new ColleagueModel();
    }

    public static ColleagueModel getInstance() {
        return SingletonHolder.instance;
    }

    private ColleagueModel() {

    }

    public void getDepartmentList(long timestamp, String organizationId, GenericsCallback<DepartmeantRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent){
        DepartmentListRequest mDepartmentListRequest = new DepartmentListRequest(organizationId);
        String params = mDepartmentListRequest.toJsonString();
        LogUtil.e("===getDepartmentList===");
        // The same params, timestamp and ticket go into the URL and are repeated as form fields
        // below. The ticket is read from TicketSp separately for each.
        String url = ApiServiceManager.getNewUrl(
                "MobileMain","Sec", params, timestamp+"",
                TicketSp.getInstance().getTicket());
        LogUtil.e("==getDepartmentList====");
        OkHttpUtils.post().url(url)
                .addParams("method", "Sec_DepartmentList")
                .addParams("paramsValue", params)
                .addParams("pid", "YOUR_PID_1")
                .addParams("pkey", "YOUR_PKEY")
                .addParams("ticket",TicketSp.getInstance().getTicket())
                .addParams("timestamp",timestamp+"")
                .build().execute(callback);
    }

    public void getIMDepartmentList(long timestamp, GenericsCallback<DepartmeantIMRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent){
        // The request is always built with the literal "0" rather than a caller value.
        IMDepartmentListRequest mDepartmentListRequest = new IMDepartmentListRequest("0");
        String params = mDepartmentListRequest.toJsonString();
        final String ticket = TicketSp.getInstance().getTicket();
        LogUtil.e("===getIMDepartmentList===");
        String url = ApiServiceManager.getIMDepartmentListUrl(params,timestamp+"",ticket);
        LogUtil.e("==getIMDepartmentList====");
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    /**
     * Only the ticket goes into this URL; unlike the other list calls, no timestamp or JSON
     * parameters are sent.
     */
    public void getHelperList(GenericsCallback<IMHelperRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent){
        final String ticket = TicketSp.getInstance().getTicket();
        LogUtil.e("===getHelperList===");
        String url = ApiServiceManager.getHelperUrl(ticket);
        LogUtil.e("==getHelperList====");
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    /**
     * The caller builds the request, which is serialised with toJson rather than toJsonString as
     * in the other methods.
     */
    public void searchContacts(SearchContactsRequest request,long timestamp, GenericsCallback<IMSearchContactsRes> callback){
        String params = request.toJson();
        final String ticket = TicketSp.getInstance().getTicket();
        String url = ApiServiceManager.getSearchContactsUrl(params,timestamp+"",ticket);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getMyFriendsList(long timestamp, GenericsCallback<IMMyFriendsRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent){
        IMFriendListRequest mFriendListRequest = new IMFriendListRequest("0");
        String params = mFriendListRequest.toJsonString();
        final String ticket = TicketSp.getInstance().getTicket();
        LogUtil.e("===getMyFriendsList===");
        String url = ApiServiceManager.getIMFriendsListUrl(params,timestamp+"",ticket);
        LogUtil.e("==getMyFriendsList====");
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getColleagueLists(long timestamp, GenericsCallback<IMColleagueListsRes> callback){
        // The request is always built with 0, so callers cannot choose this value.
        ColleagueListRequset mColleagueListRequset = new ColleagueListRequset(0);
        String params = mColleagueListRequset.toJsonString();
        final String ticket = TicketSp.getInstance().getTicket();
        String url = ApiServiceManager.getColleagueListUrl(params,timestamp+"",ticket);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void addFriend(long timestamp,String memberId,String remark, GenericsCallback<IMAddFriendRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent) {
        IMAddFriendRequest mAddFriendRequest = new IMAddFriendRequest(memberId,remark);
        String params = mAddFriendRequest.toJsonString();
        final String ticket = TicketSp.getInstance().getTicket();
        LogUtil.e("===addFriend===");
        // addFriend and deleteFriend use the same editMemberFriend URL and are told apart only by
        // the HTTP method, POST here and DELETE there.
        String url = ApiServiceManager.editMemberFriend();
        LogUtil.e("==addFriend====" + "params = " + params);
        OkHttpUtils.post().url(url)
                .addParams("ticket",ticket)
                .addParams("pid","YOUR_PID_2")
                .addParams("_signature", ApiServiceManager.newFormatCheckCode2(params, timestamp+"",ticket))
                .addParams("paramsValue",params)
                .addParams("timestamp",timestamp+"")
                .build().execute(callback);
    }

    public void deleteFriend(long timestamp, String memberId, GenericsCallback<IMDeleteFriendRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent) {
        IMDeleteFriendRequest mDeleteFriendRequest = new IMDeleteFriendRequest(memberId);
        String params = mDeleteFriendRequest.toJsonString();
        final String ticket = TicketSp.getInstance().getTicket();
        LogUtil.e("===deleteFriend===");
        String url = ApiServiceManager.editMemberFriend();
        LogUtil.e("==deleteFriend====");
        // The DELETE request needs an explicit body, so the same five fields the POST calls add
        // are gathered in a map. getRequestBody then turns that map into a form.
        Map<String, String> bodyParams = new HashMap<>();
        bodyParams.put("ticket",ticket);
        bodyParams.put("pid","YOUR_PID_2");
        // This signature covers params, timestamp and ticket in the same way as the POST calls, so
        // the server can check it the same way.
        bodyParams.put("_signature", ApiServiceManager.newFormatCheckCode2(params, timestamp+"",ticket));
        bodyParams.put("paramsValue",params);
        bodyParams.put("timestamp",timestamp+"");
        RequestBody requestBody = getRequestBody(bodyParams);
        OkHttpUtils.delete().url(url).requestBody(requestBody).build().execute(callback);
    }

    /**
     * Adds every map entry as a URL-encoded form field. Fields come out in HashMap iteration
     * order, not insertion order, and an empty map gives an empty form.
     */
    private RequestBody getRequestBody(Map<String,String> params) {
        //创建一个FormBody.Builder
        FormBody.Builder builder = new FormBody.Builder();
        //遍历集合
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * This posts to the remark URL with the same signed form as addFriend, and its response is
     * parsed as IMDeleteFriendRes, the type deleteFriend uses.
     */
    public void updateFriendRemark(long timestamp, String memberId, String remark,GenericsCallback<IMDeleteFriendRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent) {
        IMUpdateRemarkRequest mUpdateRemarkRequest = new IMUpdateRemarkRequest(memberId,remark);
        String params = mUpdateRemarkRequest.toJsonString();
        final String ticket = TicketSp.getInstance().getTicket();
        LogUtil.e("===addFriend===");
        String url = ApiServiceManager.getIMMemberRemarkUrl();
        LogUtil.e("==addFriend====" + "params = " + params);
        OkHttpUtils.post().url(url)
                .addParams("ticket",ticket)
                .addParams("pid","YOUR_PID_2")
                .addParams("_signature", ApiServiceManager.newFormatCheckCode2(params, timestamp+"",ticket))
                .addParams("paramsValue",params)
                .addParams("timestamp",timestamp+"")
                .build().execute(callback);
    }

    public void getIMDepartmentMemberList(long timestamp, String departmentId, GenericsCallback<DepartmentMembersIMRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent){
        // The fixed "0" comes first and the caller's departmentId second, matching the
        // constructor's argument order.
        IMDepartmentMemberListRequest mRequest = new IMDepartmentMemberListRequest("0",departmentId);
        String params = mRequest.toJsonString();
        final String ticket = TicketSp.getInstance().getTicket();
        LogUtil.e("===getIMDepartmentMemberList===");
        String url = ApiServiceManager.getIMDepartmentMembersListUrl(params,timestamp+"",ticket);
        LogUtil.e("==getIMDepartmentMemberList====");
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getIMMemberInfoDetail(long timestamp, String memberId, GenericsCallback<IMMemberInfoRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent){
        IMMemberInfoRequest mRequest = new IMMemberInfoRequest(memberId);
        String params = mRequest.toJsonString();
        final String ticket = TicketSp.getInstance().getTicket();
        LogUtil.e("===getIMMemberInfoDetail===");
        String url = ApiServiceManager.getIMFriendDetailUrl(params,timestamp+"",ticket);
        LogUtil.e("==getIMMemberInfoDetail====");
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getUserIdByNumId(long timestamp, int numId, GenericsCallback<IMUserIDRes> callback, PublishSubject<LifeCycleEvent> mLifeCycleEvent){
        // The integer numId is put into the request JSON, and the server's reply carries the
        // matching user id in IMUserIDRes.
        IMUserIdRequest mRequest = new IMUserIdRequest(numId);
        String params = mRequest.toJsonString();
        final String ticket = TicketSp.getInstance().getTicket();
        LogUtil.e("===getUserIdByNumId===");
        String url = ApiServiceManager.getUserIdByNumd(params,timestamp+"",ticket);
        LogUtil.e("==getUserIdByNumId====" + params);
        OkHttpUtils.get().url(url).build().execute(callback);
    }

    public void getEmployeeList(long timeStamp,String organizationId, GenericsCallback<EmployeeRes> callback, PublishSubject<LifeCycleEvent> mLifeCyCleEvent){

        // The employee list reuses DepartmentListRequest, so its JSON holds only the organisation
        // id, just as in getDepartmentList.
        DepartmentListRequest request = new DepartmentListRequest(organizationId);
        String params = request.toJsonString();

        String url = ApiServiceManager.getNewUrl(
                "MobileMain","Sec", params, timeStamp+"",
                TicketSp.getInstance().getTicket());
        // The form fields match getDepartmentList except for the method name, so both go through
        // the same getNewUrl-based endpoint.
        OkHttpUtils.post().url(url)
                .addParams("method", "SEC_EMPLOYEELIST")
                .addParams("ticket",TicketSp.getInstance().getTicket())
                .addParams("pid", "YOUR_PID_1")
                .addParams("pkey", "YOUR_PKEY")
                .addParams("paramsValue", params)
                .addParams("timestamp",timeStamp+"")
                .build().execute(callback);


    }

    public void getSearchOrGanization(long timeStamp,String organizationId,String searchStr, GenericsCallback<SearchRes> callback, PublishSubject<LifeCycleEvent> mLifeCylceEvent){

        // The request carries both the organisation id and the search text, and both are
        // serialised into paramsValue below.
        SearchOrGanizationRequest request = new SearchOrGanizationRequest(organizationId,searchStr);
        String params = request.toJsonString();

        String url = ApiServiceManager.getNewUrl(
                "MobileMain","Sec", params, timeStamp+"",
                TicketSp.getInstance().getTicket());
        // The search is another Sec action, chosen by the SEC_SEARCHORGANIZATION method name, and
        // it is sent with the same pid, pkey, ticket and timestamp fields.
        OkHttpUtils.post().url(url)
                .addParams("method", "SEC_SEARCHORGANIZATION")
                .addParams("ticket",TicketSp.getInstance().getTicket())
                .addParams("pid", "YOUR_PID_1")
                .addParams("pkey", "YOUR_PKEY")
                .addParams("paramsValue", params)
                .addParams("timestamp",timeStamp+"")
                .build().execute(callback);

    }

    public void getOwnDeparetmentUsers(){

    }

}

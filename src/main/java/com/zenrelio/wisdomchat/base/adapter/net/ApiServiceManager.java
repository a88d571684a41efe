package com.zenrelio.wisdomchat.base.adapter.net;

import android.net.Uri;
import android.text.TextUtils;

import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant;
import com.zenrelio.wisdomchat.base.adapter.constant.UrlConstants;
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.Md5Util;

/**
 * 接口地址和签名。
 * 业务接口在 UrlConstants.BASE_URL 下，企业信息服务（通讯录、好友、红包）在 EIS_BASE_URL 下，云盘在 BASE_CLOUD_URL 下。
 * 签名 _signature = md5(paramsValue + timestamp + ticket)，小写十六进制；不带 ticket 的请求 ticket 记为 ""。
 * 用 NetHelper.commonGet 发的接口把参数和签名放在地址里（见 signedUrl）。
 */
public class ApiServiceManager {

    private static String base(String path) {
        return UrlConstants.getBASE_URL() + path;
    }

    private static String eis(String path) {
        return UrlConstants.getEIS_BASE_URL() + path;
    }

    /**
     * 云盘接口，groupId 为空时是个人云盘
     */
    private static String cloud(String path, String groupId) {
        String url = UrlConstants.getBASE_CLOUD_URL() + path;
        return TextUtils.isEmpty(groupId) ? url : url + "?groupId=" + Uri.encode(groupId);
    }

    /**
     * GET 地址带上 timestamp、paramsValue、pid、_signature 和 ticket
     */
    private static String signedUrl(String url, String params) {
        return signedUrl(url, params, TimeConstant.getTime(), TicketSp.getInstance().getTicket());
    }

    private static String signedUrl(String url, String params, String timestamp, String ticket) {
        return url + "?timestamp=" + timestamp
                + "&paramsValue=" + Uri.encode(params)
                + "&pid=bfapi002"
                + "&_signature=" + sign(params, timestamp, ticket)
                + "&ticket=" + Uri.encode(ticket);
    }

    private static String appendQuery(String url, String query) {
        if (url == null) {
            return "";
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    /*************************签名******************************/

    private static String sign(String params, String timestamp, String ticket) {
        return Md5Util.encode((params == null ? "" : params) + timestamp + ticket);
    }

    /**
     * bfapi001 接口的签名，带 ticket
     */
    public static String newFormatCheckCode(String params) {
        return sign(params, TimeConstant.getTime(), TicketSp.getInstance().getTicket());
    }

    public static String newFormatCheckCode2(String params) {
        return newFormatCheckCode2(params, TimeConstant.getTime());
    }

    public static String newFormatCheckCode2(String params, String timestamp) {
        return newFormatCheckCode2(params, timestamp, TicketSp.getInstance().getTicket());
    }

    public static String newFormatCheckCode2(String params, String timestamp, String ticket) {
        return sign(params, timestamp, ticket);
    }

    /**
     * 不带 ticket 的签名（登录前的接口）
     */
    public static String newFormatCheckCodeTime(String params) {
        return sign(params, TimeConstant.getTime(), "");
    }

    /**
     * timestamp 为 TimeConstant.getCurrentTime() 的毫秒值
     */
    public static String newFormatCheckCurrentTimeCode2(String params) {
        return sign(params, TimeConstant.getCurrentTime() + "", TicketSp.getInstance().getTicket());
    }

    /*************************登录和票据******************************/

    public static String getTicket() {
        return base("/api/v1/auth/ticket");
    }

    public static String refreshTicketUrl() {
        return base("/api/v1/auth/ticket/refresh");
    }

    public static String getCheckCode() {
        return base("/api/v1/auth/code");
    }

    public static String login() {
        return base("/api/v1/auth/login");
    }

    public static String bindDevice() {
        return base("/api/v1/auth/device/bind");
    }

    public static String updateDeviceToken() {
        return base("/api/v1/device/token");
    }

    public static String logoutUserUrl() {
        return base("/api/v1/auth/logout");
    }

    public static String qrcodeScan() {
        return base("/api/v1/auth/qrcode/scan");
    }

    public static String cancelLogin() {
        return base("/api/v1/auth/qrcode/cancel");
    }

    /**
     * bfapi001 接口：模块/控制器，参数由调用方作为 paramsValue 提交
     */
    public static String getNewUrl(String module, String controller, String params) {
        return base("/" + module + "/" + controller);
    }

    /*************************外部用户（邮箱账号）******************************/

    public static String checkEmailTypeUrl() {
        return base("/api/v1/outer/email/type");
    }

    public static String sendEmailCodeUrl() {
        return base("/api/v1/outer/email/code");
    }

    public static String loginUrl() {
        return base("/api/v1/outer/login");
    }

    public static String registerUrl() {
        return base("/api/v1/outer/register");
    }

    public static String resetPwdUrl() {
        return base("/api/v1/outer/password/reset");
    }

    public static String bindDeviceUrl() {
        return base("/api/v1/outer/device/bind");
    }

    public static String getAreaIdUrl() {
        return base("/api/v1/outer/area");
    }

    /*************************设备、通知、配置******************************/

    public static String getLoginDeviceList() {
        return base("/api/v1/device/list");
    }

    public static String logoutRemote() {
        return base("/api/v1/device/logout");
    }

    public static String getDeviceSetUrl() {
        return signedUrl(base("/api/v1/device/setting"), "");
    }

    public static String setDeviceSetUrl() {
        return base("/api/v1/device/setting");
    }

    public static String getNotificationSetUrl(String params) {
        return getNotificationSetUrl(params, TimeConstant.getTime(), TicketSp.getInstance().getTicket());
    }

    public static String getPostNotificationSetUrl() {
        return base("/api/v1/notification/setting");
    }

    public static String getBaseConfigUrl() {
        return getBaseConfigUrl(TimeConstant.getTimeLong());
    }

    public static String getNewUserInfo() {
        return getNewUserInfo(TicketSp.getInstance().getTicket(), TimeConstant.getTimeLong());
    }

    public static String getPowerToDoUrl(String userId, String params) {
        return signedUrl(base("/api/v1/user/permission"), params) + "&userId=" + Uri.encode(userId);
    }

    public static String getUpTime() {
        return base("/api/v1/app/version/history");
    }

    public static String getDomainWhiteList(String params) {
        return signedUrl(base("/api/v1/domain/whitelist"), params);
    }

    public static String getNewsUrl() {
        return getNewsUrl(TicketSp.getInstance().getTicket(), TimeConstant.getTimeLong());
    }

    public static String getAdUrl() {
        return getAdUrl(TicketSp.getInstance().getTicket(), TimeConstant.getTimeLong());
    }

    public static String getOSSConfig() {
        return base("/api/v1/oss/config");
    }

    public static String getstsUrl() {
        return base("/api/v1/sts/token");
    }

    public static String uploadLogs() {
        return base("/api/v1/logs");
    }

    public static String uploadCertificate() {
        return base("/api/v1/cert/upload");
    }

    public static String queryCertificate(String params) {
        return queryCertificate(params, TimeConstant.getTime(), TicketSp.getInstance().getTicket());
    }

    public static String videoCallTokenUrl() {
        return base("/api/v1/video/token");
    }

    /*************************表情******************************/

    /**
     * 自定义表情：GET 查询、POST 添加、DELETE 删除
     */
    public static String manageEmojiUrl() {
        return base("/api/v1/emoji");
    }

    public static String getEmojiListUrl() {
        return base("/api/v1/emoji/package");
    }

    /*************************小程序和网页******************************/

    public static String getCodeUrl() {
        return base("/api/v1/applet/code");
    }

    public static String getAppletInfoList() {
        return base("/api/v1/applet/list");
    }

    /**
     * 网页带上当前 ticket 打开
     */
    public static String getWebUrl(String url) {
        return appendQuery(url, "ticket=" + Uri.encode(TicketSp.getInstance().getTicket()));
    }

    /**
     * 需要登录的网页带上邮箱和授权码打开
     */
    public static String getLoginWebUrl(String url, String email, String code) {
        return appendQuery(url, "email=" + Uri.encode(email) + "&code=" + Uri.encode(code));
    }

    /*************************通讯录和好友******************************/

    public static String getHelperUrl() {
        return getHelperUrl(TicketSp.getInstance().getTicket());
    }

    public static String getSearchContactsUrl(String params) {
        return getSearchContactsUrl(params, TimeConstant.getTime(), TicketSp.getInstance().getTicket());
    }

    public static String getIMDepartmentListUrl(String params) {
        return getIMDepartmentListUrl(params, TimeConstant.getTime(), TicketSp.getInstance().getTicket());
    }

    public static String getIMDepartmentMembersListUrl(String params) {
        return getIMDepartmentMembersListUrl(params, TimeConstant.getTime(), TicketSp.getInstance().getTicket());
    }

    public static String getColleagueListUrl(String params) {
        return getColleagueListUrl(params, TimeConstant.getTime(), TicketSp.getInstance().getTicket());
    }

    public static String getIMFriendsListUrl(String params) {
        return getIMFriendsListUrl(params, TimeConstant.getTime(), TicketSp.getInstance().getTicket());
    }

    public static String getIMFriendDetailUrl(String params) {
        return getIMFriendDetailUrl(params, TimeConstant.getTime(), TicketSp.getInstance().getTicket());
    }

    /**
     * 好友：POST 添加，DELETE 删除
     */
    public static String editMemberFriend() {
        return eis("/app/v1/im/friend");
    }

    public static String getIMMemberRemarkUrl() {
        return eis("/app/v1/im/friend/remark");
    }

    public static String getUserIdByNumd(String params) {
        return getUserIdByNumd(params, TimeConstant.getTime(), TicketSp.getInstance().getTicket());
    }

    public static String getIMAreaIDUrl(String name) {
        return eis("/app/v1/im/area?name=" + Uri.encode(name));
    }

    /*************************红包和支付宝******************************/

    public static String getIMRedBagStateUrl(String ticket, String orderId) {
        return eis("/app/v1/im/redbag/state?ticket=" + Uri.encode(ticket) + "&orderId=" + Uri.encode(orderId));
    }

    public static String getIMRedBagReceiveUsersUrl(String ticket, String orderId, int page, int pageSize) {
        return eis("/app/v1/im/redbag/receive/users?ticket=" + Uri.encode(ticket) + "&orderId=" + Uri.encode(orderId)
                + "&page=" + page + "&pageSize=" + pageSize);
    }

    public static String getIMRedBagReceiveHistoryUrl(String ticket, int page, int pageSize) {
        return eis("/app/v1/im/redbag/receive/history?ticket=" + Uri.encode(ticket) + "&page=" + page + "&pageSize=" + pageSize);
    }

    public static String getIMRedBagSendHistoryUrl(String ticket, int page, int pageSize) {
        return eis("/app/v1/im/redbag/send/history?ticket=" + Uri.encode(ticket) + "&page=" + page + "&pageSize=" + pageSize);
    }

    public static String getIMIsBindZfbUrl(String ticket) {
        return eis("/app/v1/im/zfb/bind?ticket=" + Uri.encode(ticket));
    }

    public static String getIMunBindZfbUrl() {
        return eis("/app/v1/im/zfb/unbind");
    }

    public static String getIMcanB2CUrl(String ticket) {
        return eis("/app/v1/im/zfb/b2c?ticket=" + Uri.encode(ticket));
    }

    /*************************云盘******************************/

    public static String downloadCloudFileIdUrl(String groupId) {
        return cloud("/api/file/download", groupId);
    }

    public static String downloadCloudMsgFileIdUrl(String groupId) {
        return cloud("/api/file/msg/download", groupId);
    }

    public static String getCloudFileByFid(String groupId) {
        return cloud("/api/file/info", groupId);
    }

    public static String getCloudFileByMsgFid(String groupId) {
        return cloud("/api/file/msg/info", groupId);
    }

    public static String fileOpenLogUrl() {
        return cloud("/api/file/log", null);
    }

    public static String singleCreate(String groupId) {
        return cloud("/api/upload/single/create", groupId);
    }

    public static String singleComplete(String groupId) {
        return cloud("/api/upload/single/complete", groupId);
    }

    public static String multipartCreate(String groupId) {
        return cloud("/api/upload/multipart/create", groupId);
    }

    public static String multipartPart(String groupId) {
        return cloud("/api/upload/multipart/part", groupId);
    }

    public static String multipartComplete(String groupId) {
        return cloud("/api/upload/multipart/complete", groupId);
    }

    public static String multipartAbort(String groupId) {
        return cloud("/api/upload/multipart/abort", groupId);
    }

    /*************************旧版调用（自带 timestamp 和 ticket）******************************/

    /**
     * 旧版登录接口，method 由调用方作为表单参数提交
     */
    public static String getUrl(String name, String params) {
        return base("/api/v1/" + name);
    }

    public static String getNewUrl(String module, String controller, String params, String timestamp, String ticket) {
        return getNewUrl(module, controller, params);
    }

    public static String getUserInfo() {
        return base("/api/v1/user/info");
    }

    public static String getNewUserInfo(String ticket, long time) {
        return signedUrl(base("/api/v1/user/info"), "", time + "", ticket);
    }

    public static String getBaseConfigUrl(long timestamp) {
        return signedUrl(base("/api/v1/config"), "", timestamp + "", TicketSp.getInstance().getTicket());
    }

    public static String getAdUrl(String ticket, long time) {
        return signedUrl(base("/api/v1/ad"), "", time + "", ticket);
    }

    public static String getNewsUrl(String ticket, long time) {
        return signedUrl(base("/api/v1/news"), "", time + "", ticket);
    }

    public static String getNotificationSetUrl(String params, String timestamp, String ticket) {
        return signedUrl(base("/api/v1/notification/setting"), params, timestamp, ticket);
    }

    public static String queryCertificate(String params, String timestamp, String ticket) {
        return signedUrl(base("/api/v1/cert/query"), params, timestamp, ticket);
    }

    public static String getHelperUrl(String ticket) {
        return signedUrl(eis("/app/v1/im/helper"), "", TimeConstant.getTime(), ticket);
    }

    public static String getSearchContactsUrl(String params, String timestamp, String ticket) {
        return signedUrl(eis("/app/v1/im/contacts/search"), params, timestamp, ticket);
    }

    public static String getIMDepartmentListUrl(String params, String timestamp, String ticket) {
        return signedUrl(eis("/app/v1/im/department/list"), params, timestamp, ticket);
    }

    public static String getIMDepartmentMembersListUrl(String params, String timestamp, String ticket) {
        return signedUrl(eis("/app/v1/im/department/members"), params, timestamp, ticket);
    }

    public static String getColleagueListUrl(String params, String timestamp, String ticket) {
        return signedUrl(eis("/app/v1/im/colleague/list"), params, timestamp, ticket);
    }

    public static String getIMFriendsListUrl(String params, String timestamp, String ticket) {
        return signedUrl(eis("/app/v1/im/friend/list"), params, timestamp, ticket);
    }

    public static String getIMFriendDetailUrl(String params, String timestamp, String ticket) {
        return signedUrl(eis("/app/v1/im/friend/detail"), params, timestamp, ticket);
    }

    public static String getUserIdByNumd(String params, String timestamp, String ticket) {
        return signedUrl(eis("/app/v1/im/user/id"), params, timestamp, ticket);
    }

    /**
     * 按用户名查成员的其他信息，path 如 "user/info"
     */
    public static String getIMSearchMemberOtherInfoUrl(String path, String userName, String rid) {
        return eis("/app/v1/im/" + path + "?userName=" + Uri.encode(userName) + "&rid=" + Uri.encode(rid));
    }
}

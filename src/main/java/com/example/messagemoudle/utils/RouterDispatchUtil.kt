package com.example.messagemoudle.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.constant.RouterPath
import com.zenrelio.wisdomchat.base.adapter.constant.UrlConstants
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity
import com.zenrelio.wisdomchat.base.adapter.inter.OnAllGroupCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespInfoByUseridCB
import com.blankj.utilcode.util.ThreadUtils
import com.example.messagemoudle.MessageUtil
import com.example.messagemoudle.enum_.AppLinkMsgType
import com.example.messagemoudle.interface_.PullUserInfoCallback
import com.example.messagemoudle.utils.qmuiutils.utils.UrlUtils
import java.io.UnsupportedEncodingException
import java.net.URLDecoder

class RouterDispatchUtil {

    companion object {

        /**
         * Toast texts shown when a user or group lookup finds nothing.
         */
        private const val no_User = "找不到此人"

        private const val no_group = "找不到此群"

        const val not_support_path = "当前版本不支持此协议"

        /**
         * Application context, used by interceptUrlScheme to open mini-apps without needing an
         * Activity.
         */
        private val context: Context = BaseApplication.getInstance()


        /**
         * Entry point for route URIs; the Activity is only passed on to the mini-app and chat
         * handlers.
         */
        @Throws(UnsupportedEncodingException::class)
        fun schemeRouteJump(uri: Uri?, context: Activity) {
            // The whole URI string must start with the route prefix, so other schemes and hosts
            // are rejected before the path is read.
            if (uri == null || !uri.toString().startsWith("daqun://route")) {
                ToastUtil.show(not_support_path);
                return
            }
            // 没有路径时不做任何处理
            val path = uri.path ?: return
            // Paths must match exactly; a trailing slash or extra segment falls through to the
            // unsupported toast.
            when (path) {
                "/webview" -> {
                    toWebPage(uri)
                }
                "/miniapp" -> {
                    toAppletPage(uri, context)
                }
                "/user" -> {
                    toUserInfoPage(uri)
                }
                "/session" -> {
                    toChatPage(uri, context)
                }
                "/cloud" -> {
                    toCloudWebPage(uri)
                }
                else -> {
                    ToastUtil.show(not_support_path);
                }
            }
        }

        /**
         * Appends the route's whole raw query to the cloud base URL.
         */
        private fun toCloudWebPage(uri: Uri) {
            var baseCloudUrl = UrlConstants.BASE_CLOUD_URL
            val routeQuery = uri.query
            // Chooses "&" or "?" so the base URL keeps a valid query, e.g. base "...?a=1" plus
            // "b=2" gives "...?a=1&b=2".
            if (baseCloudUrl.contains("?")) {
                baseCloudUrl += "&$routeQuery"
            } else {
                baseCloudUrl += "?$routeQuery"
            }
            IntentUtils.getInstance().toWebActivity("", baseCloudUrl)
        }


        /**
         * 兼容老的路由
         */
        fun toUserInfoPageByOldRoute(routerStr: String) {
            val uri = Uri.parse(routerStr)
            val userId = uri.getQueryParameter("userId")
            // With no userId, the numeric id is used instead, parsed with NumberUtils.safeInt.
            if (userId.isNullOrEmpty()) {
                val numId = NumberUtils.safeInt(uri.getQueryParameter("numId"))
                IntentUtils.getInstance().toMemberInfoNumId(numId, "member_info_common_detail")
            } else {
                IntentUtils.getInstance().toMemberInfo(userId, "member_info_common_detail")
            }
        }


        /**
         * 跳小程序
         */
        private fun toAppletPage(uri: Uri, context: Activity) {
            // Reads appid from the split query map, but the whole original query is still
            // forwarded.
            val map = UrlUtils.urlSplit(uri.toString())
            val appId = map?.get("appid")
            val query = uri.query
            val schemeUrl = "daqun://miniapp/$appId?$query"
            Log.d("dispatchRouter", "schemeUrl =  $schemeUrl");
            IntentUtils.getInstance().toActionActivity(context, schemeUrl)
        }

        /**
         * 跳人员信息页面
         */
        private fun toUserInfoPage(uri: Uri) {
            val userId = uri.getQueryParameter("userId")
            IntentUtils.getInstance().toMemberInfo(userId, "member_info_common_detail")
        }

        /**
         * 跳Web页面
         */
        @Throws(UnsupportedEncodingException::class)
        private fun toWebPage(uri: Uri) {
            // Takes the first raw "url=" segment of the still-encoded query, drops the
            // four-character "url=" prefix and defaults to an empty string.
            var url = uri.encodedQuery?.split("&")?.firstOrNull { it.startsWith("url=") }?.substring(4) ?: ""
            url = URLDecoder.decode(url, "UTF-8")
            val map = UrlUtils.urlSplit(uri.toString())
            // The "flag_web" flag is set only when the route carries ticket=1 and the decoded URL
            // passes CommonUtil.isInWhiteList; otherwise the page opens with an empty flag.
            val canCloseWebPage = NumberUtils.safeInt(map?.get("ticket")) == 1
            var webViewFlag = ""
            if (canCloseWebPage && CommonUtil.isInWhiteList(url)) {
                webViewFlag = "flag_web"
            }
            IntentUtils.getInstance().toWebActivity(webViewFlag, url)
        }

        /**
         * 跳聊天页面
         */
        fun toChatPage(uri: Uri, context: Activity) {
            // Query values that are missing or not numbers go through NumberUtils.safeInt before
            // groupId decides between group chat and one-to-one chat.
            val userId = uri.getQueryParameter("userId")
            val areaId = NumberUtils.safeInt(uri.getQueryParameter("areaId"))
            val numId = NumberUtils.safeInt(uri.getQueryParameter("numId"))
            val groupId = NumberUtils.safeInt(uri.getQueryParameter("groupId"))
            val uid: String
            // For a group the uid is the group id as text; otherwise it is built from areaId and
            // numId.
            if (isGroup(groupId)) {
                uid = groupId.toString()
            } else {
                uid = IDUtils.getUserIdByAreaAndNum(areaId, numId)
            }
            val msgType: String? = uri.getQueryParameter("msgType")
            val link: String? = uri.getQueryParameter("link")
            val title: String? = uri.getQueryParameter("title")
            val content: String? = uri.getQueryParameter("content")
            var extBundle: Bundle? = null
            // The extra bundle is built only for card messages, compared case-insensitively; for
            // any other msgType, extBundle stays null.
            if (msgType.equals(AppLinkMsgType.Card.name, ignoreCase = true)) {
                extBundle = Bundle().apply {
                    putString("link", link)
                    putString("title", title)
                    putString("content", content)
                    putString("msgType", msgType)
                }
            }
            // Priority: a positive groupId wins, then a non-empty userId, then the area/num pair.
            if (isGroup(groupId)) {
                toChatByNumIDOrGroupId(uid, groupId, context, areaId, numId, extBundle)
            } else {
                if (!userId.isNullOrEmpty()) {
                    toChatByUserId(userId, context, extBundle)
                } else {
                    toChatByNumIDOrGroupId(uid, groupId, context, areaId, numId, extBundle)
                }
            }
        }

        /**
         * Any positive id counts as a group; zero, negative and unparsable values mean a
         * one-to-one chat.
         */
        private fun isGroup(groupId: Int): Boolean {
            return groupId > 0
        }

        /**
         * Opens the chat directly when the uid already has a nickname in the local database, and
         * otherwise fetches the group or user remotely first.
         */
        internal fun toChatByNumIDOrGroupId(
                uid: String,
                groupId: Int,
                context: Activity,
                areaId: Int,
                numId: Int,
                extBundle: Bundle?
        ) {
            val userEntity =
                    IMDataBase.create().userInfoDao().loadUserEntityByUid(uid)
            val name = userEntity?.nickName ?: ""
            // "p" marks a group conversation and "d" a direct one; the same codes are passed to
            // sendRoomUI and toChatInfoActivity.
            val cType = if (isGroup(groupId)) "p" else "d"
            // An entity with an empty nickname is treated the same as no entity.
            if (name.isNullOrEmpty()) {
                if (isGroup(groupId)) {
                    getAllGroups(groupId, context, extBundle)
                } else {
                    pullUserInfo(areaId, numId, extBundle, context)
                }
            } else {
                GroupInfoUtil.sendRoomUI(uid, areaId, numId, cType, name, "", false)
                IntentUtils.getInstance().toChatInfoActivity(name, uid, cType, extBundle)
            }
        }


        private fun toChatByUserId(
                userId: String,
                context: Activity,
                extBundle: Bundle?
        ) {
            // Asks the IM client to turn the userId into a numeric id before opening the chat.
            ProcessClientIM.getInstance().reqInfoByUserid(userId) { flag, seq, numId, name, sexual, portraitMD5 ->
                if (flag == ProcessClientIMProtocol.RespInfoByUserid.Flag.kSuccess) {
                    // The lookup result is placed in area 50 with groupId 0, so
                    // toChatByNumIDOrGroupId takes its direct-chat branch.
                    val uid = IDUtils.getUserIdByAreaAndNum(50, numId)
                    toChatByNumIDOrGroupId(uid, 0, context, 50, numId, extBundle)
                } else {
                    ToastUtil.show(no_User);
                }
                // The lambda's last expression is its return value for the callback.
                0
            }
        }

        /**
         * Nothing happens if MessageUtil.getInstance() returns null, because the call is made with
         * "?.".
         */
        private fun pullUserInfo(areaId: Int, numId: Int, extBundle: Bundle?, context: Activity) {
            val messageKit = MessageUtil.getInstance()
            messageKit?.requestUserDetail(areaId, numId, object : PullUserInfoCallback {
                override fun getUser(success: Boolean, user: UserEntity) {
                    if (success) {
                        GroupInfoUtil.sendRoomUI(user.uid, areaId, numId, "d", user.nickName, "", false)
                        IntentUtils.getInstance().toChatInfoActivity(user.nickName, user.uid, "d", extBundle)
                    } else {
                        // The failure toast and moveToFront are posted to the UI thread; the
                        // success branch opens the chat from the callback as it is.
                        ThreadUtils.runOnUiThread {
                            ToastUtil.show(no_User);
                            moveToFront(context)
                        }
                    }
                }
            })
        }


        /**
         * Fetches all groups and opens the chat of the one whose id matches groupId.
         */
        fun getAllGroups(
                groupId: Int,
                context: Activity,
                extBundle: Bundle?
        ) {
            GroupInfoUtil.getAllGroup(object : OnAllGroupCallBack {
                override fun onSuccess(groupList: MutableList<ProcessClientIMProtocol.RespGroupInfos.GroupInfo>?) {

                    // forEach is inline, so the return on a match exits onSuccess and skips the
                    // not-found toast below.
                    groupList?.forEach {
                        if (it.groupid == groupId) {
                            GroupInfoUtil.sendRoomUI(groupId.toString(), 0, 0, "p", it.groupname.toStringUtf8(), "", false)
                            IntentUtils.getInstance().toChatInfoActivity(it.groupname.toStringUtf8(), groupId.toString(), "p", extBundle)
                            return
                        }
                    }

                    // Reached when the list is null or has no matching group.
                    ToastUtil.show(no_group)
                    moveToFront(context)
                }

                override fun onFail() {
                    ToastUtil.show(no_group)
                    moveToFront(context)
                }
            })
        }


        /**
         * 将当前APP移动到前台
         */
        fun moveToFront(context: Activity) {
            // Goes through every running task and brings to the front each task whose base
            // activity's short name contains this app's package name.
            val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val mRunningProcess = mActivityManager
                    .getRunningTasks(Int.MAX_VALUE)
            for (taskInfo in mRunningProcess) {
                Log.d("Executed app", "Application executed : "
                        + taskInfo.baseActivity?.toShortString()
                        + "\t\t ID: " + taskInfo.id.toString() + "");

                // Priority 1 is passed as moveTaskToFront's flags argument.
                if (taskInfo.baseActivity?.toShortString()?.indexOf(context.packageName) ?: 0 > -1) {
                    mActivityManager.moveTaskToFront(taskInfo.id, 1)
                }
            }
        }

        /**
         * 拦截Url Scheme
         */
        fun interceptUrlScheme(url: String): Boolean {
            // 判断是否是支持的外链
            var isValidOutRule = false
            var schemeURL = ""
            // Parse failures return false, so the caller treats the link as not handled.
            val uri: Uri = try {
                Uri.parse(url)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
            // Mini-app links are always reported as handled, even if starting the activity throws.
            if (url.startsWith("daqun://miniapp")) {
                try {
                    IntentUtils.getInstance().toActionActivity(context, url)
                    return true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return true
            }
            try {
                if (url.startsWith("daqun://route")) {
                    isValidOutRule = true
                    schemeURL = url
                } else {
                    // External links count only when the scheme is http or https and the host is
                    // on the allowed list.
                    val legalOutLink: MutableList<String> = RouterPath.outerHostList
                    val isLegalScheme = "https" == uri.scheme || "http" == uri.scheme
                    val isLegalHost = legalOutLink.contains(uri.host)
                    if (isLegalScheme && isLegalHost) {
                        isValidOutRule = true
                        schemeURL = "daqun://route" + uri.path + "?" + getQuery(url)
                    }
                }
                // 去内部处理
                if (isValidOutRule) {
                    // Only paths on RouterPath.pathList are routed in the app; other valid links
                    // open the original URL in the web view.
                    val allowOuterPath: MutableList<String> = RouterPath.pathList
                    val isAllowOutSideHost = allowOuterPath.contains(uri.path)
                    if (isAllowOutSideHost) {
                        val routeUri = Uri.parse(schemeURL)
                        val application = BaseApplication.getInstance()
                        val activity = application.currentActivity
                        schemeRouteJump(routeUri, activity)
                    } else {
                        IntentUtils.getInstance().toWebActivity("", url, false)
                    }
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Returns true for every route link and allowed external link, even if handling threw,
            // and false for all other links.
            return isValidOutRule
        }

        /**
         * Returns everything after the first "?", with any further "?" removed; it returns an
         * empty string when there is no "?" or the URL starts with one.
         */
        fun getQuery(url: String): String {
            var extension: String
            val index = url.indexOf("?")
            extension = if (index > 0 && index < url.length) {
                url.substring(index)
            } else {
                ""
            }
            extension = extension.replace("?", "")
            return extension
        }
    }

}

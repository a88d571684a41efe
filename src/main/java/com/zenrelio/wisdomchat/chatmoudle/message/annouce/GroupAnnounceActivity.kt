/*
 * Shows a group announcement passed in through intent extras and, when the caller sets canEdit,
 * lets the user submit a new one. initView fills the text field and turns emails and pattern
 * matches into links; without edit rights the field is locked and the save and at-all controls are
 * hidden. sendAnnounce validates the text, shows a wait dialog, asks GroupInfoUtil to update the
 * announcement and can also post an @all group message. Within this class only onMsgEvent
 * dismisses that dialog and closes the screen, so the EventBus registration in initView must stay
 * paired with the unregister in onDestroy.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.annouce

import android.text.TextUtils
import android.text.util.Linkify
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import cn.jiguang.imui.commons.Constants

import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.event.ChangeAnnounceEvent
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.blankj.utilcode.util.StringUtils
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityAnnounceBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.MessageSendDetailUtil
import com.google.gson.JsonObject
import com.kongzue.dialog.v3.WaitDialog

import java.util.regex.Pattern

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 群公告 查看与编辑
 */
class GroupAnnounceActivity : BaseActivity<ActivityAnnounceBinding?, BaseViewModelInter<*>>() {

    /**
     * Announcement received from the caller; it stays null without extras and is the baseline that
     * sendAnnounce compares the edited text against.
     */
    private var announce: String? = null
    /**
     * Defaults to false, so a missing extras bundle leaves the screen read-only.
     */
    private var canEdit = false
    private var groupId: Long = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_announce
    }

    override fun initView() {

        EventBusUtil.register(this)
        // finishAc and sendAnnounce have no callers in this class; the binding's ac variable is
        // the reference the layout holds to this activity.
        viewDataBinding!!.ac = this

        val extras = intent.extras
        if (null != extras) {
            announce = extras.getString("group_announce")
            canEdit = extras.getBoolean("canEdit")
            groupId = extras.getLong("groupId")
        }
        // Links are added after setText because Linkify scans the text currently in the view; the
        // "http" argument is prepended to pattern matches that lack that scheme.
        if (!TextUtils.isEmpty(announce)) {
            viewDataBinding!!.etContent.setText(announce)
            val pattern = Pattern.compile(Constants.strRegex)
            Linkify.addLinks(viewDataBinding!!.etContent , Linkify.EMAIL_ADDRESSES)
            Linkify.addLinks(viewDataBinding!!.etContent, pattern, "http")
        }
        // Focus is blocked rather than the field disabled, so the text can't be typed into while
        // its links stay visible.
        if (!canEdit) {
            viewDataBinding!!.cbAtAll.visibility = View.GONE
            viewDataBinding!!.tvSave.visibility = View.GONE
            viewDataBinding!!.etContent.isCursorVisible = false
            viewDataBinding!!.etContent.isFocusable = false
            viewDataBinding!!.etContent.isFocusableInTouchMode = false
        }
    }

    fun finishAc() {
        finish()
    }

    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

    /**
     * Runs on the main thread, so the dialog dismissal and finish happen on the UI thread; the
     * event's contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgEvent(event: ChangeAnnounceEvent?) {
        WaitDialog.dismiss()
        finish()
    }

    fun sendAnnounce() {
        val content = viewDataBinding!!.etContent.text.toString()
        // Only an empty string is rejected; whitespace-only text passes.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("内容不能为空")
            return
        }
        // Comparison ignores case, so changing "Hello" to "hello" counts as unchanged; a null
        // announce never matches non-empty content.
        if (StringUtils.equalsIgnoreCase(announce, content)) {
            ToastUtil.show("内容不能一致")
            return
        }
        WaitDialog.show(this as AppCompatActivity, "上传中。。。。")
        GroupInfoUtil.updateGroupAnnounce(groupId, content)
        // The @all message is sent right after the update request, without waiting for its result.
        if (viewDataBinding!!.cbAtAll.isChecked) {
            // For areaID 3 and user id 42 this gives "PHONE_3_42_" followed by the current time.
            val uMId = "PHONE" + "_" + UserSp.getInstance().areaID + "_" + UserSp.getInstance().ownerUser.id + "_" + TimeConstant.getCurrentTime()
            val jsonObject = JsonObject()
            // The visible text carries the @所有人 prefix, while the JSON extra carries the id and
            // the "@All" marker.
            val showContent = "@所有人 $content"
            jsonObject.addProperty("uMId", uMId)
            jsonObject.addProperty("at", "@All")
            MessageSendDetailUtil.sendGroupMsg(groupId.toString(), showContent, jsonObject.toString(), 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBusUtil.unregister(this)
    }
}

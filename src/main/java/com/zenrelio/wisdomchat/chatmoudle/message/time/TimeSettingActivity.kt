/*
 * Shows a room's message expiry setting and lets the user clear expired messages, turn expiry off
 * or pick a new period. initView reads the period, the edit right and the room id from intent
 * extras. chooseTime opens TimeChooseActivity with the current label, and onActivityResult takes
 * the returned period and label. Changes reach the rest of the app only as EventBus events, and
 * deleting or closing asks for confirmation first.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.time

import android.content.Intent
import android.view.View

import com.zenrelio.wisdomchat.base.adapter.event.CleanExpireTimeEvent
import com.zenrelio.wisdomchat.base.adapter.event.TimeSettingEvent
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.TimeUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.zenrelio.wisdomchat.chatmoudle.message.time.manage.TimeChooseActivity
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityTimeSettingBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.IntentUtils

class TimeSettingActivity : BaseActivity<ActivityTimeSettingBinding, BaseViewModelInter<*>?>() {
    var canEdit: Boolean = false
    var time: Long = 0
    /**
     * Request code passed to TimeChooseActivity, and onActivityResult matches on it; the child's
     * result code is not checked.
     */
    var RESULT_CODE = 1
    var timeString: String = ""
    var roomId = "0"
     override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_time_setting
    }

    override fun initView() {
        viewDataBinding.titleBar.setTitle("会话设置")
        viewDataBinding.ac = this
        // The extras are required: `!!` throws if the activity is started without any.
        val extras = getIntent().extras!!
        time = extras.getLong("time", 0)
        canEdit = extras.getBoolean("isCanEdit", false)
        roomId = extras.getString("roomId", "0")
        // time is multiplied by 1000 before formatting, so 60 becomes 60000. Two trailing spaces
        // are appended, which TimeChooseActivity trims off before comparing labels.
        timeString = TimeUtils.getSecretCountDownTimeStr(time*1000, false) + "  "
        viewDataBinding.tvTime.text = timeString
        // Without the edit right the close row is hidden, and chooseTime refuses with a toast.
        if (!canEdit) {
            viewDataBinding.llClose.visibility = View.GONE
        }
    }

    fun deleteChatMessage() {
        DialogUtils.showConfirmDialog(this, "是否删除所有悄悄话信息", object : ConfirmCallBack {
            override fun onConfirm() {
                // This screen only posts the room's clean event and closes; the clearing is done
                // by whatever subscribes to CleanExpireTimeEvent.
                EventBusUtil.postEvent(CleanExpireTimeEvent(roomId))
                finish()
            }

            override fun onCancel() {
            }

        })
    }

    fun closeChatMessage() {
        DialogUtils.showConfirmDialog(this, "是否关闭悄悄话", object : ConfirmCallBack {
            override fun onConfirm() {
                // A period of 0 is what this screen sends to turn expiry off, and onActivityResult
                // treats a returned 0 the same way.
                EventBusUtil.postEvent(TimeSettingEvent(roomId, 0))
                finish()
            }

            override fun onCancel() {
            }

        })
    }


    fun chooseTime() {
        if (!canEdit) {
            ToastUtil.show("只有管理员可操作")
            return
        }
        val intent = Intent(this, TimeChooseActivity::class.java)
        intent.putExtra(IntentUtils.TYPE, timeString)
        // The chooser sets a result only when the selection changed, so an unchanged choice comes
        // back with null data.
        startActivityForResult(intent, RESULT_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Null data covers both a back press and an unchanged selection, and in either case
        // nothing is posted.
        if (data==null){
            return
        }
        when (requestCode) {
            RESULT_CODE -> {
                time = data.getLongExtra("time", 0)
                // The event is posted before the zero check, so a returned 0 still switches expiry
                // off for the room before the screen closes.
                EventBusUtil.postEvent(TimeSettingEvent(roomId, time))
                if (time==0L){
                    finish()
                }
                // finish() does not return, so the label is still updated on a screen that is
                // closing.
                timeString = data.getStringExtra("timeString") + "  "
                viewDataBinding.tvTime.text = timeString
            }
        }
    }

}

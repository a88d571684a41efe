/*
 * Group administration screen for one group, whose id and name arrive as intent extras. It offers
 * transferring ownership by opening the member list in "changeOwner" mode, and dissolving the
 * group after a confirm dialog. A dissolve response with flag 0 is handled on the UI thread: it
 * shows a toast, deletes the local group row, posts UpdateGroupEvent and finishes every activity
 * in listChat. This screen adds itself to that list in initView, so it closes along with the
 * others.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.manage

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.event.UpdateGroupEvent
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.ActivityUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.bf.ag33.ProcessClientIM
import com.bf.ag33.ProcessClientIMProtocol
import com.bf.ag33.imclient.RespDissolveGroupCB
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityGroupManageBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.IntentUtils

class GroupManageActivity : BaseActivity<ActivityGroupManageBinding, BaseViewModelInter<*>>()
{
    var groupId = ""
    var groupName = ""




    override fun initView()
    {
        viewDataBinding.ac = this
        ActivityUtils.getInstance().addThis(this, ActivityUtils.getInstance().listChat)
        // The !! throws if either extra is missing, so callers must supply both TYPE and VALUE.
        groupId = intent.getStringExtra(IntentUtils.TYPE)!!
        groupName = intent.getStringExtra(IntentUtils.VALUE)!!
        viewDataBinding.titleBar.setTitle("群管理")
    }

    override fun getLayoutId(): Int
    {
        return R.layout.activity_group_manage
    }


    fun changeOwner()
    {
        IntentUtils.getInstance()
            .toMemberGroup(this.groupId, "", "changeOwner", groupName)
    }

    fun discoveGroup()
    {
        DialogUtils.showConfirmDialog(
            this,
            "是否解散群组",
            object : ConfirmCallBack
            {
                override fun onConfirm()
                {
                    discove()
                }

                override fun onCancel()
                {
                }
            })
    }

    fun discove()
    {
        // toLong throws NumberFormatException for a non-numeric id, such as the initial empty
        // string.
        ProcessClientIM.getInstance()
            .reqDissolveGroup(groupId.toLong(), object : RespDissolveGroupCB
            {
                override fun onIMRespDissolveGroup(
                    flag: ProcessClientIMProtocol.RespDissolveGroup.Flag?,
                    groupId: Long
                ): Int
                {
                    // Only flag number 0 is acted on; any other flag leaves the screen unchanged
                    // without a message.
                    if (flag!!.number == 0)
                    {
                        // runOnUiThread keeps the toast and the finishing of activities on the
                        // main thread.
                        runOnUiThread {
                            ToastUtil.show("解散成功")
                            // This groupId is the callback's Long parameter, which shadows the
                            // String property.
                            IMDataBase.create().groupInfoDao().deleteByGroupId(groupId)
                            EventBusUtil.postEvent(UpdateGroupEvent())
                            ActivityUtils.getInstance().finish(ActivityUtils.getInstance().listChat)
                        }
                    }
                    // Returns 0 whatever the flag was.
                    return 0
                }
            })
    }

    override fun getViewModel(): BaseViewModelInter<*>?
    {
        return null
    }

}

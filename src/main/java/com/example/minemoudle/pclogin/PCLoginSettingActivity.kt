package com.example.minemoudle.pclogin

import android.content.Intent
import android.view.View
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.example.messagemoudle.base.BaseActivity
import com.example.minemoudle.R
import com.example.minemoudle.databinding.MinePcLoginSettingActivityBinding

/**
 * PC 端登录时手机是否仍接收推送：选中后以 resultCode 1 把 canReceiveMsg（1 接收，0 不接收）带回
 */
class PCLoginSettingActivity : BaseActivity<MinePcLoginSettingActivityBinding, BaseViewModelInter<*>?>() {

    private var canReceiveMsg = 1

    override fun getLayoutId(): Int = R.layout.mine_pc_login_setting_activity

    override fun getViewModel(): BaseViewModelInter<*>? = null

    override fun initView() {
        viewDataBinding.titleBar.setTitle("PC登录时手机通知")
        canReceiveMsg = intent.getIntExtra("canReceiveMsg", 1)
        showChecked()
        viewDataBinding.setVm(this)
    }

    fun receive() {
        choose(1)
    }

    fun unReceive() {
        choose(0)
    }

    private fun choose(value: Int) {
        canReceiveMsg = value
        showChecked()
        val data = Intent()
        data.putExtra("canReceiveMsg", canReceiveMsg)
        setResult(1, data)
        finish()
    }

    private fun showChecked() {
        viewDataBinding.ivReceive.visibility = if (canReceiveMsg == 1) View.VISIBLE else View.INVISIBLE
        viewDataBinding.ivNoReceive.visibility = if (canReceiveMsg == 1) View.INVISIBLE else View.VISIBLE
    }
}

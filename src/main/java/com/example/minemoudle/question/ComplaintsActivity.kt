package com.example.minemoudle.question

import android.text.TextUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.example.messagemoudle.base.BaseActivity
import com.example.minemoudle.R
import com.example.minemoudle.databinding.MineComplainActivityBinding

/**
 * 投诉：填写内容后提交
 */
open class ComplaintsActivity : BaseActivity<MineComplainActivityBinding, BaseViewModelInter<*>?>() {

    override fun getLayoutId(): Int = R.layout.mine_complain_activity

    override fun getViewModel(): BaseViewModelInter<*>? = null

    override fun initView() {
        viewDataBinding.titleBar.setTitle("投诉")
        viewDataBinding.setAc(this)
    }

    fun commit() {
        if (TextUtils.isEmpty(viewDataBinding.etContent.text.toString().trim())) {
            ToastUtil.show("请输入投诉内容")
            return
        }
        ToastUtil.show("提交成功")
        finish()
    }
}

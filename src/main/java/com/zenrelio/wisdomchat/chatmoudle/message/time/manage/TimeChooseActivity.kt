/*
 * Lets the user pick one period label from DialogUtils.timeSettingList and returns it to the
 * caller. initData builds one TimeChooseModel per label, and that same list backs the adapter. The
 * incoming label is preselected by chooseCheck, and a tapped row becomes the only chosen one. The
 * check icon in the title bar finishes the activity and returns the label and its seconds only
 * when the choice differs from the incoming one.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.time.manage

import android.content.Intent
import android.view.View

import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.zenrelio.wisdomchat.chatmoudle.message.time.manage.adapter.TimeChooseAdapter
import com.zenrelio.wisdomchat.chatmoudle.message.time.manage.model.TimeChooseModel
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityTimeChooseBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.IntentUtils

class TimeChooseActivity : BaseActivity<ActivityTimeChooseBinding, BaseViewModelInter<*>?>() {
    private var timeAdapter: TimeChooseAdapter? = null
    private var listTime: MutableList<String> =   ArrayList()
    /**
     * Given to the adapter as its data, so changes to the isChoose flags here appear after
     * notifyDataSetChanged.
     */
    private var listTimeModel: MutableList<TimeChooseModel> =   ArrayList()
    private var timeString=""
    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_time_choose
    }

    // The adapter's data setter is internal to the BRVAH library
    @Suppress("INVISIBLE_SETTER", "INVISIBLE_MEMBER")
    override fun initView() {
        viewDataBinding.titleBar.setTitle("消息有效期")
        initData()
        // The extra is required, because `!!` throws without it. trim removes the trailing spaces
        // the caller appends, so the label can match list entries exactly.
        timeString=intent.getStringExtra(IntentUtils.TYPE)!!.trim()
        timeAdapter = TimeChooseAdapter(R.layout.item_time_choose).apply {
            data = listTimeModel
        }
        viewDataBinding.recyclerView.adapter = timeAdapter
        viewDataBinding.recyclerView.layoutManager = LayoutManager.getLinearVerManager(this)
        viewDataBinding.titleBar.setRightIcon(R.mipmap.crook_ok)
        viewDataBinding.titleBar.setRightVisible(View.VISIBLE)
        viewDataBinding.titleBar.setOnRightClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // An unchanged choice finishes without setResult, so the caller receives null
                // data.
                if (timeString==getTime()){
                    finish()
                    return
                }
                val intent = Intent()
                intent.putExtra("time",DialogUtils.timeSecond(getTime()))
                intent.putExtra("timeString",getTime())
                setResult(1, intent)
                finish()
            }
        })
        timeAdapter?.setOnItemClickListener { adapter, view, position ->
            singleChoose(listTimeModel[position])
        }
        chooseCheck()

    }

    private fun initData(){
        listTime.addAll(DialogUtils.timeSettingList())
        listTime.forEach{
            val model=TimeChooseModel()
            model.time=it
            listTimeModel.add(model)
        }
    }

    private fun singleChoose(modelChoose: TimeChooseModel) {
        listTimeModel.forEach {
            // Rows are matched by label text, so duplicate labels would be chosen together.
            it.isChoose = it.time == modelChoose.time
        }
        timeAdapter?.notifyDataSetChanged()
    }

    private fun chooseCheck() {
        listTimeModel.forEach {
            // If no label equals the incoming string, nothing is preselected and getTime returns
            // "" until a row is tapped.
            if (timeString==it.time){
                it.isChoose=true
            }
        }
        timeAdapter?.notifyDataSetChanged()
    }

    fun getTime():String{
        listTimeModel.forEach {
            if (it.isChoose){
                // Returns the label of the first chosen row in list order.
                return it.time
            }
        }
        return ""
    }
}

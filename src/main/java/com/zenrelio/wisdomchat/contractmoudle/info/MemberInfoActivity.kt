/*
 * Shows a user's detail page with a header and a list of action labels. initView reads ids from
 * the intent, sets up the adapter and asks the view model whether the user is a friend. The
 * isFriend callback then picks one of three label lists and starts the detail request. The view
 * model reports back through the IMemberInfoView methods, which rebind the list and rebuild the
 * header. Taps are matched on the tapped label text, so the label lists and the click branches
 * must use identical strings.
 */
package com.zenrelio.wisdomchat.contractmoudle.info

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import androidx.lifecycle.ViewModelProviders
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMemberInfoRes
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.contractmoudle.info.adapter.MemberInfoAdapter
import com.example.contractmoudle.R
import com.example.contractmoudle.databinding.ContractMemberInfoActivityBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils

@Route(path = RouterActivityBasePath.Contract.PAGE_CONTRACT)
class MemberInfoActivity : BaseActivity<ContractMemberInfoActivityBinding, MemberInfoViewModel>(), IMemberInfoView {
    var infoAdapter: MemberInfoAdapter? = null
    var mInfoBean: IMMemberInfoRes.ValueBean? = null
    /**
     * Full action set, used when the user is already a friend and after a successful add.
     */
    val datasAll: List<String> = listOf("推荐给朋友","设置备注", "发送消息","从通讯录中删除")
    /**
     * Mutable because getDetail swaps its entries for department members; it is also rebound after
     * a delete.
     */
    val datasCommon: MutableList<String> = mutableListOf("推荐给朋友", "发送消息","添加到通讯录")
    val datasHelper: List<String> = listOf("发送消息")
    /**
     * areaId and numId stay empty until getDetail copies them from the loaded details, and send
     * message needs both.
     */
    var userId: String? = ""
    var areaId: String? = ""
    var numId: String? = ""

    /**
     * Starts as the intent TYPE value; initData overwrites it with the common or all variant
     * unless it is the helper type.
     */
    var typeValue: String? = ""

    var helperNumId: String? = ""
    var helperName: String? = ""
    var helperAreaId: String? = ""

    override fun getViewModel(): MemberInfoViewModel {
        return ViewModelProviders.of(this).get(MemberInfoViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.contract_member_info_activity
    }

    override fun initView() {
        userId = intent.getStringExtra(IntentUtils.USER_ID)
        typeValue = intent.getStringExtra(IntentUtils.TYPE)

        helperNumId = intent.getStringExtra(IntentUtils.USER_NUMID)
        helperName = intent.getStringExtra(IntentUtils.USER_NAME)
        helperAreaId = intent.getStringExtra(IntentUtils.USER_AREAID)
        viewModel.initModel()
        viewDataBinding.titleBar.setTitle("用户详情")
        infoAdapter = MemberInfoAdapter(R.layout.item_member_info)
        viewDataBinding.recyclerMemberInfo.adapter = infoAdapter
        viewDataBinding.recyclerMemberInfo.layoutManager = LayoutManager.getLinearVerManager(this)
        // Runs after the adapter exists, because the resulting isFriend callback binds label lists
        // into it through infoAdapter!!.
        viewModel.containFriend(userId)

        infoAdapter!!.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position)
            if (item == "推荐给朋友") {
                val mInfoBean = this.mInfoBean
                viewModel.shareToFriend(mInfoBean?.userNameWithoutDomain ?: "",
                    mInfoBean?.departmentName,
                    UIUtil.getHeadIconByNumId(mInfoBean?.numId), userId)
            } else if (item == "设置备注") {
                val mInfoBean = this.mInfoBean
                viewModel.setRemark(this@MemberInfoActivity, userId, mInfoBean?.remark ?: "")
            } else if (item == "发送消息") {
                // Null ids before details arrive and non-numeric ids both throw inside this block
                // and end in the failure toast.
                try {

                    val mInfoBean = this.mInfoBean

                    GroupInfoUtil.sendRoomUI(IDUtils.getUserIdByAreaAndNum(areaId, numId),
                        areaId!!.toInt(),
                        numId!!.toInt(),
                        "d",
                        mInfoBean?.userNameWithoutDomain ?: "",
                        UserSp.getInstance().ownerUser.id,
                        false)

                    IntentUtils.getInstance().toChatInfoActivity(mInfoBean?.userNameWithoutDomain ?: "",
                        IDUtils.getUserIdByAreaAndNum(areaId, numId), "d")
                } catch (e: java.lang.Exception) {
                    ToastUtil.show("发送消息失败")
                }
            } else if (item == "从通讯录中删除") {
                viewModel.deleteAtContract(this, userId)
            } else if (item == "添加到通讯录") {
                viewModel.addToContract(this, userId, areaId)
            }
        }

    }

    private fun initData(isFriend: Boolean) {

        // Example: not a friend with a non-helper type gives common; a friend with any non-helper
        // type gives all; the helper type stays helper whatever isFriend says.
        if (!isFriend&&typeValue!="member_info_helper_detail") {
            typeValue = "member_info_common_detail"
        }else{
            if (typeValue!="member_info_helper_detail")
                typeValue = "member_info_all_detail"
        }

        when (typeValue) {
            "member_info_common_detail" -> {
                bindData(datasCommon)
                viewModel.getInfoDetail(userId)
            }
            "member_info_helper_detail" -> {
                bindData(datasHelper)
                viewModel.getHelperData(helperName!!, helperNumId!!, helperAreaId!!, userId!!)
            }
            "member_info_all_detail" -> {
                bindData(datasAll)
                viewModel.getInfoDetail(userId)
            }
        }
    }


    fun bindData(list: List<String>) {
        infoAdapter!!.setNewData(list as MutableList<String>)
    }

    override fun getDetail(infoBean: IMMemberInfoRes.ValueBean) {
        areaId = infoBean.areaId
        numId = infoBean.numId
        if (viewModel.isInDepartment(infoBean)) {
            // Example: [推荐给朋友, 发送消息, 添加到通讯录] becomes [推荐给朋友, 设置备注, 发送消息], so department members
            // get the remark action instead of the add action.
            datasCommon.removeAt(2)
            datasCommon.add(1, "设置备注")
            bindData(datasCommon)
        }
        mInfoBean = infoBean
        infoAdapter!!.setHeaderView(viewModel.headView(infoBean, this, infoAdapter))
        infoAdapter!!.notifyDataSetChanged()
    }

    override fun getDetailFail() {

        ToastUtil.show("获取用户数据失败")
        infoAdapter?.setNewInstance(null)
    }

    override fun addSuccess() {
        bindData(datasAll)
    }

    override fun deleteSuccess() {
        // Rebinds datasCommon as it currently stands, including any change getDetail made to it.
        bindData(datasCommon)
    }

    override fun setNickSuccess(nickname: String) {
        // Does nothing until details have loaded; otherwise it updates the remark locally, redraws
        // the header and saves the change through the view model.
        val mInfoBean = this.mInfoBean ?: return
        mInfoBean.remark = nickname
        infoAdapter!!.setHeaderView(viewModel.headView(mInfoBean, this, infoAdapter))
        viewModel.saveMemberInfo(mInfoBean, nickname)
    }

    override fun isFriend(isFriend: Boolean) {
        initData(isFriend)
    }
}

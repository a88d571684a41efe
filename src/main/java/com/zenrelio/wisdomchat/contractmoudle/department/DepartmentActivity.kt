/*
 * Shows a refreshable list of either the top-level departments or one department's members, chosen
 * by an optional id passed in the intent. The view model does the loading and hands results back
 * through initDepartListData and finishRefresh. Tapping a child department opens another instance
 * of this screen for that id. Tapping a member opens that member's info screen and records the
 * row, so onResume can redraw just that row.
 */
package com.zenrelio.wisdomchat.contractmoudle.department

import android.text.TextUtils

import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.contractmoudle.department.adapter.DepartmentAdapter
import com.zenrelio.wisdomchat.contractmoudle.department.bean.MultiMyDepartmentItem
import com.example.contractmoudle.R
import com.example.contractmoudle.databinding.ContractDepartmentActivityBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils

class DepartmentActivity : BaseActivity<ContractDepartmentActivityBinding, DepartmentViewModel>(), IDepartmentView {

    var departmentAdapter: DepartmentAdapter? = null
    /**
     * -1 means no member row has been opened yet. It is set to the tapped position so onResume can
     * redraw only that row.
     */
    var clickItemIndex = -1
    /**
     * Null or empty means the top-level list; a non-empty value lists that department's members.
     * The intent extra may be absent, which gives null.
     */
    var departId: String? = ""

    override fun initView() {
        viewModel.initModel()
        viewDataBinding.titleBar.setTitle("我的部门")
        departId = intent.getStringExtra(IntentUtils.TYPE)

        departmentAdapter = DepartmentAdapter()
        // Load-more is turned off, so pull-to-refresh is the only way to reload, and it reruns the
        // same initData branch.
        viewDataBinding.include.smartRefresh.setEnableLoadMore(false)
        viewDataBinding.include.recyclerView.adapter = departmentAdapter
        viewDataBinding.include.recyclerView.layoutManager = LayoutManager.getLinearVerManager(this)
        initData()
        viewDataBinding.include.smartRefresh.setOnRefreshListener {
            initData()
        }

        departmentAdapter!!.setOnItemClickListener { adapter, _, position ->

            val item = adapter.getItem(position) as MultiMyDepartmentItem<*>
            when (item.itemType) {
                MultiMyDepartmentItem.DEPARTMENT_CHILD -> { //部门
                    // A child department opens a new DepartmentActivity with that department's id,
                    // so each level down adds another screen on the back stack.
                    IntentUtils.getInstance().toActivity(this, DepartmentActivity::class.java, ((item.data) as DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean).departmentId)
                }
                MultiMyDepartmentItem.DEPARTMENT_MEMBER -> { //人员
                    clickItemIndex = position

                    val data = item.data as DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean
                    IntentUtils.getInstance().toMemberInfo(data.userId, "member_info_common_detail")
                }
            }
        }
    }


    override fun getViewModel(): DepartmentViewModel {
        return ViewModelProviders.of(this).get(DepartmentViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.contract_department_activity
    }

    override fun initDepartListData(list: MutableList<MultiMyDepartmentItem<*>>) {
        departmentAdapter!!.data = list
        departmentAdapter!!.notifyDataSetChanged()
    }

    override fun finishRefresh() {
        viewDataBinding.include.smartRefresh.finishRefresh()
    }

    fun initData() {
        // TextUtils.isEmpty is true for both null and "", so the departId!! in the else branch
        // only ever runs with a non-null id.
        if (TextUtils.isEmpty(departId)) { //首页
            viewModel.initDepartmentListData()
        } else {
            viewModel.initDepartmentMembersData(departId!!)
        }
    }

    override fun onResume() {
        super.onResume()
        if (clickItemIndex != -1) {
            // This reloads remarks when coming back from a member screen and redraws only the row
            // tapped last. clickItemIndex is never reset, so every later resume repeats this for
            // the same row.
            departmentAdapter?.updateRemarkList()
            departmentAdapter?.notifyItemChanged(clickItemIndex)
        }
    }
}

/*
 * Binds a department directory list with several row types, each registered to a layout in init,
 * and convert fills each row according to its view type. A snapshot of users with remarks is read
 * from the local database when the adapter is built. Member rows look up their remark in that
 * snapshot by uid, and updateRemarkList replaces it.
 */
package com.zenrelio.wisdomchat.contractmoudle.department.adapter

import android.widget.ImageView

import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.contractmoudle.department.bean.MultiMyDepartmentItem
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.contractmoudle.R
import com.example.messagemoudle.utils.GroupInfoUtil

class DepartmentAdapter : BaseMultiItemQuickAdapter<MultiMyDepartmentItem<*>, BaseViewHolder>() {

    /**
     * Member rows read this snapshot every time they are bound, so it stays stale until
     * updateRemarkList runs.
     */
    var remarkMembers = IMDataBase.create().userInfoDao().loadUsersWithRemark()

    init {
        // 1: title, 2: child department, 3 and 4: employee
        addItemType(MultiMyDepartmentItem.DEPARTMENT_PARENT, R.layout.adapter_my_department_title)
        addItemType(MultiMyDepartmentItem.DEPARTMENT_CHILD, R.layout.adapter_colleage_department)
        addItemType(MultiMyDepartmentItem.DEPARTMENT_MEMBER, R.layout.adapter_colleage_employee)
        addItemType(MultiMyDepartmentItem.MY_HELPER, R.layout.adapter_colleage_employee)
    }

    /**
     * Rows that are already bound keep their old remark text until they are bound again.
     */
    fun updateRemarkList() {
        remarkMembers = IMDataBase.create().userInfoDao().loadUsersWithRemark()
    }

    override fun convert(holder: BaseViewHolder, item: MultiMyDepartmentItem<*>) {
        when (holder.itemViewType) {
            // The title text comes from the data's toString, so this row takes data of any type.
            MultiMyDepartmentItem.DEPARTMENT_PARENT -> holder.setText(R.id.adapter_colleage_depart_name, item.data.toString())

            MultiMyDepartmentItem.DEPARTMENT_CHILD -> {
                val bean = item.data as DepartmeantIMRes.ValueBean.DepartmentBean.ChildDepartmentBean
                // A department named Sales with count 12 shows as "Sales (12)". A null count shows
                // as "(null)" because %s formats null as the text null.
                holder.setText(R.id.adapter_colleage_depart_name, bean.departmentName + java.lang.String.format(" (%s)", bean.count))
            }
            MultiMyDepartmentItem.DEPARTMENT_MEMBER -> {
                val bean = item.data as DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean
                holder.setText(R.id.adapter_colleage_employee_name, bean.nickname)
                // The remark is looked up by the member's uid in the remarkMembers snapshot.
                val remark = GroupInfoUtil.getRemark(bean.uid,remarkMembers)
                LogUtils.d("remark","bean  $bean")
                LogUtils.d("remark","remark ${GroupInfoUtil.getRemark(bean.uid,remarkMembers)}")
                holder.setText(R.id.adapter_user_remark_tv,remark)
                // The avatar comes from the member's numId and is drawn with corner radius 20.
                GlideUtils.loadImageViewCorner(context, UIUtil.getHeadIconByNumId(bean.numId), holder.getView<ImageView>(R.id.adapter_colleage_employee_img), 20)
                holder.setText(R.id.adapter_colleage_departmen_name, bean.departmentName)
            }
        }
    }

}

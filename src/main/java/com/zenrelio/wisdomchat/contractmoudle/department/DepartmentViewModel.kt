/*
 * Loads department data for the view in two flows: the department list, and the members of one
 * department. Each flow first shows rows rebuilt from the local database. It then asks the model
 * for fresh data and shows it when the response has code 0 and a non-empty list. Each response is
 * saved to the cache only when its version is newer than the stored one, and the saved data
 * replaces the related rows. Both flows flatten nested beans into MultiMyDepartmentItem rows for
 * the attached view and call finishRefresh after the cached render and again when the request ends
 * or fails.
 */
package com.zenrelio.wisdomchat.contractmoudle.department

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmeantIMRes
import com.zenrelio.wisdomchat.base.adapter.db.model.DepartmentMembersIMRes
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.zenrelio.wisdomchat.contractmoudle.department.bean.MultiMyDepartmentItem
import com.example.messagemoudle.utils.GroupInfoUtil

class DepartmentViewModel : BaseViewModel<IDepartmentView, DepartmentModel<*>>() {
    override fun initModel() {
        model = DepartmentModel<Any>()
    }

    /**
     * 部门成员
     */
    fun initDepartmentMembersData(departmentId: String) {
        // Cached groups come back with their members as a separate list, so each group bean gets
        // its memberList put back before it is rendered.
        val beansDB = IMDataBase.create().departmentGroupDao().loadDepartmentDBGroups(departmentId)
        val cacheList = beansDB.map {
            it.groupBean.apply {
                this.memberList = it.memberBeanList
            }
        }
        // The cached data is rendered before the request, so the screen fills without waiting for
        // the network; an empty database gives the view an empty list.
        multiMemberData(cacheList)
        attachView.finishRefresh()
        model.getDepartmentMemberData(
            departmentId,
            object : StringNetCallBack<String>() {
                override fun onError(e: String?) {
                    attachView.finishRefresh()
                }

                override fun response(bean: String?) {
                    val res = GsonUtils.fromLocalJson(bean, DepartmentMembersIMRes::class.java)
                    // Fresh rows replace the cached ones only for code 0 with at least one
                    // department; otherwise the cached rows stay on screen.
                    if (res.code == 0) {
                        res.value.departmentList.takeIf { it.isNotEmpty() }?.let {
                            multiMemberData(res.value.departmentList)
                        }

                    }

                    // Saving is attempted after every response, but saveDepartmentMembersToDb
                    // writes only when the response version is newer than the one stored for this
                    // department.
                    saveDepartmentMembersToDb(res, departmentId)
                    attachView.finishRefresh()
                }
            })
    }

    /**
     * 部门列表
     */
    fun initDepartmentListData() {
        val departmentBeansDB = IMDataBase.create().departmentDao().loadRelationDepartments()
        // The cached list is rebuilt the same way as for members: each department bean gets its
        // child list back from the relation row.
        val cacheList = departmentBeansDB.map {
            it.departmentBean.apply {
                childDepartment = it.childList
            }
        }
        multiListData(cacheList)
        attachView.finishRefresh()
        model.getDepartmentList(object : StringNetCallBack<String>() {
            override fun onError(e: String?) {
                attachView.finishRefresh()
            }

            override fun response(bean: String?) {
                val res = GsonUtils.fromLocalJson(bean, DepartmeantIMRes::class.java)
                if (res.code == 0) {
                    res.value.departmentList.takeIf { it.isNotEmpty() }?.let {
                        multiListData(res.value.departmentList)
                    }
                }
                //数据处理进行数据库缓存
                saveDepartmentToDb(res.value)
                attachView.finishRefresh()
            }
        })
    }

    /**
     * Parent rows carry the departmentPath string and child rows carry the child bean itself; for
     * example, a department with two children yields three rows: parent, child, child.
     */
    private fun multiListData(departlist: List<DepartmeantIMRes.ValueBean.DepartmentBean>) {
        val list = mutableListOf<MultiMyDepartmentItem<*>>()
        departlist.forEach { departmentBean ->
            list.add(MultiMyDepartmentItem(MultiMyDepartmentItem.DEPARTMENT_PARENT, departmentBean.departmentPath))
            departmentBean.childDepartment.forEach {
                list.add(MultiMyDepartmentItem(MultiMyDepartmentItem.DEPARTMENT_CHILD, it))
            }
        }
        attachView.initDepartListData(list)
    }

    private fun multiMemberData(departlist: List<DepartmentMembersIMRes.ValueBean.DepartmentBean>) {
        val list = mutableListOf<MultiMyDepartmentItem<*>>()

        departlist.forEach { departmentBean ->
            list.add(MultiMyDepartmentItem(MultiMyDepartmentItem.DEPARTMENT_PARENT, departmentBean.departmentName))
            // Remarks are applied to the member beans before they are wrapped into rows.
            GroupInfoUtil.setRemarks(departmentBean.memberList)
            departmentBean.memberList.forEach {
                // Each member bean is given its department's name, so a member row has it without
                // going back to the parent row.
                list.add(MultiMyDepartmentItem<Any>(MultiMyDepartmentItem.DEPARTMENT_MEMBER, it).apply {
                    (this.data as DepartmentMembersIMRes.ValueBean.DepartmentBean.MemberBean).apply {
                        this.departmentName = departmentBean.departmentName
                    }
                })
            }
        }

        attachView.initDepartListData(list)
    }

    /**
     * 成员存库
     */
    private fun saveDepartmentMembersToDb(imRes: DepartmentMembersIMRes?, parentDepartmentId: String) {
        // If no version is stored for this department, "0" is used, so the first response with a
        // version above 0 is saved.
        imRes?.let { it ->
            if (isOlderVersion(IMDataBase.create().departmentGroupVersionDao()
                    .loadVersion(parentDepartmentId)?.version ?: "0", it.value.version)
            ) {
                val list = it.value.departmentList
                //删除旧数据
                IMDataBase.create().departmentGroupDao().deleteAllByDepartmentId(parentDepartmentId)
                IMDataBase.create().departmentGroupVersionDao().deleteByParentDepartmentId(parentDepartmentId)
                list?.forEach {
                    IMDataBase.create().departmentGroupMembersDao().deleteAllByGroupId(it.departmentId)
                }
                //保存当前版本号
                it.value.parentDepartmentId = parentDepartmentId
                IMDataBase.create().departmentGroupVersionDao().insertDepartmentGroupVersion(it.value)

                IMDataBase.create().departmentGroupDao().insertDepartmentGroups(list.map {
                    it.apply {
                        // Each group is tagged with parentDepartmentId so that
                        // loadDepartmentDBGroups(departmentId) can find it on the next cached
                        // load.
                        it.parentDepartmentId = parentDepartmentId
                    }
                })

                //保存成员
                list.forEach { departmentBean: DepartmentMembersIMRes.ValueBean.DepartmentBean ->
                    departmentBean.memberList?.let {
                        IMDataBase.create().departmentGroupMembersDao()
                            .insertDepartmentMembers(it.apply {
                                // Members are stamped with their group's departmentId so they can
                                // be joined back to that group when loaded.
                                this.forEach { memberBean ->
                                    memberBean.departmentId = departmentBean.departmentId
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * 重置当前部门成员接口使版本号为0进行重新加载
     */
    private fun memberVersion0Request(parentDepartmentId: String) {
        // Replacing the stored version with "0" makes the next response count as newer, so the
        // reload through initDepartmentMembersData rewrites this department's cache.
        IMDataBase.create().departmentGroupVersionDao().deleteByParentDepartmentId(parentDepartmentId)
        val value0 = DepartmentMembersIMRes().value
        value0.version = "0"
        IMDataBase.create().departmentGroupVersionDao().insertDepartmentGroupVersion(value0)
        initDepartmentMembersData(parentDepartmentId)
    }

    /**
     * 部门列表数据存库
     */
    private fun saveDepartmentToDb(value: DepartmeantIMRes.ValueBean?) {
        value?.run {
            // The stored list version defaults to "0"; a newer list clears every department table,
            // including member groups and their versions, before it is saved.
            if (isOlderVersion(IMDataBase.create().departmentVersionDao().loadDepartmentVersions()?.version
                    ?: "0", this.version)
            ) {
                //删除所有数据当前参数为保留
                IMDataBase.create().departmentVersionDao().deleteAll()
                IMDataBase.create().departmentDao().deleteAll()
                IMDataBase.create().departmentChildDao().deleteAll()
                IMDataBase.create().departmentGroupVersionDao().deleteAll()
                IMDataBase.create().departmentGroupDao().deleteAll()
                IMDataBase.create().departmentGroupMembersDao().deleteAll()
                //保存当前版本号
                IMDataBase.create().departmentVersionDao().insertDepartmentVersion(this)
                this.departmentList?.takeIf { it.isNotEmpty() }?.let {
                    //保存根部门
                    IMDataBase.create().departmentDao().insertDepartments(this.departmentList)
                    //保存子部门
                    this.departmentList.forEach { departmentBean ->
                        departmentBean.childDepartment?.forEach {
                            // Each child takes its parent's departmentPath before the children are
                            // inserted.
                            it.departmentPath = departmentBean.departmentPath
                        }
                        IMDataBase.create().departmentChildDao().insertDepartmentChildren(departmentBean.childDepartment)
                    }
                }
            }
        }
    }

    /**
     * 重置部门列表版本号为0进行重新加载
     */
    private fun departmentVersion0Request() {
        // The list version is reset to "0" so the response from the following
        // initDepartmentListData call counts as newer and rewrites all department tables.
        IMDataBase.create().departmentVersionDao().deleteAll()
        val value0 = DepartmeantIMRes().value
        value0.version = "0"
        IMDataBase.create().departmentVersionDao().insertDepartmentVersion(value0)
        initDepartmentListData()

    }

    /**
     * Compares numeric versions by value; other versions fall back to string order.
     */
    private fun isOlderVersion(stored: String, incoming: String): Boolean {
        // For example, stored "9" and incoming "10" compare as numbers and give true, where string
        // order would give false; if either side is not a whole number, such as "1.2", plain
        // string order is used.
        val storedNum = stored.toBigIntegerOrNull()
        val incomingNum = incoming.toBigIntegerOrNull()
        return if (storedNum != null && incomingNum != null) storedNum < incomingNum else stored < incoming
    }
}

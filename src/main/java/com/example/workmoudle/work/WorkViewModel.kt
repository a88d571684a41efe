/*
 * Drives the work screen by loading the user's apps, then the full catalogue, and pushing both as
 * grid lists to the attached view. It caches the raw responses so the lists can be rebuilt later.
 * Later edits act on the lists the view holds, where the first entry's list property is the header
 * list: clicks toggle isMyApp and add or remove header entries, edit mode swaps the title and icon
 * visibility, and saving sends the header ids. getFunList must succeed before updateListState, and
 * the view must stay attached while responses arrive.
 */
package com.example.workmoudle.work

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.example.workmoudle.work.adapter.WorkFunAdapter
import com.example.workmoudle.work.bean.AllAppRes
import com.example.workmoudle.work.bean.AppSaveRes
import com.example.workmoudle.work.bean.MultiWorkItem
import com.example.workmoudle.work.bean.MyAppRes

class WorkViewModel : BaseViewModel<IWorkView, WorkModel<*>>() {
    /**
     * Raw catalogue and own-app list from the last successful loads, which updateListState reuses.
     */
    var mValueBeanList: MutableList<AllAppRes.ValueBean> = mutableListOf()
    var mMineList: MutableList<MyAppRes.ValueBean> = mutableListOf()
    override fun initModel() {
        model = WorkModel<Any>()
    }

    /**
     * 获取我的应用
     */
    fun getFunList() {
        // The two requests run in sequence: the all-apps call starts only after this one succeeds,
        // and refreshFinish runs on either call's error or on the second call's success.
        model?.getFunctionList(object : StringNetCallBack<String>() {
            override fun onError(e: String) {
                attachView!!.refreshFinish()
            }

            override fun response(bean: String) {
                var res = GsonUtils.fromLocalJson(bean, MyAppRes::class.java)
                mMineList.clear()
                mMineList.addAll(res!!.value)

                getAllList(res!!.value)

            }
        })
    }

    /**
     * 获取所有应用列表
     */
    fun getAllList(mineList: MutableList<MyAppRes.ValueBean>) {
        model!!.getAllFunList(object : StringNetCallBack<String>() {
            override fun onError(e: String) {
                attachView!!.refreshFinish()
            }

            override fun response(bean: String) {
                attachView!!.refreshFinish()
                var res = GsonUtils.fromLocalJson(bean, AllAppRes::class.java)
                mValueBeanList.clear()
                mValueBeanList.addAll(res!!.value)
                attachView!!.getAllList(
                    model!!.getDataReplaceList(false, res!!.value),
                    model!!.getDataReplaceHeadList(false, mineList, "我的应用"),false
                )
            }
        })
    }

    /**
     * 根据编辑状态刷新列表UI
     * @param isEdit Boolean
     * @param title String
     * @param funAllList MutableList<MultiWorkItem>
     */
    fun updateListState(isEdit: Boolean, title: String, funAllList: MutableList<MultiWorkItem>?) {
        // funAllList is only checked for emptiness; the rebuild uses the cached responses, so
        // in-place isMyApp edits are not carried over.
        if (funAllList!!.size == 0) {
            ToastUtil.show("数据获取错误")
            return
        }
        attachView!!.getAllList(
            model!!.getDataReplaceList(isEdit, mValueBeanList),
            model!!.getDataReplaceHeadList(isEdit, mMineList, title),isEdit
        )
    }

    /**
     * 删除我的应用数据
     * @param position Int
     * @param funAllList MutableList<MultiWorkItem>?
     * @param funAdapter WorkFunAdapter
     */
    fun headDes(
        funAllList: MutableList<MultiWorkItem>?,
        position: Int,
        funAdapter: WorkFunAdapter
    ) {
        if (funAllList!!.size == 0) {
            return
        }
        // The first entry's list is the header list; position indexes into it and must be in
        // range.
        var funHeadList = funAllList!![0].list
        var remove = funHeadList!![position]
        funHeadList!!.removeAt(position)
        // The removed app is found in the full list by name; index 0 and not-found (-1) are both
        // skipped, so only a later match has isMyApp cleared.
        var index = getIndex(funAllList!!, remove)
        if (index > 0) {
            funAllList!![index].workItem.isMyApp = false
        }

        funAdapter.notifyDataSetChanged()
    }

    /**
     * 点击事件 添加/删除处理
     * @param position Int
     * @param funAllList MutableList<MultiWorkItem>?
     * @param funAdapter WorkFunAdapter
     */
    fun editData(
        position: Int,
        funAllList: MutableList<MultiWorkItem>?,
        funAdapter: WorkFunAdapter
    ) {
        if (funAllList!!.size == 0) {
            return
        }
        // Here position indexes the full list, not the header list.
        var item = funAllList!![position]

        //改变状态
        item.workItem.isMyApp = !funAllList!![position].workItem.isMyApp
        //删除
        var funHeadList = funAllList!![0].list
        // When toggled off, the header entry with the same name is dropped; when toggled on, the
        // same object is appended, so both lists share it and later flag changes show in each.
        if (!item.workItem.isMyApp) {
            headRemove(funHeadList, item)
        } else {
            funHeadList!!.add(item)
        }

        funAdapter.notifyDataSetChanged()

    }

    /**
     * 删除我的应用数据
     * @param funHeadList MutableList<MultiWorkItem>?
     * @param multiWorkItemBean MultiWorkItem
     */
    fun headRemove(
        funHeadList: MutableList<MultiWorkItem>?,
        multiWorkItemBean: MultiWorkItem
    ) {
        var iterator = funHeadList!!.iterator()
        while (iterator.hasNext()) {
            var itemHead = iterator.next()
            // Matches by name, not id; break stops after the first match, so of two apps with
            // equal names only one is removed.
            if (itemHead.workItem.name == multiWorkItemBean.workItem.name) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * 获取所有应用中，item对应的 集合 索引
     * @param funAllList MutableList<MultiWorkItem>?
     * @param multiWorkItemBean MultiWorkItem
     * @return Int
     */
    fun getIndex(
        funAllList: MutableList<MultiWorkItem>?,
        multiWorkItemBean: MultiWorkItem
    ): Int {
        // A linear scan that returns the first index whose name matches, skipping entries with a
        // null workItem, and returns -1 when none does.
        for (i in 0 until funAllList!!.size) {
            if (funAllList!![i].workItem != null) {
                if (funAllList!![i].workItem.name
                    == multiWorkItemBean.workItem.name
                ) {
                    return i
                }
            }
        }
        return -1
    }

    /**
     * 改变编辑状态
     * @param isEdit Boolean
     * @param funAllList MutableList<MultiWorkItem>?
     * @param funHeadList MutableList<MultiWorkItem>?
     */
    fun changeEditState(
        isEdit: Boolean,
        funAllList: MutableList<MultiWorkItem>?,
        funHeadList: MutableList<MultiWorkItem>?
    ) {

        if (funAllList!!.size == 0) {
            ToastUtil.show("数据获取错误")
            return
        }
        var title = if (isEdit) {
            "我的应用(长按可以拖动)"
        } else {
            "我的应用"
        }
        // An empty header list gets a title row first, so that index 0 below exists.
        if (funHeadList!!.size == 0) {
            funHeadList.add(
                MultiWorkItem(
                    MultiWorkItem.TEXT, MultiWorkItem.SPAN_SIZE_4,
                    isEdit, MultiWorkItem.WorkItem(title)
                )
            )
        }
        // The title row is replaced by a fresh WorkItem that carries the edit-mode or plain title.
        funHeadList!![0].workItem = MultiWorkItem.WorkItem(title)
        funHeadList!![0].isEdit = isEdit
        // Items shared by both lists get imgVisible set twice, to the same value.
        changeState(funHeadList, isEdit)
        changeState(funAllList, isEdit)

    }

    /**
     * 改变编辑状态
     * @param funAllList MutableList<MultiWorkItem>?
     * @param isEdit Boolean
     */
    fun changeState(funAllList: MutableList<MultiWorkItem>?, isEdit: Boolean) {
        for (item in funAllList!!) {
            if (item.workItem != null) {
                item.workItem.imgVisible = isEdit
            }
        }
    }

    /**
     * 保存我的应用应用
     * @param funHeadList MutableList<MultiWorkItem>?
     */
    fun saveMineList(funHeadList: MutableList<MultiWorkItem>?) {
        // On a network error or a non-zero code, the screen reloads from the server through
        // getFunList, which replaces the local lists; code 0 leaves them as they are.
        model!!.mineListSave(
            getIdList(funHeadList)
            , object : StringNetCallBack<String>() {
                override fun onError(e: String) {
                    getFunList()
                }

                override fun response(bean: String) {
                    var res = GsonUtils.fromLocalJson(bean, AppSaveRes::class.java)
                    if (res.code != 0) {
                        ToastUtil.show(res.message)
                        getFunList()
                    }

                }
            })
    }

    /**
     * 获取所有应用id
     * @param funHeadList MutableList<MultiWorkItem>?
     */
    fun getIdList(funHeadList: MutableList<MultiWorkItem>?): MutableList<String> {
        var list: MutableList<String> = mutableListOf()
        // Entries with a null appId are skipped, so the result can be shorter than the header
        // list; the order follows the header list.
        for (item in funHeadList!!) {
            if (item.workItem.appId != null) {
                list.add(item.workItem.appId)

            }
        }
        return list
    }

}

/*
 * Shows a grid of work items loaded by WorkViewModel, with a full-width header row holding the
 * user's own list, and opens a tapped item as an applet or a web page. initView builds both
 * adapters and wires pull-to-refresh, item clicks and the title bar's right button. That button
 * toggles an edit mode, which the click handlers and the reconnect handler check, and leaving edit
 * mode saves the head list. The view model calls back getAllList to rebuild the grid data and
 * refreshFinish to stop the refresh spinner. A sticky DynamicEvent drives the progress bar and
 * passcode view, and the EventBus and network listeners registered in initView are removed in
 * onDestroyView.
 */
package com.example.workmoudle

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterFragmentBasePath
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.zenrelio.wisdomchat.base.adapter.base.BaseFragment
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LayoutManager
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.NetworkUtils.NetworkType
import com.blankj.utilcode.util.NetworkUtils.OnNetworkStatusChangedListener
import com.example.messagemoudle.utils.IntentUtils
import com.example.workmoudle.databinding.WorkFragmentWorkBinding
import com.example.workmoudle.work.IWorkView
import com.example.workmoudle.work.WorkViewModel
import com.example.workmoudle.work.adapter.WorkFunAdapter
import com.example.workmoudle.work.adapter.WorkHeadAdapter
import com.example.workmoudle.work.bean.MultiWorkItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

@Route(path = RouterFragmentBasePath.Work.PAGER_WORK)
class WorkFragment: BaseFragment<WorkFragmentWorkBinding, WorkViewModel>(),
    IWorkView,
    OnNetworkStatusChangedListener {

    /**
     * Nullable, but every reader unwraps it with !!. It starts false and only the title-bar button
     * changes it.
     */
    var isEdit: Boolean? = false
    var funAdapter: WorkFunAdapter? = null
    var headAdapter: WorkHeadAdapter? = null
    /**
     * This is the list handed to funAdapter. The span lookup and the item clicks index it by
     * adapter position, and getAllList clears and refills it in place.
     */
    private var funAllList: MutableList<MultiWorkItem>? = null
    /**
     * getAllList replaces this with the view model's head list, and head-item clicks index it by
     * position.
     */
    private var funHeadList: MutableList<MultiWorkItem>? = null

    override fun getLayoutId(): Int {
        return R.layout.work_fragment_work
    }



    override fun getViewModel(): WorkViewModel {
        return ViewModelProviders.of(this).get(WorkViewModel::class.java)
    }

    override fun initView() {
        // These registrations are paired with the unregister calls in onDestroyView.
        EventBusUtil.register(this)
        NetworkUtils.registerNetworkStatusChangedListener(this)
        // Both lists are created before any view model call, because getAllList dereferences
        // funAllList with !!.
        funAllList = ArrayList<MultiWorkItem>()
        funHeadList = ArrayList<MultiWorkItem>()
        viewModel!!.initModel()
        viewDataBinding.titleBar.setLeftVisible(View.GONE)
        viewDataBinding.titleBar.setRightVisible(View.VISIBLE)
        viewDataBinding.titleBar.setRightTitle("设置")
        viewDataBinding.titleBar.setTitle("工作台")
        viewDataBinding.include.smartRefresh.setEnableLoadMore(false)
        headAdapter = WorkHeadAdapter()
        // The head adapter is built first because the function adapter takes it as a constructor
        // argument.
        funAdapter = WorkFunAdapter(headAdapter!!)
        viewDataBinding.include.recyclerView.layoutManager = (LayoutManager.getGridLayoutManager(activity))
        // Each position's span comes from its entry, so the header row added in getAllList uses
        // SPAN_SIZE_4 while the other items use their own spanSize.
        funAdapter!!.setGridSpanSizeLookup { gridLayoutManager, viewType, position ->
            funAllList!![position].spanSize
        }
        viewDataBinding.include.recyclerView.adapter = (funAdapter)
        viewModel.getFunList()
        viewDataBinding.include.smartRefresh.setOnRefreshListener {
            viewModel.getFunList()
        }
        funAdapter!!.setOnItemClickListener { adapter, view, position ->
            // only type 2 entries are clickable work items
            if (funAllList!![position].itemType == MultiWorkItem.IMG_TEXT) {
                // In edit mode a tap edits the lists through the view model instead of opening the
                // item.
                if (isEdit!!) {
                    viewModel.editData(position, funAllList, funAdapter!!)
                } else {
                    var bean: MultiWorkItem.WorkItem = funAllList!![position].workItem
                    LogUtils.d("workItemClick", bean.toString())
                    var passcode = ""
                    var flag = ""
                    var url = bean.linkUrl
                    // When appType is "app", the item opens as an applet and passes appId as the
                    // passcode, or an empty string when appId is empty. Any other appType opens
                    // linkUrl as a web page.
                    if (bean.appType == "app") {
                        flag = "flag_applet"
                        passcode = if(TextUtils.isEmpty(bean.appId)) "" else bean.appId
                        IntentUtils.getInstance().toAppletActivity(flag,url,bean.imgPath,bean.name,passcode)
                    }else{
                        flag = "flag_web"
                        IntentUtils.getInstance().toWebActivity(flag,url)
                    }
                }
            }
        }
        headAdapter!!.setOnItemClickListener { adapter, view, position ->
            if (funHeadList!![position].itemType == MultiWorkItem.IMG_TEXT) {
                if (isEdit!!) {
                    // A head tap in edit mode passes funAllList together with the head-list
                    // position.
                    viewModel.headDes(funAllList, position, funAdapter!!)
                } else {
                    var bean: MultiWorkItem.WorkItem = funHeadList!![position].workItem
                    var flag : String
                    var url = bean.linkUrl
                    var passcode = ""
                    if (bean.appType == "app") {
                        flag = "flag_applet"
                        passcode = if(TextUtils.isEmpty(bean.appId)) "" else bean.appId
                        IntentUtils.getInstance().toAppletActivity(flag,url,bean.imgPath,bean.name,passcode)
                    }else{
                        flag = "flag_web"
                        IntentUtils.getInstance().toWebActivity(flag,url)
                    }
                }
            }
        }
        // The first tap enters edit mode and disables refresh. The next tap restores refresh,
        // leaves edit mode and saves funHeadList. Either way the whole grid is redrawn so items
        // show the new state.
        viewDataBinding.titleBar.setOnRightClickListener { v ->
            if (!isEdit!!) {
                viewDataBinding.titleBar.setRightTitle("完成")
                viewModel.changeEditState(true, funAllList, funHeadList)
                viewDataBinding.include.smartRefresh.setEnableRefresh(false)
                isEdit = true
            } else {
                viewDataBinding.titleBar.setRightTitle("设置")
                viewModel.changeEditState(false, funAllList, funHeadList)
                viewDataBinding.include.smartRefresh.setEnableRefresh(true)
                isEdit = false
                viewModel.saveMineList(funHeadList)
            }
            funAdapter!!.notifyDataSetChanged()
        }

    }




    override fun getAllList(allList: MutableList<MultiWorkItem>, headList: MutableList<MultiWorkItem>, flag: Boolean) {
        // The header is always inserted at index 0, so every allList item sits one position later
        // in the adapter. For example, 5 items from allList give 6 adapter rows.
        funAllList!!.clear()
        funHeadList = headList
        // header row (type 3) spanning the full width, holding the user's own list
        funAllList!!.add(MultiWorkItem(MultiWorkItem.TOP_HEAD, MultiWorkItem.SPAN_SIZE_4, flag, null, headList))
        funAllList!!.addAll(allList)
        funAdapter!!.setNewData(funAllList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onEvent(event: DynamicEvent) {
        // A non-empty passcode shows the event's progress and passcode with its time. Otherwise
        // the progress resets to 0 and the default passcode string is shown with -1L.
        if (!TextUtils.isEmpty(event.passcode)) {
            if (TextUtils.isEmpty(event.userName)) {
                event.userName = ""
            }
            viewDataBinding.mainProgressbar.setProgress(event.progess)
            viewDataBinding.mainDynamiclayoutview.setNumberResource(event.passcode, event.currentMillsTime)
        } else {
            viewDataBinding.mainProgressbar.setProgress(0)
            viewDataBinding.mainDynamiclayoutview.setNumberResource(activity!!.resources.getString(R.string.release_main_passcode_default), -1L)
        }
    }

    override fun onDestroyView() {
        // Both listeners are removed before the view is torn down, so no callback reaches a
        // destroyed binding.
        EventBusUtil.unregister(this)
        NetworkUtils.unregisterNetworkStatusChangedListener(this)
        super.onDestroyView()
    }

    /**
     * The view model calls this after a load so the pull-to-refresh spinner stops.
     */
    override fun refreshFinish() {
       viewDataBinding.include.smartRefresh.finishRefresh()
    }

    /**
     * Disconnects are ignored, and the grid keeps whatever it last loaded.
     */
    override fun onDisconnected() {

    }

    override fun onConnected(networkType: NetworkType?) {
        // Each reconnect outside edit mode reloads the function list.
        if (!isEdit!!) {
            viewModel.getFunList()
        }
    }
}

/*
 * Shows one paged history of red packets, either received or sent, chosen by the "type" fragment
 * argument. initView sets up the list and its load-more footer, creates the matching adapter and
 * requests page 1 with a page size of 20. Results and failures arrive through the four callbacks
 * of the view interface. The shared page counter decides whether a result replaces or extends the
 * list, and a failed later page rolls it back. Load-more turns off once a page holds fewer than 20
 * items.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbaghis.frag

import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrelio.wisdomchat.base.adapter.base.BaseFragment
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagReceiveHisRes
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagSendHisRes
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.FragRedbagSendReceiveBinding
import com.scwang.smart.refresh.footer.ClassicsFooter

class RedPackHisFrament : BaseFragment<FragRedbagSendReceiveBinding, RedBagHisFragViewModel>(),
    IRedBageHisFragView {
    /**
     * Read once in initView; it picks both the adapter and which history the load-more listener
     * requests.
     */
    private var type: String? = null
    var redBagSendListAdapter: RedBagSendListAdapter? = null
    var redBagReceiveListAdapter: RedBagReceiveListAdapter? = null
    /**
     * One-based page number shared by the load-more listener and the result callbacks.
     */
    var page = 1
    override fun getLayoutId(): Int = R.layout.frag_redbag_send_receive
    override fun getViewModel(): RedBagHisFragViewModel {
        return ViewModelProviders.of(this).get(RedBagHisFragViewModel::class.java)
    }

    override fun initView() {
        // Runs before either history request below.
        viewModel.initModel()
        // A missing arguments bundle throws here.
        type = arguments!!.getString("type")
        viewDataBinding.swipeTarget.layoutManager = LinearLayoutManager(activity)
        viewDataBinding.pullToRefreshLayout.refreshFooter = ClassicsFooter(activity)
        if (!TextUtils.isEmpty(type)) {
            // Only the adapter for the matching type is created, so the other type's callback
            // skips its list updates.
            if (type.equals("receive", ignoreCase = true)) {
                redBagReceiveListAdapter = RedBagReceiveListAdapter(R.layout.adapter_redbag_receive_send)
                // Shown by the adapter while it holds no items.
                val emptyView: View = View.inflate(activity, R.layout.empty_hongbao_view, null)
                redBagReceiveListAdapter!!.emptyView = emptyView
                viewDataBinding.swipeTarget.adapter = redBagReceiveListAdapter
                viewModel.getRedBagReceiveHistory(page, 20)
            } else if (type.equals("send", ignoreCase = true)) {
                redBagSendListAdapter = RedBagSendListAdapter(R.layout.adapter_redbag_receive_send)
                val emptyView: View = View.inflate(activity, R.layout.empty_hongbao_view, null)
                redBagSendListAdapter!!.emptyView = emptyView
                viewDataBinding.swipeTarget.adapter = redBagSendListAdapter
                viewModel.getRedBagSendHistory(page, 20)
            }
        }
        // The page is raised before the request, so the callback sees page > 1 and appends; after
        // page 1, the first pull asks for page 2.
        viewDataBinding.pullToRefreshLayout.setOnLoadMoreListener {
            page += 1
            // Any type other than "receive" requests send history here.
            if (type.equals("receive", ignoreCase = true)) {
                viewModel.getRedBagReceiveHistory(page, 20)
            } else {
                viewModel.getRedBagSendHistory(page, 20)
            }
        }
    }

    override fun onLoadedRedBageReceiveListResult(res: RedBagReceiveHisRes?) {
        // A null result throws here.
        val data: RedBagReceiveHisRes.OutData = res!!.data
        // Totals change only for a non-empty page, so an empty later page keeps the earlier
        // totals.
        if (data.data.size > 0) {
            // Fills the getallbagcount format with the direction word and the total, then renders
            // it as HTML.
            viewDataBinding.tvTotal.text = Html.fromHtml(
                String.format(
                    activity!!.resources.getString(
                        R.string.getallbagcount
                    ), "收到", res.getData().getTotal()
                )
            )
            viewDataBinding.tvTotalTransAmount.text =
                res.getData().getTotal_trans_amount().toString() + "元"
        }
        if (redBagReceiveListAdapter != null) {
            // Page 1 replaces the list; later pages are appended and the footer's loading state is
            // closed.
            if (page == 1) {
                redBagReceiveListAdapter!!.setNewData(res.data.data)
            } else {
                redBagReceiveListAdapter!!.addData(res.data.data)
                viewDataBinding.pullToRefreshLayout.finishLoadMore()
            }
            // a short page means the last page was reached
            if (res.data.data.size < 20) {
                // Nothing in this class turns load-more back on.
                viewDataBinding.pullToRefreshLayout.setEnableLoadMore(false)
            }
        }
        Log.i("receive", res.toString())
    }

    /**
     * Only later pages roll back: if page 3 fails, page returns to 2 so the next pull retries page
     * 3. A page-1 failure leaves the page and the footer unchanged.
     */
    override fun onLoadedRedBageReceiveListResultFailed() {
        if (page > 1) {
            page -= 1
            viewDataBinding.pullToRefreshLayout.finishLoadMore(false)
        }
    }

    /**
     * Works like the receive callback, using the send adapter and the sent label.
     */
    override fun onLoadedRedBageSendListResult(res: RedBagSendHisRes?) {
        val data: RedBagSendHisRes.OutData = res!!.data
        if (data.data.size > 0) {
            viewDataBinding.tvTotal.text =
                Html.fromHtml(
                    String.format(
                        activity!!.resources.getString(R.string.getallbagcount),
                        "发送",
                        res.data.total
                    )
                )
            viewDataBinding.tvTotalTransAmount.text =
                res.data.total_trans_amount.toString() + "元"
        }
        if (redBagSendListAdapter != null) {
            if (page == 1) {
                redBagSendListAdapter!!.setNewData(res.data.data)
            } else {
                redBagSendListAdapter!!.addData(res.data.data)
                viewDataBinding.pullToRefreshLayout.finishLoadMore()
            }
            // a short page means the last page was reached
            if (res.data.data.size < 20) {
                viewDataBinding.pullToRefreshLayout.setEnableLoadMore(false)
            }
        }
        Log.i("send", res.toString())
    }

    /**
     * Same rollback as the receive failure, so the next pull retries the page that failed.
     */
    override fun onLoadedRedBageSendListResultFailed() {
        if (page > 1) {
            page -= 1
            viewDataBinding.pullToRefreshLayout.finishLoadMore(false)
        }
    }
}

/*
 * Shows the details of a received red bag. It reads the bag's values from the launching intent,
 * shows the sender, the caller's own amount and a summary line, and lists who received the bag in
 * pages of 20 through the view model. Each response arrives in onLoadedRedBageUserListResult,
 * which replaces the list for page 1 or appends to it otherwise. Refresh and load-more share one
 * page counter, which advances only after a full page. initView sets orderId and the adapter that
 * the callback relies on.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagdetail

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.chatmoudle.message.redbag.entity.RedBagGetUsrRes
import com.blankj.utilcode.util.TimeUtils
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityRedbagdetailBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader

@Route(path = "/chat/RedBagDetail")
class RedBagReceiveDetailActivity :
    BaseActivity<ActivityRedbagdetailBinding, RedBagReceiveDetailViewModel>(), IRedBagReceiveDetailView {
    private var adapter: RedBagReceiveUserAdapter? = null
    /**
     * Next page to request. Refresh resets it to 1, and the result callback raises it only after a
     * response with at least 20 entries.
     */
    private var page = 1
    private var orderId: String? = null
    private var totalCount = 0.0
    /**
     * The caller's own amount. Zero means the caller got nothing: the tip is hidden and no own row
     * is added to the list.
     */
    private var getCount = 0.0f
    private var bagNum = 0
    private var effect = 0
    private var role = 0
    private var clickName: String? = null
    private var clickNameIcon: String? = null
    private var content: String? = null
    override fun initView() {
        viewModel.initModel()
        //获取红包的数据
        val intent = intent
        // orderId is asserted non-null at every request below, so a launch without this extra
        // throws on the first request.
        orderId = intent.getStringExtra("orderId")
        totalCount = intent.getDoubleExtra("totalCount", 0.0)
        getCount = intent.getFloatExtra("getCount", 0.000f)
        bagNum = intent.getIntExtra("bagNum", 0)
        effect = intent.getIntExtra("effect", 0)
        role = intent.getIntExtra("role", 0)
        clickName = intent.getStringExtra("clickName")
        clickNameIcon = intent.getStringExtra("clickNameIcon")
        content = intent.getStringExtra("content")
        initToolBar()
        viewDataBinding.ivBack.setOnClickListener { v: View? -> finish() }
        viewDataBinding.tvFromUser.text = "$clickName 发来的红包"
        // A float compare: any non-zero amount is shown with the currency suffix, otherwise the
        // "got nothing" text replaces it.
        if (getCount != 0f) {
            viewDataBinding.tvGetMoney.text = getCount.toString() + "元"
        } else {
            viewDataBinding.tvGetMoney.text = "没有抢到红包"
            viewDataBinding.tvTip.visibility = View.GONE
        }
        // The first request always asks for page 1, so the callback takes its replace-the-list
        // path.
        viewModel.getRedBagReceiveUsers(orderId!!, page, 20)
        GlideUtils.loadImageViewLodingWithCircle(
            this,
            clickNameIcon,
            viewDataBinding.ivAvatar,
            R.mipmap.im_icon_default_head,
            R.mipmap.im_icon_default_head
        )
        adapter = RedBagReceiveUserAdapter(R.layout.adapter_redbag_user)
        viewDataBinding.swipeTarget.layoutManager = LinearLayoutManager(this)
        viewDataBinding.swipeTarget.adapter = adapter
        viewDataBinding.pullToRefreshLayout.setRefreshHeader(MaterialHeader(this))
        viewDataBinding.pullToRefreshLayout.setRefreshFooter(ClassicsFooter(this))
        // Refresh starts over from page 1, and the callback then swaps in the new list instead of
        // appending.
        viewDataBinding.pullToRefreshLayout.setOnRefreshListener {
            page = 1
            viewModel.getRedBagReceiveUsers(orderId!!, page, 20)
        }
        // Load-more sends the current counter, which the callback has already moved past the last
        // full page.
        viewDataBinding.pullToRefreshLayout.setOnLoadMoreListener {
            viewModel.getRedBagReceiveUsers(
                orderId!!, page, 20
            )
        }
        viewDataBinding.tvMyBag.setOnClickListener { IntentUtils.getInstance().toMyRedBagHisActivity() }
    }

    override fun getViewModel(): RedBagReceiveDetailViewModel {
        return ViewModelProviders.of(this)[RedBagReceiveDetailViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_redbagdetail
    }

    private fun initToolBar() {
        if (Build.VERSION.SDK_INT >= 21) {
            val window = window
            // 添加Flag把状态栏设为可绘制模式
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // 设置状态栏颜色
            window.statusBarColor = resources.getColor(R.color.bag_red)
        }
    }

    /**
     * 领取用户列表加载完成，刷新列表和刷新控件状态
     */
    override fun onLoadedRedBageUserListResult(res: RedBagGetUsrRes?) {
        Log.i("RedBagStateRes", res.toString())
        // The server's total, not the size of this page, feeds the summary's received count.
        used_count = res!!.data.total
        val stringBuffer = StringBuffer()
        stringBuffer.append(bagNum).append("个红包共").append(totalCount).append("元   已抢").append(used_count)
            .append("个")
        viewDataBinding.tvRedBagDetail.text = stringBuffer.toString()
        //自己是否领取了红包
        if (page == 1) {
            if (getCount > 0) {
                var hasMyData = false
                // Only when page 1 holds fewer than 19 entries is the list searched for the
                // caller's numid. If the caller is absent, a row with the caller's name, the
                // current time and getCount is appended. For example, 5 entries without the caller
                // become 6 rows.
                if (res.data.data.size < 19) {
                    for (myData in res.data.data) {
                        if (myData.numid == UserSp.getInstance().ownerUser.getnumId().toString()) {
                            hasMyData = true
                            break
                        }
                    }
                    //遍历自己并没有发现
                    if (!hasMyData) {
                        res.data.data.add(
                            RedBagGetUsrRes.MyData(
                                UserSp.getInstance().ownerUser!!.name, "",
                                TimeUtils.millis2String(TimeConstant.getCurrentTime()),
                                getCount.toString() + "", 1, 0, UserSp.getInstance().ownerUser.getnumId().toString()
                            )
                        )
                    }
                }
            }
            viewDataBinding.pullToRefreshLayout.finishRefresh()
            adapter!!.setNewInstance(res.data.data)
            // Load-more is turned back on after every page-1 result, because an earlier short page
            // may have switched it off.
            viewDataBinding.pullToRefreshLayout.setEnableLoadMore(true)
        } else {
            adapter!!.addData(res.data.data)
            viewDataBinding.pullToRefreshLayout.finishLoadMore() //结束加载更多
        }
        // A page of 20 or more means more may follow. For example, 20 rows on page 1 make the next
        // load-more ask for page 2, while 7 rows turn load-more off.
        if (res.data.data.size >= 20) {
            page++
        } else {
            viewDataBinding.pullToRefreshLayout.setEnableLoadMore(false)
        }
        Log.i("redBagGetUsrRes", res.toString())
    }

    override fun onLoadedRedBageUserListResultResultFailed() {
        TODO("Not yet implemented")
    }

    /**
     * Received count taken from the server total of the latest response; it is overwritten on each
     * page.
     */
    private var used_count = 0
}

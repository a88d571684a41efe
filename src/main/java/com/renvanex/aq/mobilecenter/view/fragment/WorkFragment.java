/*
 * Drives the workbench screen: a pull-to-refresh four-column grid of all apps and, in edit mode, a
 * second grid of the user's own apps whose items can be dragged into a new order. All loading goes
 * through WorkPresenter, which reports back through onAllAppSuccess, onMyAppSuccess, onFail or
 * onInvalidTicket; an invalid ticket leads to getTicket and then onTicketSuccess, which loads
 * again. Every load passes the timestamp field, which is set only by sticky DynamicEvent updates;
 * those updates also drive the passcode view and progress bar. The isEdit flag is set by tapping
 * the settings image and cleared by onSaveSuccess. It decides whether an app tap adds the app or
 * opens it, and whether the edit grid is shown.
 */
package com.renvanex.aq.mobilecenter.view.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvanex.aq.mobilecenter.R;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.zenrelio.wisdomchat.base.adapter.event.UpdateMainAppEvent;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.presenter.WorkPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IWorkView;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.activity.WebActivity;
import com.renvanex.aq.mobilecenter.view.adapter.work.MultiWorkAdapter;
import com.renvanex.aq.mobilecenter.view.adapter.work.MultiWorkAppAdapter;
import com.example.workmoudle.work.bean.MultiWorkItem;
import com.renvanex.aq.mobilecenter.view.fragment.base.BaseFragment;
import com.zenrelio.wisdomchat.base.adapter.widget.view.DynamicLayoutView;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.SwipeToLoadLayout;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.lib.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tendcloud.tenddata.TCAgent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:工作台主页的View层
 */

public class WorkFragment extends BaseFragment implements IWorkView, OnRefreshListener, BaseQuickAdapter.OnItemChildClickListener, MultiWorkAppAdapter.OnMultiLongClickListener {
    /**
     * Page name passed to TCAgent in onResume and onPause, so each page start is paired with a
     * page end under the same name.
     */
    private static String TAG = "WorkFragment";
    private WorkPresenter mPresenter;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.work_setting_text)
    TextView workSettingText;
    @BindView(R.id.work_setting_img)
    TextView workSettingImg;
    @BindView(R.id.work_edit_recyclerview)
    RecyclerView workeditrecyclerview;
    //布局楼层
    @BindView(R.id.topViewLayer)
    RelativeLayout topViewLayer;
    @BindView(R.id.main_dynamiclayoutview)
    DynamicLayoutView mainDynamiclayoutview;
    @BindView(R.id.main_progressbar)
    ProgressBar mainProgressbar;

    /**
     * True from the settings-image click until a successful save; a failed save leaves it true.
     */
    private boolean isEdit = false;

    /**
     * Rebuilt on every onMyAppSuccess; the drag callback notifies whichever instance was built
     * with the list it captured.
     */
    private MultiWorkAppAdapter appAdapter;
    /**
     * Kept so that the previous helper can be detached before a new one is made, and so that
     * onLongClick can start drags on it.
     */
    private ItemTouchHelper mItemTouchHelper;

    /**
     * Millisecond time from the latest DynamicEvent. It stays 0 until one arrives and is passed to
     * every presenter load call.
     */
    protected long timestamp;


    /**
     * The Bundle is empty; it sets arguments without carrying any values.
     */
    public static WorkFragment newInstance() {
        Bundle args = new Bundle();
        WorkFragment fragment = new WorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_work;
    }

    @Override
    protected void initView() {
        // The presenter exists only from here on, which is why onResume checks it for null.
        mPresenter = new WorkPresenter(this);
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Four columns; each item's getSpanSize sets how many it covers, so a span of 4 fills a
        // whole row and a span of 1 takes a quarter.
        GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
        swipeTarget.setLayoutManager(manager);
        // Outside users start without the refreshing indicator.
        if (!UserSp.isOutsideUser()) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    @Override
    protected void obtainData() {

    }

    /**
     * Registration lasts until onDestroy, longer than the bound views, so onEvent can run after
     * unbind.
     */
    @Override
    protected void initEvent() {
        //注册EventBus
        EventBusUtil.register(this);
    }

    /**
     * 接收Event事件,广播更新数据
     *
     * @param event : 接收event事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        // Stored before the view checks, so later loads still use the newest time even when the
        // views are gone.
        timestamp = event.getCurrentMillsTime();
        // With a passcode, it is shown with the event's progress and time. With a null or empty
        // one, the view shows the default string, the progress is 0 and the time passed is -1.
        if (!TextUtils.isEmpty(event.getPasscode())) {
            // The event itself is changed, and as a sticky event the same object can reach later
            // subscribers.
            if (TextUtils.isEmpty(event.getUserName())) {
                event.setUserName("");
            }
            // Views are nulled by unbind, so an event after that must not touch them.
            if (mainProgressbar == null || mainDynamiclayoutview == null) {
                return;
            }
            mainProgressbar.setProgress(event.getProgess());
            mainDynamiclayoutview.setNumberResource(event.getPasscode(), timestamp);
        } else {
            if (mainProgressbar == null || mainDynamiclayoutview == null) {
                return;
            }
            //设置置为0
            mainProgressbar.setProgress(0);
            mainDynamiclayoutview.setNumberResource(getActivity().getResources().getString(R.string.release_main_passcode_default), -1l);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Called after the presenter has renewed the ticket, so the app load that failed is simply
     * retried.
     */
    @Override
    public void onTicketSuccess() {
        mPresenter.getMyApp(timestamp);
    }

    @Override
    public void onInvalidTicket() {
        // Its success comes back through onTicketSuccess, which reloads the apps.
        mPresenter.getTicket(timestamp);
    }

    @Override
    public void onFail() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // Reloads the apps on every return to the page.
            mPresenter.getMyApp(timestamp);
        }
        TCAgent.onPageStart(mActivity, TAG);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh uses the same load as resume and ticket renewal.
        mPresenter.getMyApp(timestamp);
    }

    @Override
    public void onAllAppSuccess(final List<MultiWorkItem> itemList) {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
        }
        // A new adapter replaces the grid's previous one on each result.
        MultiWorkAdapter adapter = new MultiWorkAdapter(itemList);
        if (swipeTarget != null) {
            adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
                @Override
                public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                    // Span sizes come from the captured list, so its order must match the
                    // adapter's positions.
                    return itemList.get(position).getSpanSize();
                }
            });
            adapter.setOnItemChildClickListener(this);
            swipeTarget.setAdapter(adapter);
        }
    }

    @Override
    public void onMyAppSuccess(final List<MultiWorkItem> myAppList) {
        // Once the views are unbound the whole result is dropped, including stopping the refresh
        // indicator.
        if (swipeToLoadLayout == null || workeditrecyclerview == null) {
            return;
        }
        swipeToLoadLayout.setRefreshing(false);
        appAdapter = new MultiWorkAppAdapter(myAppList);
        appAdapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                return myAppList.get(position).getSpanSize();
            }
        });
        appAdapter.setOnItemChildClickListener(this);
        // The edit grid gets the new adapter only in edit mode; otherwise it is just hidden. The
        // drag helper is still rebuilt and attached.
        if (isEdit) {
            workeditrecyclerview.setVisibility(View.VISIBLE);
            GridLayoutManager manager = new GridLayoutManager(mActivity, 4);
            workeditrecyclerview.setLayoutManager(manager);
            workeditrecyclerview.setAdapter(appAdapter);
        } else {
            workeditrecyclerview.setVisibility(View.GONE);
        }
        // 配置RecyclerView的编辑功能
        appAdapter.setListener(this);
        // The old helper is detached so that only one helper handles touches on the edit grid.
        if (mItemTouchHelper != null) {
            mItemTouchHelper.attachToRecyclerView(null);
        }
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            @Override
            public boolean isLongPressDragEnabled() {
                // Drags start only through onLongClick calling startDrag.
                return false;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // Swiping is off. A grid can drag in all four directions, and any other layout
                // manager only up and down.
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                    return makeMovementFlags(dragFlags, swipeFlags);
                }
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, swipeFlags);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Dropping onto the first or last position changes nothing, though true is
                // returned. With six items, targets 0 and 5 are ignored.
                if (toPosition == 0 || toPosition == myAppList.size() - 1) {
                    return true;
                }
                // Adjacent swaps shift the items between the two positions. From 1 to 3: swap(1,2)
                // then swap(2,3), so the item from 1 ends at 3 and the items at 2 and 3 each move
                // back one.
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(myAppList, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(myAppList, i, i - 1);
                    }
                }
                // The presenter receives the same from/to pair as the local list.
                mPresenter.swap(fromPosition, toPosition);
                // Only announces the move; the items are not rebound.
                appAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // A light gray background marks the item being dragged; clearView resets it to
                // transparent when the drag ends.
                if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                    viewHolder.itemView.setBackgroundColor(Color.LTGRAY);
                }
                super.onSelectedChanged(viewHolder, actionState);
            }

            @Override
            public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                super.clearView(recyclerView, viewHolder);
                viewHolder.itemView.setBackgroundColor(0);
            }
        });
        mItemTouchHelper.attachToRecyclerView(workeditrecyclerview);
    }

    @Override
    public void onSaveSuccess() {
        // Undoes the edit-mode changes made by the settings-image click, reloads the apps and
        // posts UpdateMainAppEvent for other subscribers.
        workeditrecyclerview.setVisibility(View.GONE);
        workSettingImg.setVisibility(View.VISIBLE);
        workSettingText.setVisibility(View.GONE);
        swipeToLoadLayout.setRefreshEnabled(true);
        isEdit = false;
        mPresenter.getMyApp(timestamp);
        ToastUtil.show(R.string.app_save_success);
        EventBusUtil.postEvent(new UpdateMainAppEvent());
    }

    @Override
    public void onSaveAppFail() {
        // Edit mode and its UI stay as they were, so the user can try saving again.
        swipeToLoadLayout.setRefreshing(false);
        ToastUtil.show(R.string.app_save_fail);
    }

    @Override
    public void go(String url) {
        // Logs the URL at error level before opening it.
        LogUtil.e(url);
        WebActivity.toWebActivity(url, "flag_web", mActivity);

    }


    @Override
    public void onPause() {
        super.onPause();
        // Ends the page timing begun in onResume.
        TCAgent.onPageEnd(mActivity, TAG);
    }

    @OnClick({R.id.work_setting_text, R.id.work_setting_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The edit UI stays until the presenter reports onSaveSuccess.
            case R.id.work_setting_text:
                //编辑结束
                mPresenter.editWell(timestamp);
                break;
            case R.id.work_setting_img:
                // 开始编辑时，要做的UI变化
                isEdit = true;
                // Pull-to-refresh stays off throughout edit mode; onSaveSuccess turns it back on.
                swipeToLoadLayout.setRefreshEnabled(false);
                workSettingImg.setVisibility(View.GONE);
                workSettingText.setVisibility(View.VISIBLE);
                // 显示出编辑页面的我的应用,并显示添加/删除叉号
                mPresenter.editApp();
                break;
        }
    }

    @Override
    public void onLongClick(BaseViewHolder baseViewHolder) {
        // 编辑模式开始拖动
        mItemTouchHelper.startDrag(baseViewHolder);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (view.getId()) {
            // 应用点击，无论是编辑模式还是在使用模式
            case R.id.adapter_work_app_rl:
                if (isEdit) {
                    // 编辑模式下，在编辑页面点击会做添加的操作
                    mPresenter.addApp(position);
                } else {
                    // 使用模式下，为单纯点击会有跳转操作
                    mPresenter.go(position);
                }
                break;
            // 移除应用，只会发生在编辑模式中
            case R.id.adapter_work_myapp_add:
                // Only the edit grid's items carry this add/remove view.
                mPresenter.removeApp(position);
                break;
        }
    }
}

/*
 * Runs the home tab of the app: a chat-room list read from the local chat database, with a header
 * of a passcode display, a search entry and a task link, and two footers, an ad banner and a news
 * list. initView builds the list adapter, the header and the banner footer, and initEvent
 * registers the fragment on the event bus. A sticky DynamicEvent stores the millisecond time that
 * every presenter request carries and triggers the first news fetch. Presenter callbacks then
 * chain news into ads. A sticky login event starts observing chat rooms, which are turned into UI
 * models with pinned rooms first and diffed into the adapter.
 */
package com.renvanex.aq.mobilecenter.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.rocket.android.app.adapter.IMMsgAdapter;
import chat.rocket.android.app.ui.RocketMsgActivity;
import chat.rocket.android.app.ui.SearchAllActivity;
import chat.rocket.android.app.ui.SearchFriendsActivity;
import chat.rocket.android.chatrooms.adapter.model.RoomUiModel;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.ChatRoom;
import com.zenrelio.wisdomchat.base.adapter.event.IMLoginSucceedEvent;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.model.entity.NaviTabEntity;
import com.renvanex.aq.mobilecenter.model.entity.NaviTabEnum;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.event.MainEvent;
import com.zenrelio.wisdomchat.base.adapter.event.UpdateMainAppEvent;
import com.renvanex.aq.mobilecenter.model.entity.res.main.NewsRes;
import com.renvanex.aq.mobilecenter.model.entity.res.user.UserFeedbaskRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.ConfigGlobalSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.presenter.MainPresenter;
import com.renvanex.aq.mobilecenter.presenter.iView.IMainView;
import com.renvanex.aq.mobilecenter.utils.ChatUIComparator;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.activity.ComplaintsActivity;
import com.renvanex.aq.mobilecenter.view.activity.MainActivity;
import com.renvanex.aq.mobilecenter.view.activity.MyCreateGroupActivity;
import com.renvanex.aq.mobilecenter.view.activity.WebActivity;
import com.renvanex.aq.mobilecenter.view.adapter.NewsAdapter;
import com.renvanex.aq.mobilecenter.view.adapterdiff.IMListDiffDemoCallback;
import com.renvanex.aq.mobilecenter.view.fragment.base.BaseFragment;
import com.renvanex.aq.mobilecenter.view.widget.BottomNavigationViewEx;
import com.zenrelio.wisdomchat.base.adapter.widget.view.DynamicLayoutView;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.SwipeToLoadLayout;
import com.renvanex.aq.mobilecenter.view.widget.recyclerview.lib.OnRefreshListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tendcloud.tenddata.TCAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页页面
 */
public class MainFragment extends BaseFragment implements IMainView,
        OnRefreshListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener {
    /**
     * Created in initView and used by scanLogin to request storage and camera permissions before a
     * scan.
     */
    RxPermissions rxPermissions;
    /**
     * Built in initView; onResume and several other callbacks check it for null, so those calls do
     * nothing before initView has run.
     */
    private MainPresenter mPresenter;
    /**
     * Created once in initView and reused by each showPop call; the popup menu's click handlers in
     * onClick dismiss it.
     */
    private PopupWindow mPopupWindow;
    private static final String TAG = "MainFragment";
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.im_btn_addgroup)
    ImageView addIM;
    @BindView(R.id.feedback)
    ImageView imageViewFeedback;
    /**
     * Millisecond value taken from the latest DynamicEvent and passed to every presenter request;
     * it stays 0 until the first such event arrives.
     */
    private long time;
    private Banner mBanner;
    /**
     * Header of the chat list, inflated by getHeaderView; onResume reads it again to refresh the
     * visibility of the card.
     */
    private View HeadView;
    /**
     * News footer, created lazily by the first non-empty news result and reused by later ones, so
     * it is added to the adapter only once.
     */
    private View footView;
    /**
     * Set only by the login event, and only when the stored owner user has a non-empty id.
     */
    boolean isInject = false;
    /**
     * 用于即时聊天
     */
    private IMMsgAdapter userAdapter;
    @BindView(R.id.topViewLayer)
    RelativeLayout topViewLayer;
    @BindView(R.id.tv_title)
    TextView tv_title;

    @Override
    protected void obtainData() {
    }

    /**
     * The Bundle is empty; the fragment takes no arguments.
     */
    public static MainFragment newInstance() {

        Bundle args = new Bundle();

        MainFragment fragment = new MainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setContentLayout() {
        return R.layout.fragment_main_new;
    }

    @Override
    protected void initView() {
        // Order matters here: the adapter must exist before getHeaderView and getAdFooterView,
        // because the footer adds views to it and both inflate against the list's parent.
        rxPermissions = new RxPermissions(this);
        mPresenter = new MainPresenter(this);
        swipeToLoadLayout.setRefreshing(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeTarget.setLayoutManager(new LinearLayoutManager(mActivity));
        mPopupWindow = new PopupWindow(getActivity());
        /**即时聊天逻辑开始*/
        userAdapter = new IMMsgAdapter(R.layout.im_adapter_msglist);
        userAdapter.setOnItemClickListener(this);
        // The child click on layout_back removes the room: it deletes the room row and its
        // messages from the database by room id, then drops that row from the adapter at once.
        userAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            final List<RoomUiModel> data = adapter.getData();
            switch (view.getId()) {
                case R.id.layout_back:
                    IMDataBase.create().chatRoomDao().deleteRoomByRoomId(data.get(position).getId());
                    IMDataBase.create().messageInfoDao().deleteMsgByRoomId(data.get(position).getId());

                    adapter.remove(position);
                    break;
            }
        });

        //添加head
        getHeaderView();
        //添加foot
        userAdapter.addFooterView(getAdFooterView());
        userAdapter.addHeaderView(HeadView);

        swipeTarget.setAdapter(userAdapter);


    }

    /**
     * Observes every chat room bound to this fragment's lifecycle; each emission is converted and
     * handed to the adapter as a diff callback, so only changed rows are redrawn.
     */
    private void subscribeUi() {
        IMDataBase.create().chatRoomDao().loadAllChatRoom().observe(this, chatRooms -> {
            final List<RoomUiModel> newData = changeTORoomUi(chatRooms);
            IMListDiffDemoCallback imListDiffDemoCallback = new IMListDiffDemoCallback(newData);
            userAdapter.setNewDiffData(imListDiffDemoCallback);
        });
    }

    /**
     * Splits rooms by isTop: rows with isTop equal to 1 are sorted with ChatUIComparator and
     * placed ahead of the others, which keep the database order. Example: A(0), B(1), C(0), D(1)
     * gives B and D in comparator order, then A, C.
     */
    private List<RoomUiModel> changeTORoomUi(List<ChatRoom> rooms) {
        List<RoomUiModel> unpinnedChats = new ArrayList<>();
        List<RoomUiModel> pinnedChats = new ArrayList<>();

        for (ChatRoom room : rooms) {
            /**要显示的字段
             id
             title
             type
             lastMessageUserName
             head_icon
             updateTime
             unread
             content
             userId
             msg_type
             beChoosed
             isTop
             */
            String id = room.roomId;
            String title = room.title;
            String type = room.type;
            // Falls back to the sender's user id when the last sender's name is null or empty.
            String senderName = TextUtils.isEmpty(room.lastMessageUserName) ? room.sendUserId : room.lastMessageUserName;
            // Rooms of type "p", in any case, get an empty icon; others take the second element
            // returned for the room id and map it through UIUtil to an icon.
            String head_icon = room.type.equalsIgnoreCase("p")?"":UIUtil.getHeadIconByNumId(IDUtils.getUserAreaAndNumId(room.roomId)[1]);
            Long updateTime = room.updateTime;
            Long unread = room.unread;
            String content = room.lastMessage;
            String userId = room.ownId;
            int msg_type = room.msg_type;
            int beChoosed = room.beChoosed;
            int isTop = room.isTop;
            // Keeps the larger of the two times; for example operateTime 500 and updateTime 300
            // give 500, and 200 with 300 gives 300.
            long operateTime = room.operateTime>room.updateTime?room.operateTime:room.updateTime;
            // isUndisturb is turned into a boolean that is true only for the value 1.
            RoomUiModel roomUiModel = new RoomUiModel(id,title,type,senderName,head_icon,updateTime,unread,content,userId,msg_type,beChoosed,isTop,operateTime,room.isUndisturb==1);

            // Any isTop value other than 1 counts as unpinned.
            if (room.isTop == 1) {
                pinnedChats.add(roomUiModel);
            } else {
                unpinnedChats.add(roomUiModel);
            }
        }
        Collections.sort(pinnedChats, new ChatUIComparator());
        unpinnedChats.addAll(0, pinnedChats);
        return unpinnedChats;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    protected void initEvent() {
        // Registration delivers any pending sticky events right away, so the header views they
        // touch must already be inflated.
        EventBusUtil.register(this);
    }

    /**
     * Sticky and on the main thread, so the latest passcode reaches the fragment even if it was
     * posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent dynamicEvent) {
        // Stored before the branch, so the time is updated even when the passcode is empty.
        time = dynamicEvent.getCurrentMillsTime();
        if (!TextUtils.isEmpty(dynamicEvent.getPasscode())) {
            // A missing user name is replaced on the event itself with an empty string.
            String names = "";
            if (TextUtils.isEmpty(dynamicEvent.getUserName())) {
                dynamicEvent.setUserName(names);
            }
            // mainProgressbar and mainDynamiclayoutview are assigned in getHeaderView; this
            // handler relies on that having run.
            mainProgressbar.setProgress(dynamicEvent.getProgess());
            mainDynamiclayoutview.setNumberResource(dynamicEvent.getPasscode(),
                    time
            );
        } else {
            mainProgressbar.setProgress(0);
            // With no passcode the progress is reset and a default string from resources is shown,
            // with -1 given in place of a time.
            mainDynamiclayoutview.setNumberResource(getActivity().getResources().getString(R.string.release_main_passcode_default), -1L);
        }
        // isObtainData makes only the first DynamicEvent start a news fetch; later events only
        // refresh the passcode display.
        if (!isObtainData) {
            isObtainData = true;
            if (mPresenter != null) {
                mPresenter.getNewsData(time);
            }
        }
    }

    /**
     * Only sets the swipe layout to the refreshing state; the null check covers events that arrive
     * before the views are bound.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateMainAppEvent updateMainAppEvent) {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(true);
        }
    }

    /**
     * Unregisters in onDestroy, matching the registration in initEvent, so the bus stops holding
     * this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (HeadView != null) {
                // Re-reads the "daiban" preference on each resume so that a change made elsewhere
                // shows when the user returns.
                boolean isDeubug = PreferenceUtil.getBoolean(MyApplication.getInstance(), "daiban", false);
                HeadView.findViewById(R.id.main_card).setVisibility(isDeubug ? View.VISIBLE : View.GONE);
            }
            if (mPresenter != null) {
                // Global configuration is requested on every resume with the last stored time.
                mPresenter.getConfigGlobal(time);
            }
            /**
             * 页面统计
             */
            TCAgent.onPageStart(mActivity, TAG);
        } catch (Exception e) {

        }
    }

    /**
     * Presenter callback: asks for a new ticket with the same stored time.
     */
    @Override
    public void onInvalidTicket() {
        mPresenter.getTicket(time);
    }

    @Override
    public void onFail() {
        // Stops the pull-to-refresh spinner after a failed request.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onTicketSuccess() {

    }

    /**
     * Pull-to-refresh starts the same chain as the first DynamicEvent: news first, then ads from
     * onNewSuccess.
     */
    @Override
    public void onRefresh() {
        if (mPresenter != null) {
            mPresenter.getNewsData(time);
        }
    }

    /**
     * Storage and camera permissions are requested together; the scan event is posted only when
     * all are granted, and a denial does nothing.
     */
    private void scanLogin() {
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        EventBusUtil.postEvent(new MainEvent("main_scan_login"));
                    }
                });
    }

    /**
     * Second step of the refresh chain: stops the spinner, builds the news footer only for a
     * non-empty list, and then asks for ad data even when the news list is empty.
     */
    @Override
    public void onNewSuccess(final List<NewsRes.ValueBean> value) {
        if (swipeToLoadLayout != null) {
            swipeToLoadLayout.setRefreshing(false);
        }
        if (value != null && value.size() > 0) {
            setupFootView(value);
        }
        if (mPresenter != null) {
            mPresenter.getNewAdData(time);
        }
    }

    /**
     * Last step of the chain: sets up the banner with the returned image URLs, a 5 s delay between
     * pages, and images loaded through GlideUtils.
     */
    @Override
    public void onAdSuccess(List<String> strings) {
        mBanner.setDelayTime(5 * 1000);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideUtils.loadImageView(context, path.toString(), imageView);
            }
        });
        mBanner.setImages(strings);
        // Passes the last index, for example 2 for three images.
        mBanner.toRealPosition(strings.size() - 1);
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner hands only the clicked position to the presenter, which resolves what
                // to open.
                mPresenter.newClickAdBanner(position);
            }
        });
        mBanner.start();
    }

    @Override
    public void toWebActivity(String url) {
        // Opens the URL in WebActivity with the "flag_web" flag, the same flag used by every other
        // web link here.
        WebActivity.toWebActivity(url, "flag_web", this.mActivity);
    }

    @Override
    public void onConfigGlobalSuccess(boolean isSucccess) {
        String navsString = null;
        if (TextUtils.isEmpty(navsString)) {
            return;
        }
        // The bottom-navigation code reaches the host activity's view directly, so it assumes that
        // the host is a MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.bottomNavigationView.getMenu().removeGroup(R.id.navi_group_id);
        mainActivity.bottomNavigationView.setItemIconTintList(null);
        ArrayList<NaviTabEntity> naviTabEntityList = new Gson().fromJson(navsString, new TypeToken<ArrayList<NaviTabEntity>>() {

        }.getType());

        naviTabEntityList = sortNavTabs(naviTabEntityList);

        if (naviTabEntityList.size() <= 0) {
            return;
        }
        for (int i = 0; i < naviTabEntityList.size(); i++) {
            NaviTabEntity navi = naviTabEntityList.get(i);
            // appType is 1-based and the enum ordinal 0-based, so appType 1 maps to MAIN's ordinal
            // 0.
            int tabCode = navi.getAppType() - 1;
            int sort = navi.getIndex();
            String tabText = navi.getName();
            String iconActive = navi.getUrl();
            if (tabCode == NaviTabEnum.MAIN.ordinal()) {
                mainActivity.bottomNavigationView.getMenu().add(R.id.navi_group_id, R.id.menu_main, sort, tabText);
            } else if (tabCode == NaviTabEnum.WORK.ordinal()) {
                mainActivity.bottomNavigationView.getMenu().add(R.id.navi_group_id, R.id.menu_work, sort, tabText);
            } else if (tabCode == NaviTabEnum.WORKMATES.ordinal()) {
                mainActivity.bottomNavigationView.getMenu().add(R.id.navi_group_id, R.id.menu_workmates, sort, tabText);
            } else if (tabCode == NaviTabEnum.ME.ordinal()) {
                mainActivity.bottomNavigationView.getMenu().add(R.id.navi_group_id, R.id.menu_me, sort, tabText);
            } else if (tabCode == NaviTabEnum.RETAINONE.ordinal()) {
                mainActivity.bottomNavigationView.getMenu().add(R.id.navi_group_id, R.id.menu_retainone, sort, tabText);
                // For the RETAINONE tab the entity's URL is kept in the menu item's condensed
                // title.
                mainActivity.bottomNavigationView.getMenu().findItem(R.id.menu_retainone).setTitleCondensed(iconActive);
            } else if (tabCode == NaviTabEnum.RETAINTWO.ordinal()) {
            }

        }
        // Icons are set in a second pass, after all items are in the menu, because
        // setNaviTabIconRes looks each item up by id.
        for (int i = 0; i < naviTabEntityList.size(); i++) {
            NaviTabEntity navi = naviTabEntityList.get(i);
            int tabCode = navi.getAppType() - 1;
            String icon = navi.getIcon();
            String iconActive = navi.getIconHover();
            if (tabCode == NaviTabEnum.MAIN.ordinal()) {
                setNaviTabIconRes(R.id.menu_main, icon, iconActive, i);
            } else if (tabCode == NaviTabEnum.WORK.ordinal()) {
                setNaviTabIconRes(R.id.menu_work, icon, iconActive, i);
            } else if (tabCode == NaviTabEnum.WORKMATES.ordinal()) {
                setNaviTabIconRes(R.id.menu_workmates, icon, iconActive, i);
            } else if (tabCode == NaviTabEnum.ME.ordinal()) {
                setNaviTabIconRes(R.id.menu_me, icon, iconActive, i);
            } else if (tabCode == NaviTabEnum.RETAINONE.ordinal()) {
                setNaviTabIconRes(R.id.menu_retainone, icon, iconActive, i);
            } else if (tabCode == NaviTabEnum.RETAINTWO.ordinal()) {
            }
        }
    }

    /**
     * Loads the normal icon first and, once it is ready, the checked icon, so the selector is set
     * only after both have loaded. menuPostion is the entity's index in the sorted list and sizes
     * the icon at that position.
     */
    private void setNaviTabIconRes(final int menuId, final String icon, final String iconActive, final int menuPostion) {
        /**
         * 普通态
         */
        Glide.with(getActivity())
                .asDrawable()
                .load(icon)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull final Drawable iconDrawable, @Nullable Transition<? super Drawable> transition) {
                        final StateListDrawable selector = new StateListDrawable();
                        // The unchecked state gets the normal icon; the checked state and the
                        // empty, catch-all state get the active icon. StateListDrawable uses the
                        // first matching state, so the empty state must be added last.
                        selector.addState(new int[]{-android.R.attr.state_checked}, iconDrawable);
                        // The intrinsic width of the normal icon decides the layout: above 100 px
                        // the tab gets a 65×65 icon lifted by -11 dp, otherwise a 32×32 icon
                        // pushed down 13 dp.
                        final int iconWidth = iconDrawable.getIntrinsicWidth();
                        /**
                         * 选中态
                         */
                        Glide.with(getActivity())
                                .asDrawable()
                                .load(iconActive)
                                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                                .into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull final Drawable iconActiveDrawable, @Nullable Transition<? super Drawable> transition) {
                                        selector.addState(new int[]{android.R.attr.state_checked}, iconActiveDrawable);
                                        selector.addState(new int[]{}, iconActiveDrawable);

                                        MainActivity mainActivity = (MainActivity) getActivity();
                                        mainActivity.bottomNavigationView.getMenu().findItem(menuId).setIcon(selector);
                                        if (iconWidth > 100) {
                                            mainActivity.bottomNavigationView.setIconMarginTop(menuPostion, BottomNavigationViewEx.dp2px(getActivity(), -11));//设置大的图标效果
                                            mainActivity.bottomNavigationView.setIconSizeAt(menuPostion, 65, 65);
                                        } else {
                                            mainActivity.bottomNavigationView.setIconMarginTop(menuPostion, BottomNavigationViewEx.dp2px(getActivity(), 13));
                                            mainActivity.bottomNavigationView.setIconSizeAt(menuPostion, 32, 32);
                                        }

                                    }
                                });
                    }
                });
    }

    /**
     * 冒泡排序法
     *
     * @param naviTabEntityList
     * @return
     */
    private ArrayList<NaviTabEntity> sortNavTabs(ArrayList<NaviTabEntity> naviTabEntityList) {
        // Sorts in place by ascending getIndex and returns the same list; it swaps only when an
        // index is strictly greater, so equal indices keep their order. Example: 3, 1, 2 becomes
        // 1, 3, 2 and then 1, 2, 3 in the first pass.
        for (int i = 0; i < naviTabEntityList.size(); i++) {
            for (int j = 0; j < naviTabEntityList.size() - 1 - i; j++) {
                NaviTabEntity temp;
                if (naviTabEntityList.get(j).getIndex() > naviTabEntityList.get(j + 1).getIndex()) {
                    temp = naviTabEntityList.get(j);
                    naviTabEntityList.set(j, naviTabEntityList.get(j + 1));
                    naviTabEntityList.set(j + 1, temp);
                }
            }
        }
        return naviTabEntityList;
    }


    /**
     * The feedback result is not read; it only opens the complaints screen.
     */
    @Override
    public void onFeedback(UserFeedbaskRes t) {
        this.startActivity(new Intent(getActivity(), ComplaintsActivity.class));
    }

    /**
     * 作用:添加foot
     *
     * @param news
     */
    private void setupFootView(final List<NewsRes.ValueBean> news) {
        if (footView == null) {
            footView = LayoutInflater.from(getActivity())
                    .inflate(R.layout.adapter_main_news, (ViewGroup) swipeTarget.getParent(), false);
            footView.findViewById(R.id.adapter_main_news_rl).setOnClickListener(this);
            userAdapter.addFooterView(footView);
        }
        final RecyclerView recyclerView = (RecyclerView) footView.findViewById(R.id.swipe_target_news);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        NewsAdapter newsAdapter = new NewsAdapter(R.layout.main_list_news_item, news);
        newsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the list captured for this adapter, so a click maps to the news set
                // shown when the adapter was built; items without a URL are ignored.
                NewsRes.ValueBean valueBean = news.get(position);
                if (valueBean != null && !TextUtils.isEmpty(valueBean.getUrl())) {
                    WebActivity.toWebActivity(valueBean.getUrl(), "flag_web", mActivity);
                }
            }
        });
        recyclerView.setAdapter(newsAdapter);
    }

    /**
     * 作用:添加head
     */
    private void getHeaderView() {
        HeadView = LayoutInflater.from(getActivity())
                .inflate(R.layout.topview_main_frag, (ViewGroup) swipeTarget.getParent(), false);
        boolean isDeubug = PreferenceUtil.getBoolean(MyApplication.getInstance(), "daiban", false);
        // The card's visibility follows the "daiban" preference, false by default; onResume
        // repeats this check.
        HeadView.findViewById(R.id.main_card).setVisibility(isDeubug ? View.VISIBLE : View.GONE);
        mainLiucheng = (TextView) HeadView.findViewById(R.id.main_liucheng);
        mainLiucheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e(ConfigGlobalSp.getInstance().getTaskWebUrl());
                // The task URL is read from the global config at click time, not at inflation, so
                // a later config value is used.
                WebActivity.toWebActivity(ConfigGlobalSp.getInstance().getTaskWebUrl(), "flag_web", mActivity);
            }
        });
        mainDynamiclayoutview = (DynamicLayoutView) HeadView.findViewById(R.id.main_dynamiclayoutview);
        mainProgressbar = (ProgressBar) HeadView.findViewById(R.id.main_progressbar);
        TextView department_search_text = (TextView) HeadView.findViewById(R.id.department_search_text);
        department_search_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchAllActivity.toSearchFriendsActivity(mActivity, "");
            }
        });
    }

    /**
     * 作用:添加底部banner
     *
     * @return
     */
    private View getAdFooterView() {
        // The local footView shadows the field; the banner footer is separate from the news footer
        // held in the field.
        View footView = LayoutInflater.from(getActivity())
                .inflate(R.layout.adapter_main_banner, (ViewGroup) swipeTarget.getParent(), false);
        mBanner = (Banner) footView.findViewById(R.id.adapter_banner);
        return footView;
    }

    /**
     * Assigned in getHeaderView and not bound through the view binder.
     */
    DynamicLayoutView mainDynamiclayoutview;
    ProgressBar mainProgressbar;
    TextView mainLiucheng;
    /**
     * False until the first DynamicEvent; it makes sure the automatic news fetch runs only once.
     */
    boolean isObtainData;

    /**
     * 作用：监听控件点击
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.adapter_main_news_rl://新闻更多按钮
                mPresenter.toMoreNews();
                break;
            case R.id.menu_add_friend://添加好友
                SearchFriendsActivity.toSearchFriendsActivity(mActivity, "");
                mPopupWindow.dismiss();
                break;
            case R.id.menu_add_group://添加群
                MyCreateGroupActivity.start(getActivity());
                mPopupWindow.dismiss();
                break;
            case R.id.menu_scan://扫码
                scanLogin();
                mPopupWindow.dismiss();
                break;
        }
    }

    /**
     * Opens the chat screen for the tapped room with its id, type and title; an empty list is
     * ignored.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<RoomUiModel> data = adapter.getData();

        if (data != null && data.size() > 0) {
            RoomUiModel model = data.get(position);
            RocketMsgActivity.start(getActivity(), model.getId(), model.getType(), model.getTitle());
        }
    }


    /**
     * Feedback opens the complaints screen directly; the add button opens the popup anchored to
     * itself.
     */
    @OnClick({R.id.feedback, R.id.im_btn_addgroup})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), ComplaintsActivity.class);
                this.startActivity(intent);
                break;
            case R.id.im_btn_addgroup:
                showPop();
                break;
        }
    }

    /**
     * Sticky, so a login that finished before registration is still handled. Injection runs only
     * when the stored owner user has an id, while chat-room observation and the title change
     * happen in every case.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(IMLoginSucceedEvent loginSucceedEvent) {
        Log.e("logintime", System.currentTimeMillis() + "---->event");
        if (!TextUtils.isEmpty(UserSp.getInstance().getOwnerUser().getId())) {
            AndroidSupportInjection.inject(this);
            isInject = true;
        }
        subscribeUi();
        tv_title.setText("消息");


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Shows the logging-in title until the login event sets the plain title.
        tv_title.setText("消息(登陆中...)");
    }

    /**
     * 页面统计结束
     */
    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page started in onResume.
        TCAgent.onPageEnd(mActivity, TAG);
    }

    /**
     * Inflates a new content view on each call, so the three entries are found and wired again
     * every time. The popup drops down from the add button, shifted 100 px to the left, and closes
     * on an outside touch.
     */
    private void showPop() {
        //设置contentView
        mPopupWindow.setContentView(LayoutInflater.from(getActivity()).inflate(R.layout.pop_add, null));
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is set together with outside-touchable, which lets a
        // touch outside close the popup.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true); // 设置popupwindow可点击
        mPopupWindow.setOutsideTouchable(true); // 设置popupwindow外部可点击
        mPopupWindow.showAsDropDown(addIM, -100, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        View view2 = mPopupWindow.getContentView().findViewById(R.id.menu_scan);
        View view3 = mPopupWindow.getContentView().findViewById(R.id.menu_add_friend);
        View view4 = mPopupWindow.getContentView().findViewById(R.id.menu_add_group);
        view2.setOnClickListener(this);
        view3.setOnClickListener(this);
        view4.setOnClickListener(this);
    }
}

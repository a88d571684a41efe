/*
 * Runs the chat screen for one room. A room type of "p" takes the group path and "d" takes the
 * one-to-one path. RocketMsgPresenter reads pages of MessageInfo rows from the local database,
 * handlerMessage turns them into MyMessage items, and MsgListAdapter shows them. Text, pictures,
 * files, recalls and red bags go out through the same presenter, with pictures and files uploaded
 * first through OSSHelper. EventBus events drive most later changes: live messages, send states,
 * recalls, @-mention picks, silence and red-bag mode. Paging rests on preMsgID, currentMsgID and
 * isCanLoadMore, and headsMap and nickNameMap feed both the adapter and handlerMessage.
 */
package chat.rocket.android.app.ui;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenrelio.wisdomchat.base.adapter.bean.DefaultUser;
import chat.jpush.android.models.MyMessage;
import chat.jpush.android.views.ChatView;
import chat.rocket.android.app.entity.CommonBean;
import chat.rocket.android.app.entity.IMWebUrlModel;
import chat.rocket.android.app.entity.NormalBean;
import chat.rocket.android.app.entity.res.Cards;
import chat.rocket.android.app.entity.res.GroupCreateRes;
import chat.rocket.android.app.entity.res.GroupInfoBean;
import chat.rocket.android.app.entity.res.MedalRes;
import chat.rocket.android.app.entity.res.RedBagStateRes;
import chat.rocket.android.app.entity.res.RedbagEtrEntity;
import chat.rocket.android.app.iView.IGroupsView;
import chat.rocket.android.app.iView.IRocketMsgView;
import chat.rocket.android.app.presentation.GroupsPresenter;
import chat.rocket.android.app.presentation.RocketMsgPresenter;
import com.zenrelio.wisdomchat.base.adapter.utlis.DateUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.StringUtils;
import com.zenrelio.wisdomchat.base.adapter.cache.DiskCache;
import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.MessageInfo;
import chat.rocket.android.db.entity.MessageType;
import chat.rocket.android.db.entity.UserEntity;
import chat.rocket.android.emoji.Emoji;
import chat.rocket.android.emoji.EmojiKeyboardListener;
import chat.rocket.android.emoji.EmojiReactionListener;
import chat.rocket.android.emoji.internal.GlideApp;
import chat.rocket.android.emoji.internal.glidemodule.ProgressInterceptor;
import chat.rocket.android.emoji.internal.glidemodule.ProgressListener;
import com.zenrelio.wisdomchat.base.adapter.event.AddNewMember;
import com.zenrelio.wisdomchat.base.adapter.event.ChangeGroupName;
import com.zenrelio.wisdomchat.base.adapter.event.ChangeMsgStateEvent;
import chat.rocket.android.event.ChangeRecallEvent;
import com.zenrelio.wisdomchat.base.adapter.event.ChangeRedBagStateEvent;
import chat.rocket.android.event.ChooseMemberEvent;
import chat.rocket.android.event.DeleteMsgEvent;
import chat.rocket.android.event.GetRedBagEvent;
import chat.rocket.android.event.ImageLoadEvent;
import chat.rocket.android.event.MsgEvent;
import chat.rocket.android.event.PullNewMsgEvent;
import chat.rocket.android.event.RedBagGroupEvent;
import chat.rocket.android.event.SilenceEvent;
import com.zenrelio.wisdomchat.chatmoudle.message.util.NoCopySpanEditableFactory;
import com.zenrelio.wisdomchat.chatmoudle.message.util.SelectionSpanWatcher;
import com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody;
import chat.rocket.android.util.oss.OSSHelper;
import chat.rocket.android.util.oss.UploadListener;
import chat.rocket.common.model.User;

import cn.jiguang.imui.chatinput.ChatInputView;
import cn.jiguang.imui.chatinput.emoji.widget.EmoticonsEditText;
import cn.jiguang.imui.chatinput.listener.OnCameraCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnFileCallbackListener;
import cn.jiguang.imui.chatinput.listener.OnMenuClickListener;
import cn.jiguang.imui.chatinput.listener.RecordVoiceListener;
import cn.jiguang.imui.chatinput.model.FileItem;
import cn.jiguang.imui.commons.ImageLoader;
import cn.jiguang.imui.commons.models.IMessage;
import cn.jiguang.imui.messages.CardModel;
import cn.jiguang.imui.messages.MsgListAdapter;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.app.encryption.EncryptionHelper;
import com.renvanex.aq.mobilecenter.app.encryption.QueryCertResponse;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.event.LeaveGroupEvent;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.CountdownUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.renvanex.aq.mobilecenter.utils.FileUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideEngine;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.renvanex.aq.mobilecenter.utils.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NetworkUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.StatusBarUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.utils.savebitmap.SaveAndShare;
import com.renvanex.aq.mobilecenter.view.activity.LFileDownloadActivity;
import com.renvanex.aq.mobilecenter.view.activity.WebActivity;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.filepicker.utils.Constant;
import com.renvanex.redbug.RedBagCallback;
import com.renvanex.redbug.RedBagEntity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.example.zhouwei.library.CustomPopWindow;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tendcloud.tenddata.TCAgent;
import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import dagger.android.AndroidInjection;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * IM聊天页面
 */
public class RocketMsgActivity extends BaseActivity implements IRocketMsgView, IGroupsView, CountdownUtil.ICountDown,
        View.OnTouchListener, EmojiKeyboardListener, EmojiReactionListener {
    /**
     * Besides tagging log lines, TAG names this page in the page-start and page-end tracking calls
     * made in onResume and onPause.
     */
    private static final String TAG = "RocketMsgActivity";

    /**
     * Not bound by annotation: initJpush looks the view up and calls initModule, so every other
     * use of mChatView depends on initJpush having run first in initView.
     */
    ChatView mChatView;
    /**
     * Holds the inflated red-bag dialog layout while that dialog is open. Each dismiss path sets
     * it back to null, so GetRedBagEvent, showCard and showMedal only touch the dialog when it is
     * still on screen.
     */
    View readBadView;
    /**
     * Created in initMsgAdapter. Position 0 of its list is the bottom of the chat, as
     * scrollToBottom shows by scrolling to position 0 to reach the newest message.
     */
    private MsgListAdapter<MyMessage> mAdapter;
    private InputMethodManager mImm;

    private final int RC_RECORD_VOICE = 0x0001;
    private final int RC_CAMERA = 0x0002;
    private final int RC_PHOTO = 0x0003;
    /**
     * Only the first batch delivered to showPreMessage scrolls the list to position 0; later
     * older-history batches leave the scroll position where the reader left it.
     */
    boolean isFirstInRoom = true;
    /**
     * Intent extra key for a message creation time. A non-zero value means the screen was opened
     * at a search hit, and initView then loads around that point instead of from the newest
     * message.
     */
    private static String IM_ROOM_MSG_CreateTime = "msg_createTime";
    /**
     * Page size for search windows; showSearchHistory treats a batch smaller than 2 * 20 - 1 = 39
     * rows as the last one in both directions.
     */
    public static int SEARCH_CHAT_PAGESIZE = 20;
    private static String IM_GROUP_NAME = "groupname";
    private static String IM_ROOMID = "roomid";
    private static String IM_ROOM_TYPE = "roomtype";
    /**
     * The most recent red-bag dialog; it is dismissed before the detail page opens so the dialog
     * does not stay behind it.
     */
    private CustomDialog customDialog;
    /**
     * Anchor id for loading newer messages through getNextRoomData; it is moved to the last row of
     * each newer or search batch.
     */
    private long currentMsgID;
    /**
     * Anchor id for loading older messages through getPreRoomData on pull-down refresh; it is
     * reset to Integer.MAX_VALUE whenever the list is rebuilt from the newest message.
     */
    private long preMsgID;
    /**
     * Creation time taken from the intent; 0 means a normal open. Touching the input box sets it
     * back to 0 and leaves search mode.
     */
    private long msgcreateID;
    /**
     * Pool of blessing cards filled by initCard. showCard removes each card it hands out, so a
     * card is given to at most one red-bag order while the screen lives.
     */
    private List<Cards> cards;
    /**
     * Maps a red-bag order id to the card already shown for it, so opening the same finished red
     * bag again shows the same card rather than drawing a new one.
     */
    private Map<String, Cards> redCards = new HashMap<>();

    String groupName;
    String roomId;
    String roomType;
    /**
     * Set only in onLoadedGroupMembers and only when the current user holds role 1. While it stays
     * empty, the silence checks treat the current user as a normal member.
     */
    private String ownerId = "";
    /**
     * Set from SilenceEvent. When true, text sends and resends are refused unless ownerId equals
     * the current user's id.
     */
    private boolean isSlience = false;
    /**
     * When true, handlerMessage keeps only rows with msg_type 4 and the input view switches to
     * red-bag mode. The value starts from the cached "redBagGroupId" set and is updated by
     * RedBagGroupEvent.
     */
    private boolean isRedBagMode = false;
    /**
     * Recomputed on every red-bag message click. It is true only for the user's own red bag in a
     * room whose id contains "N", and it blocks opening and changes the dialog text.
     */
    private boolean isMyRedBag;
    /**
     * Amount the user received. onLoadRedBegState sets it from the state response and
     * GetRedBagEvent flag 0 overwrites it; toRedBagDetail sends it to the detail page.
     */
    private float getCount;
    private int bagNum;
    private double totalCount;
    /**
     * Order id of the red bag last loaded by onLoadRedBegState; showCard and toRedBagDetail both
     * key on it.
     */
    private String orderId;
    /**
     * Read from the intent with -1 as the default.
     */
    private int resultCode = -1;
    /**
     * clickName, clickNameIcon, content and clickMsgId are captured from the red-bag message that
     * was tapped. The dialog and detail page read them, and clickMsgId picks the database row
     * whose red-bag state is updated.
     */
    private String clickName;
    private String clickNameIcon;
    private String content;
    String clickMsgId;

    @BindView(R.id.im_btn_memberdetail)
    ImageView imageViewMemberDetail;
    @BindView(com.renvanex.filepicker.R.id.topViewLayer)
    LinearLayout topViewLayer;

    @Inject
    GroupsPresenter groupsPresenter;
    /**
     * Members picked for @ mentions. getText(chooseList) reads it when sending, the span-delete
     * listener removes entries, and ChooseMemberEvent and avatar long press add entries only when
     * equals finds no match.
     */
    List<GroupInfoBean> chooseList;
    /**
     * Only certificates that passed verification in onLoadEncryptList. Every direct send passes
     * this list, and it stays null until that callback has run.
     */
    List<QueryCertResponse.ValueBean> certList;
    /**
     * targetAreaId and targetNumId are parsed from roomId for "d" rooms and used as the
     * direct-send address for pictures and files.
     */
    int targetAreaId;
    int targetNumId;

    @Inject
    RocketMsgPresenter presenter;
    RxPermissions rxPermissions;

    /**
     * Time of the last accepted send, shared by text sends, resends and red bags. Text needs a gap
     * of at least 1000 ms; red bags need more than 2000 ms.
     */
    long wordLastTime;
    /**
     * stringStart and stringCount record where the "@" was typed, so ChooseMemberEvent can delete
     * exactly that character once a member is picked.
     */
    private int stringStart;
    private int stringCount;
    /**
     * The pop_menu layout is inflated once and reused for every long press; handleLogic resets its
     * item visibility and rebinds its listeners for each message.
     */
    private View contentView;
    private CustomPopWindow mCustomPopWindow;
    /**
     * redbagRole and redbagEffects are parsed from the tapped red-bag message's extra JSON. A role
     * of 0 makes showCard return without showing a card.
     */
    private int redbagRole;
    private int redbagEffects;

    /**
     * Opens a room at its newest messages: no creation-time extra is set, so msgcreateID reads as
     * 0 in initView.
     */
    public static void start(Context context, String roomId, String roomType, String groupName) {
        Intent intent = new Intent(context, RocketMsgActivity.class);
        intent.putExtra(IM_ROOMID, roomId);
        intent.putExtra(IM_GROUP_NAME, groupName);
        intent.putExtra(IM_ROOM_TYPE, roomType);
        context.startActivity(intent);
    }


    /**
     * Opens a room at a search hit. initView reads messageCreateTime as msgcreateID, loads 20
     * messages around it through getSearchHistory and enables load-more for the newer pages.
     */
    public static void start(Context context, String roomId, String roomType, String groupName, long messageCreateTime) {
        Intent intent = new Intent(context, RocketMsgActivity.class);
        intent.putExtra(IM_ROOMID, roomId);
        intent.putExtra(IM_GROUP_NAME, groupName);
        intent.putExtra(IM_ROOM_TYPE, roomType);
        intent.putExtra(IM_ROOM_MSG_CreateTime, messageCreateTime);
        context.startActivity(intent);
    }

    @Override
    protected void setContentLayout() {
        // The bar is hidden before setContentView, so activity_chat is laid out without it.
        hideBar(true);
        setContentView(R.layout.activity_chat);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                ChatInputView chatInputView = mChatView.getChatInputView();
                if (chatInputView.getMenuState() == View.VISIBLE) {
                    chatInputView.dismissMenuLayout();
                }
                // hideSoftInputFromWindow runs only when a view has focus, since there is
                // otherwise no keyboard to hide. Any exception is only printed, so a tap never
                // closes the screen.
                try {
                    View focusedView = getCurrentFocus();
                    if (mImm != null && focusedView != null) {
                        mImm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case MotionEvent.ACTION_UP:
                v.performClick();
                break;
        }
        return false;
    }

    @Override
    protected void initView() {
        // If the application tracks any activities, the first one is finished and dropped before
        // this one is added at the end of the list, so opening a room this way closes the earliest
        // tracked screen.
        if (MyApplication.getInstance().getActivities().size() > 0) {
            MyApplication.getInstance().getActivities().get(0).finish();
            MyApplication.getInstance().getActivities().remove(0);
        }
        // Emptying the shared member list makes the member-detail button wait for a fresh list for
        // this room; onViewClicked checks that the list is not empty.
        MyApplication.getInstance().getGroupInfoBeanList().clear();
        // 用于PopupWindow的View
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_menu, null);
        // 创建PopupWindow对象
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).create();
        chooseList = new ArrayList<>();
        rxPermissions = new RxPermissions(this);
        MyApplication.getInstance().getActivities().add(this);
        // Injection must finish before groupsPresenter and presenter are used below.
        AndroidInjection.inject(this);
        resultCode = getIntent().getIntExtra("resultCode", -1);
        roomType = StringUtils.checkINull(getIntent().getStringExtra(IM_ROOM_TYPE));
        groupName = StringUtils.checkINull(getIntent().getStringExtra(IM_GROUP_NAME));
        roomId = StringUtils.checkINull(getIntent().getStringExtra(IM_ROOMID));
        msgcreateID = getIntent().getLongExtra(IM_ROOM_MSG_CreateTime, 0);
        // initJpush has to run before the room-type branch, because it binds mChatView and creates
        // mAdapter, and both are used right after.
        initJpush();
        if (roomType.equalsIgnoreCase("p")) {
            mChatView.getMessageListView().closeDefaultAnimator();
            // Members cached by onLoadedGroupMembers on an earlier visit are keyed by roomId.
            // Applying them first lets names and avatars show before the fresh member list
            // arrives.
            List<GroupInfoBean> beanList = (List<GroupInfoBean>) DiskCache.getInstance(this).get(roomId);
            if (beanList != null) {
                HashMap<String, String> headsMap = new HashMap<>();
                HashMap<String, String> nickNameMap = new HashMap<>();
                for (GroupInfoBean beanInfo : beanList) {
                    // Both maps are keyed by the user id that IDUtils builds from area id and num
                    // id, the same key handlerMessage looks up with each row's sendId.
                    headsMap.put(IDUtils.getUserIdByAreaAndNum(beanInfo.getArea_id(), beanInfo.getNum_id()), UIUtil.getHeadIconByNumId(beanInfo.getNum_id()));
                    nickNameMap.put(IDUtils.getUserIdByAreaAndNum(beanInfo.getArea_id(), beanInfo.getNum_id()), beanInfo.getName());
                }
                MyApplication.getInstance().setGroupInfoBeanList(beanList);
                this.headsMap.putAll(headsMap);
                this.nickNameMap.putAll(nickNameMap);
                mAdapter.upateHeadData(this.headsMap, this.nickNameMap);
            }
            // Group rooms use a numeric roomId, so NumberUtils.safeInt turns it into the group id
            // for the silence query and the member query.
            groupsPresenter.getorSetSlienceState(NumberUtils.safeInt(roomId), true, false);
            groupsPresenter.searchGroupMembers(NumberUtils.safeInt(roomId));
        } else if (roomType.equalsIgnoreCase("d")) {
            mChatView.getMessageListView().openDefaultAnimator();
            // For direct rooms the roomId itself carries the peer's area id and num id, which
            // IDUtils splits into two parts.
            String[] target = IDUtils.getUserAreaAndNumId(roomId);
            targetAreaId = NumberUtils.safeInt(target[0]);
            targetNumId = NumberUtils.safeInt(target[1]);
            // directMember needs mAdapter, which initJpush has already created at this point.
            directMember();
        }
        // Integer.MAX_VALUE is larger than any real message id, so the first getPreRoomData call
        // starts from the newest stored message.
        currentMsgID = Integer.MAX_VALUE;
        preMsgID = currentMsgID;
        // Normal open: load the newest 20 messages with load-more off, because nothing newer
        // exists yet. Search open: currentMsgID starts at the hit's creation time and load-more
        // stays on so newer pages can follow.
        if (msgcreateID == 0) {
            isCanLoadMore = false;
            mChatView.getPtrLayout().setEnableLoadMore(false);
            presenter.getPreRoomData(roomId, preMsgID, 20);
        } else {
            isCanLoadMore = true;
            currentMsgID = msgcreateID;
            presenter.getSearchHistory(roomId, currentMsgID, 20);
        }
        //初始化Edittext为了实现圈人功能
        mChatView.getChatInputView().getInputView()
                .setEditableFactory(new NoCopySpanEditableFactory(new SelectionSpanWatcher<>()));
        //圈人监听
        mChatView.getChatInputView().getInputView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN) {
                    return false;
                }
                EmoticonsEditText editText = (EmoticonsEditText) v;
                return editText.KeyDownHelper(editText.getText());
            }
        });
        addEditListener();
        initCard();
    }

    /**
     * Fills the pool with 20 cards, each a short title and a text; showCard draws from this pool
     * and removes what it draws.
     */
    private void initCard() {
        cards = new ArrayList<>();
        cards.add(new Cards("瘦成闪电", "一月痩十斤\n躺赢马甲线"));
        cards.add(new Cards("白到发光", "自带一键美颜\n你是行走的谪仙"));
        cards.add(new Cards("保持可爱", "这世界全部的漂亮\n不过你的可爱模样"));
        cards.add(new Cards("工资翻番", "完成KPI\n奥拓换奥迪"));
        cards.add(new Cards("不加班", "方案一次过\n产品零事故"));
        cards.add(new Cards("人生赢家", "脱贫脱脂不脱发\n增颜增财不增膘"));
        cards.add(new Cards("任性生活", "熬夜不秃头\n多吃不长肉"));
        cards.add(new Cards("锦鲤附体", "彩票中大奖\n发财不发福"));
        cards.add(new Cards("保持单纯", "喝水只喝纯净水\n牛奶只喝纯牛奶"));
        cards.add(new Cards("不做舔狗", "永远自由自我\n永远高唱我歌"));
        cards.add(new Cards("勇往直前", "一往无前虎山行\n拨开云雾见光明"));
        cards.add(new Cards("事事顺利", "要人有人、要钱有钱、要颜有颜！"));
        cards.add(new Cards("势不可挡", "2020年火力全开\n势不可挡"));
        cards.add(new Cards("有所收获", "所有的付出都是值得\n所有的期待都会成真"));
        cards.add(new Cards("暴富", "如果有钱也是一种错\n愿你一错再错"));
        cards.add(new Cards("早睡", "别再熬夜了\n对手机多不好！"));
        cards.add(new Cards("养生", "举起保温杯\n干下这杯82年的枸杞水"));
        cards.add(new Cards("温暖", "朝着太阳生长\n做一个温暖的人"));
        cards.add(new Cards("遇见", "愿世间的美好都会遇见你"));
        cards.add(new Cards("拒绝肥胖", "如果你胖了\n没有一家外卖店是无辜的！"));
    }

    private void addEditListener() {
        // Opens the member picker when the text just inserted is exactly "@" in a group room.
        // Example: typing "@" at index 5 gives start 5 and count 1, so ChooseMemberEvent later
        // deletes the range 5 to 6.
        mChatView.getChatInputView().getInputView().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // subSequence(start, start + count) is only the newly inserted text, so pasting
                // "@ab" does not match and opens nothing.
                if (s.subSequence(start, start + count).toString().equals("@")) {
                    if (roomType.equalsIgnoreCase("p")) {
                        stringStart = start;
                        stringCount = count;
                        Bundle bundle = new Bundle();
                        bundle.putString("GroupEditType", "chooseMember");
                        startActivityByClass(AllGroupMemberActivity.class, bundle);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Called with the text of a deleted span, which starts with "@". Dropping the first
        // character and trimming gives the name, and the first chosen member with that name is
        // removed, so it will not be mentioned on send.
        mChatView.getChatInputView().getInputView().setOnDataSpanDeleteEventListener(text -> {
            for (GroupInfoBean bean : chooseList) {
                if (text.subSequence(1, text.length()).toString().trim().equals(bean.getName())) {
                    chooseList.remove(bean);
                    break;
                }
            }
            Log.i("123", chooseList.toString());
        });
    }

    //圈人页面选择后添加标签
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChooseMemberEvent event) {
        GroupInfoBean groupInfoBean = event.getGroupInfoBean();
        if (!chooseList.contains(groupInfoBean)) {
            chooseList.add(groupInfoBean);
            mChatView.getChatInputView().getInputView().addSpan("@" + groupInfoBean.getName() + " ");
        }
        mChatView.getChatInputView().getInputView().getText().delete(stringStart, stringStart + stringCount);
    }

    //清空消息列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DeleteMsgEvent event) {
        // Clears only what is displayed; database rows are not touched here.
        mAdapter.clear();
    }


    //禁言状态
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SilenceEvent event) {
        Log.i("SilenceEvent", "SilenceEvent" + event.isSilence());
        isSlience = event.isSilence();
        if (roomType.equalsIgnoreCase("p")) {
            if (event.getGroupId() == Long.parseLong(roomId)) {
                if (!ownerId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                    mChatView.getChatInputView().setCanEdited(!event.isSilence());
                }
            }
        }
    }

    //红包模式
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(RedBagGroupEvent event) {
        Log.i("RedBagGroupEvent", "RedBagGroupEvent" + event.isRedBagemode());
        if (roomType.equalsIgnoreCase("p")) {
            if (event.getGroupID().equalsIgnoreCase(roomId)) {
                isRedBagMode = event.isRedBagemode();
                mChatView.getChatInputView().setRedBagMode(isRedBagMode);
                isCanLoadMore = false;
                mChatView.getPtrLayout().setEnableLoadMore(false);
                mAdapter.clear();
                preMsgID = Integer.MAX_VALUE;
                presenter.getPreRoomData(roomId, preMsgID, 20);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveGroupEvent event) {
        if (event.getGroupId().equalsIgnoreCase(roomId)) {
            finish();
        }
    }

    @OnClick({R.id.department_back, R.id.im_btn_memberdetail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.department_back:
                finish();
                break;
            case R.id.im_btn_memberdetail:
                if ((roomType.equalsIgnoreCase("p")
                        && MyApplication.getInstance().getGroupInfoBeanList().size() > 0) || roomType.equalsIgnoreCase("d")) {
                    MemberDetailsActivity.toMemberDetailsActivity(this, roomId, ownerId, groupName, roomType);
                } else {
                    ToastUtil.show("群组成员获取中...稍后再试");
                }
                break;
        }
    }

    /**
     * 极光发信息模块
     */
    private void initJpush() {
        mImm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        mChatView = findViewById(R.id.chat_view);
        mChatView.initModule();
        mChatView.setTitle(groupName);
        mChatView.setShowReceiverDisplayName(true);
        // Disk-cached set of group ids that are in red-bag mode; this room starts in that mode
        // when its id is in the set.
        Set<String> ids = (Set<String>) DiskCache.getInstance(this).get("redBagGroupId");
        if (ids != null) {
            if (ids.contains(roomId)) {
                isRedBagMode = true;
                mChatView.getChatInputView().setRedBagMode(isRedBagMode);
            }
        }
        // Must run before initView continues, because the adapter it creates is used right after
        // initJpush returns.
        initMsgAdapter();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");

        mChatView.setOnTouchListener(this);
        mChatView.setMenuClickListener(new OnMenuClickListener() {
            @Override
            public boolean onSendTextMessage(CharSequence input) {
                String message = mChatView.getChatInputView().getText(chooseList);
                if (!isSlience || ownerId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {

                    if (!TextUtils.isEmpty(message)) {
                        if (message.length() > 1000) {
                            ToastUtil.show("超出长度文本请复制粘贴至输入框发送");
                            return false;
                        }
                        // Example: a send accepted at t = 10000 ms, then a tap at 10600 gives 600
                        // < 1000, so it is refused and wordLastTime stays 10000; a tap at 11000 is
                        // accepted. Empty text skips both checks and is sent as "".
                        if (wordLastTime == 0 || System.currentTimeMillis() - wordLastTime >= 1000) {
                            wordLastTime = System.currentTimeMillis();
                        } else {
                            ToastUtil.show("发送太频繁了，请稍后再试");
                            return false;
                        }
                    }

                    // Here the roomId containing "N" picks the direct path, and its area and num
                    // parts become the address. The picture and file paths choose by roomType
                    // instead.
                    if (roomId.contains("N")) {
                        String[] target = IDUtils.getUserAreaAndNumId(roomId);
                        presenter.sendMsgDirct(NumberUtils.safeInt(target[0]), NumberUtils.safeInt(target[1]), TextUtils.isEmpty(message) ? "" : message,
                                getImgRescourceUrl(""), certList);
                    } else {
                        presenter.sendGroupMsg(roomId, TextUtils.isEmpty(message) ? "" : message,
                                getImgRescourceUrl(""));
                    }
                    // The boolean goes back to the input view: true once the message is handed to
                    // the presenter, false when length, rate or silence refused it.
                    return true;
                } else {
                    ToastUtil.show("该群禁言中");
                    return false;
                }
            }

            @Override
            public void onSendFiles(List<FileItem> list) {
                // The pictures go the way of the photo picker's (requestCode 233): each is uploaded
                // and sent, and the sent message comes back through PullNewMsgEvent.
                ArrayList<String> paths = new ArrayList<>();
                for (FileItem anFile : list) {
                    paths.add(anFile.getFilePath());
                }
                // The synthetic intent carries RESULT_OK, so the request-233 branch of
                // onActivityResult runs, including its network check.
                onActivityResult(233, RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", paths));
            }

            @Override
            public boolean switchToMicrophoneMode() {
                scrollToBottom();
                if (rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    return true;
                } else {
                    rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                        if (granted) {
                        } else {
                            ToastUtil.show("未开启录音权限");
                        }
                    });
                    return false;
                }
            }

            @Override
            public boolean switchToGalleryMode() {
                scrollToBottom();
                if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                        if (granted) {
                        } else {
                            ToastUtil.show("未开启相机权限");
                        }
                    });
                    return false;
                }
                return true;
            }

            @Override
            public boolean switchToCameraMode() {
                scrollToBottom();

                if (!rxPermissions.isGranted(Manifest.permission.RECORD_AUDIO)) {
                    rxPermissions.request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
                        if (granted) {

                        } else {
                            ToastUtil.show("未开启录制音频权限");
                        }
                    });
                    return false;
                } else if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    rxPermissions.request(Manifest.permission.CAMERA).subscribe(granted -> {
                        if (granted) {

                        } else {
                            ToastUtil.show("未开启相机权限");
                        }
                    });
                    return false;
                } else if (ContextCompat.checkSelfPermission(MyApplication.getInstance(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                        if (granted) {

                        } else {
                            ToastUtil.show("未开启储存权限");
                        }
                    });
                    return false;
                }
                return true;
            }

            @Override
            public boolean switchToEmojiMode() {
                return true;
            }

            @Override
            public void onNullDropClick() {
                // do nothing
            }

            @Override
            public void sendRedBagSuccess(float bagCount, String bagBless, int bagNum) {
                if (!TextUtils.isEmpty(bagBless)) {
                    bagBless = bagBless.trim();
                }

                if (NetworkUtil.isNetWorkAvailable(RocketMsgActivity.this)) {
                    // Example: a tap at 0 after the last send at -3000 is accepted; a tap at 1500
                    // is refused and moves wordLastTime to 1500; a tap at 3000 is then only 1500
                    // ms later and is refused again.
                    if (System.currentTimeMillis() - wordLastTime > 1000 * 2) {
                        CommonBean bean = new CommonBean();
                        bean.setOrderId(IDUtils.getOrderId());
                        bean.setAmount(bagCount / bagNum);
                        bean.setSpEffects(MyApplication.sp_effect_number);
                        // A group id is set only when roomId does not contain "@N"; direct rooms
                        // send an empty group id.
                        if (!roomId.contains("@N")) {
                            bean.setGroupId(NumberUtils.safeString(roomId));
                        } else {
                            bean.setGroupId("");
                        }
                        bean.setRole(MyApplication.role_number);
                        bean.setRemark(bagBless);
                        // The bag count goes to the presenter as a float, built by parsing its
                        // decimal string.
                        presenter.sendRedBag(bean, Float.parseFloat("" + bagNum));
                    } else {
                        ToastUtil.show("发送太频繁了，请稍后再试");
                    }
                    wordLastTime = System.currentTimeMillis();
                } else {
                    ToastUtil.show("网络已断开");
                    return;
                }

            }
        });

        mChatView.setRecordVoiceListener(new RecordVoiceListener() {
            @Override
            public void onStartRecord() {
                // set record voice file path and name

                String mVoiceFilePath = Environment.getExternalStorageDirectory().getPath() + "/voice";
                File destDir = new File(mVoiceFilePath);
                if (!destDir.exists()) {
                    destDir.mkdirs();
                }
                mChatView.setRecordVoiceFile(destDir.getPath(),
                        "" + DateFormat.format("yyyy-MM-dd-hhmmss", Calendar.getInstance(Locale.CHINA)));
            }

            @Override
            public void onFinishRecord(File voiceFile, int duration) {
                ToastUtil.show("录制音频结束");
            }

            @Override
            public void onCancelRecord() {

            }

            @Override
            public void onPreviewSend() {
                ToastUtil.show("发送音频");

            }

            @Override
            public void onPreviewCancel() {

            }
        });

        mChatView.setOnFileCallbackListener(new OnFileCallbackListener() {
            @Override
            public void onOpenFile() {
                scrollToBottom();
                // The file chooser opens only after external read permission is granted, either at
                // once or from inside the permission callback.
                if (rxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    checkPermission();
                } else {
                    rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE)
                            .subscribe(granted -> {
                                if (granted) {
                                    checkPermission();
                                } else {
                                    ToastUtil.show("需要外部存储权限来选择文件");
                                }
                            });

                }
            }
        });


        mChatView.setOnCameraCallbackListener(new OnCameraCallbackListener() {
            @Override
            public void onTakePictureCompleted(String photoPath) {
                if (!NetworkUtil.isNetWorkAvailable(MyApplication.getInstance())) {
                    ToastUtil.show("网络已断开");
                    return;
                }
                if (new File(photoPath).exists()) {
                    OSSHelper.upLoadFilePath(photoPath, photoPath, new UploadListener() {
                        @Override
                        public void onStart(String key, IMFileInfoBody fileInfoBody) {

                        }

                        @Override
                        public void onComplete(String fileUrl, IMFileInfoBody fileInfoBody) {

                        }

                        @Override
                        public void onFileExist(String key, IMFileInfoBody fileInfoBody) {

                        }

                        @Override
                        public void onProgress(String key, long progress) {

                        }

                        @Override
                        public void onComplete(String resourceId) {
                            // uMId has the form PHONE_<area>_<userId>_<millis>, for example
                            // PHONE_12_u1_123456; the current time in milliseconds tells apart
                            // messages from the same user.
                            String uMId = new StringBuffer().
                                    append("PHONE").append("_").
                                    append(UserSp.getInstance().getAreaID()).append("_").
                                    append(UserSp.getInstance().getOwnerUser().getId()).append("_").
                                    append(System.currentTimeMillis()).toString();
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("image", resourceId);
                            jsonObject.addProperty("uMId", uMId);
                            // The room type chooses the path here: "p" sends to the group, "d"
                            // sends to the stored target area and num ids with the verified
                            // certificates.
                            if (roomType.equalsIgnoreCase("p")) {
                                presenter.sendGroupMsg(roomId, "[图片]", jsonObject.toString());
                            } else if (roomType.equalsIgnoreCase("d")) {
                                presenter.sendMsgDirct(targetAreaId, targetNumId, "[图片]", jsonObject.toString(), certList);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            ToastUtil.show("图片发送失败");
                        }

                    });

                }

            }

            @Override
            public void onStartVideoRecord() {
            }

            @Override
            public void onFinishVideoRecord(String path) {
            }

            @Override
            public void onCancelVideoRecord() {
            }

            @Override
            public void onOpenCamera() {
                choosePicture(9);
            }
        });


        // On finger up in the input box, a screen opened at a search hit leaves search mode: the
        // list is cleared and rebuilt from the newest message with load-more off. Returning false
        // lets the EditText still take focus and show the keyboard.
        mChatView.getChatInputView().getInputView().setOnTouchListener(((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_UP:
                    // 如果msgcreateID不为0，则是搜索跳转过来的，点击重置聊天室
                    if (msgcreateID != 0) {
                        msgcreateID = 0;
                        isCanLoadMore = false;
                        mChatView.getPtrLayout().setEnableLoadMore(false);
                        mAdapter.clear();
                        preMsgID = Integer.MAX_VALUE;
                        presenter.getPreRoomData(roomId, preMsgID, 20);
                    }
                    // Scrolls to the newest message only while the keyboard looks hidden, judged
                    // by isSoftShowing.
                    if (!isSoftShowing()) {
                        scrollToBottom();
                    }
                    break;
            }
            return false;
        }));
        mChatView.getSelectAlbumBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    public void checkPermission() {
        FileUtils.startOpenFileChoose(this);
    }

    /**
     * Treats the keyboard as showing when the visible frame ends above two thirds of the window
     * height. Example: decor height 1800 gives a limit of 1200; a visible bottom of 1000 means
     * showing, a bottom of 1800 means hidden.
     */
    private boolean isSoftShowing() {
        //获取当屏幕内容的高度
        int screenHeight = getWindow().getDecorView().getHeight();
        //获取View可见区域的bottom
        Rect rect = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return screenHeight * 2 / 3 > rect.bottom;
    }


    /**
     * Image-only gallery with GIFs allowed, four thumbnails per row, loaded through Glide; the
     * result comes back under PictureConfig.CHOOSE_REQUEST.
     */
    final void choosePicture(int maxNum) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .imageSpanCount(4)
                .isGif(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);

    }


    /**
     * Builds the image loader, the adapter, the click handlers and the refresh and load-more
     * handlers. setmRecyclerView runs before setAdapter so the adapter knows its list view before
     * it is attached.
     */
    private void initMsgAdapter() {
        // Size limits are in pixels: 60 dp and 150 dp times the screen density. At density 2 the
        // minimum is 120 px and the maximum 300 px.
        final float density = getResources().getDisplayMetrics().density;

        final float MIN_WIDTH = 60 * density;
        final float MIN_HEIGHT = 60 * density;
        final float MAX_WIDTH = 150 * density;
        final float MAX_HEIGHT = 150 * density;

        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void loadAvatarImage(ImageView avatarImageView, String string) {
                // Strings holding "R.drawable.<name>" are looked up by resource name in the app
                // package; anything else is loaded with Glide using the default head icon as a
                // placeholder.
                if (string.contains("R.drawable")) {
                    int resId = getResources().getIdentifier(string.replace("R.drawable.", ""), "drawable",
                            getPackageName());
                    avatarImageView.setImageResource(resId);
                } else {
                    Glide.with(RocketMsgActivity.this)
                            .load(string)
                            .apply(new RequestOptions()
                                    .placeholder(cn.jiguang.imui.R.drawable.aurora_headicon_default))
                            .into(avatarImageView);
                }
            }

            @Override
            public void loadImage(final ImageView imageView, String string) {
                Glide.with(getApplicationContext())
                        .asBitmap()
                        .load(string)
                        .apply(new RequestOptions()
                                .fitCenter()
                                .placeholder(cn.jiguang.imui.chatinput.R.drawable.aurora_picture_not_found))
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource,
                                                        @Nullable Transition<? super Bitmap> transition) {
                                int imageWidth = resource.getWidth();
                                int imageHeight = resource.getHeight();
                                float width, height;
                                Log.d(TAG, "Image width " + imageWidth + " height: " + imageHeight);

                                // Fit image to max size, keep image ratio
                                if (imageWidth > imageHeight) {
                                    width = imageWidth;
                                    if (width > MAX_WIDTH) {
                                        width = MAX_WIDTH;
                                        float temp = (width / imageWidth) * imageHeight;
                                        height = temp > MIN_HEIGHT ? temp : MIN_HEIGHT;
                                    } else if (width < MIN_WIDTH) {
                                        width = MIN_WIDTH;
                                        float temp = (width / imageWidth) * imageHeight;
                                        height = temp < MAX_HEIGHT ? temp : MAX_HEIGHT;
                                    } else {
                                        float scale = (float) imageWidth / imageHeight;
                                        scale = scale > 3 ? 3 : scale;
                                        height = width / scale;
                                    }
                                } else {
                                    height = imageHeight;
                                    if (height > MAX_HEIGHT) {
                                        height = MAX_HEIGHT;
                                        float temp = (height / imageHeight) * imageWidth;
                                        width = temp > MIN_WIDTH ? temp : MIN_WIDTH;
                                    } else if (height < MIN_HEIGHT) {
                                        height = MIN_HEIGHT;
                                        float temp = (height / imageHeight) * imageWidth;
                                        width = temp < MAX_WIDTH ? temp : MAX_WIDTH;
                                    } else {
                                        float scale = (float) imageHeight / imageWidth;
                                        scale = scale > 3 ? 3 : scale;
                                        width = height / scale;
                                    }
                                }
                                // The view takes the computed size and the bitmap is scaled by
                                // width/imageWidth and height/imageHeight, so the picture fills
                                // the view exactly.
                                ViewGroup.LayoutParams params = imageView.getLayoutParams();
                                params.width = (int) width;
                                params.height = (int) height;
                                imageView.setLayoutParams(params);
                                Matrix matrix = new Matrix();
                                matrix.postScale(width / imageWidth, height / imageHeight);
                                Bitmap result = Bitmap.createBitmap(resource, 0, 0, imageWidth, imageHeight, matrix,
                                        true);
                                imageView.setImageBitmap(result);
                            }
                        });
            }

            @Override
            public void loadVideo(ImageView imageCover, String uri) {
                Glide.with(RocketMsgActivity.this)
                        .asBitmap()
                        .load(uri)
                        .apply(new RequestOptions()
                                .frame(5000000)
                                .override(200, 400))
                        .into(imageCover);
            }
        };

        MsgListAdapter.HoldersConfig holdersConfig = new MsgListAdapter.HoldersConfig();
        mAdapter = new MsgListAdapter<>("0", holdersConfig, imageLoader);
        mAdapter.setOnMsgClickListener(new MsgListAdapter.OnMsgClickListener<MyMessage>() {
            @Override
            public void onMessageClick(MyMessage message) {
                if (message.getType() == IMessage.MessageType.RECEIVE_WEBURL.ordinal() || message.getType() == IMessage.MessageType.SEND_WEBURL.ordinal()) {
                    IMWebUrlModel imWebUrlModel = new Gson().fromJson(message.getExtra(), IMWebUrlModel.class);
                    if (!TextUtils.isEmpty(imWebUrlModel.getLinkurl())) {
                        WebActivity.toWebActivity(imWebUrlModel.getLinkurl(), "flag_web", RocketMsgActivity.this);
                    }
                } else if (message.getType() == IMessage.MessageType.RECEIVE_CARD.ordinal() || message.getType() == IMessage.MessageType.SEND_CARD.ordinal()) {
                    CardModel cardModel = CardModel.fromJson(message.getContent());
                    if (!TextUtils.isEmpty(cardModel.getRoute())) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        Uri uri = Uri.parse(cardModel.getRoute());
                        intent.setData(uri);
                        startActivity(intent);
                    }
                } else if (message.getType() == IMessage.MessageType.RECEIVE_FILE.ordinal() || message.getType() == IMessage.MessageType.SEND_FILE.ordinal()) {
                    String json = message.getExtra();
                    com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody fileInfoBody = new Gson().fromJson(json, com.zenrelio.wisdomchat.base.adapter.bean.IMFileInfoBody.class);
                    if (!TextUtils.isEmpty(fileInfoBody.getRichText().getContent().getFileInfo().getUrl())) {
                        LFileDownloadActivity.start(RocketMsgActivity.this, fileInfoBody);
                    }
                } else if (message.getType() == IMessage.MessageType.RECEIVE_MONEY.ordinal() || message.getType() == IMessage.MessageType.SEND_MONEY.ordinal()) {
                    // Only the user's own red bag in a room whose id contains "N" counts as
                    // theirs; the user's own red bags in group rooms can still be opened.
                    if (message.getType() == IMessage.MessageType.SEND_MONEY.ordinal() && roomId.contains("N")) {
                        isMyRedBag = true;
                    } else {
                        isMyRedBag = false;
                    }
                    // Red bags without an order id do nothing. Without the "isBindZFB" flag the
                    // binding dialog shows instead. Taps within 800 ms of the last one are
                    // ignored, and the dialog's open button shares that clickLastTime.
                    if (!TextUtils.isEmpty(message.getOrderID())) {
                        if (PreferenceUtil.getBoolean(MyApplication.getInstance(), "isBindZFB", false)) {
                            if (System.currentTimeMillis() - clickLastTime > 800) {
                                try {
                                    // Role and effects come from the message extra. A parse
                                    // failure is only printed, and the values from the previous
                                    // red bag remain.
                                    RedbagEtrEntity realtaEntity = new Gson().fromJson(message.getExtra(), RedbagEtrEntity.class);
                                    if (realtaEntity != null) {
                                        redbagRole = realtaEntity.getRole();
                                        redbagEffects = realtaEntity.getSp_effects();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                clickNameIcon = message.getFromUser().getAvatarFilePath();
                                clickMsgId = message.getMsgId();
                                clickName = message.getFromUser().getDisplayName();
                                content = message.getText();
                                clickLastTime = System.currentTimeMillis();
                                Log.e("clickHongbao", System.currentTimeMillis() + "clickHongbao");
                                // The state answer arrives in onLoadRedBegState, which opens the
                                // dialog using the click fields set just above.
                                presenter.getRedbagState(message.getOrderID());
                            }
                        } else {
                            bindZFB();
                        }

                    }
                }
            }

            @Override
            public void onMessageClick(MyMessage message, ImageView originalImageView) {
                if (message.getType() == IMessage.MessageType.RECEIVE_VIDEO.ordinal()
                        || message.getType() == IMessage.MessageType.SEND_VIDEO.ordinal()) {
                    // 视频消息暂不处理
                } else if (message.getType() == IMessage.MessageType.RECEIVE_IMAGE.ordinal()
                        || message.getType() == IMessage.MessageType.SEND_IMAGE.ordinal()) {
                    PhotoViewer.INSTANCE.setClickSingleImg(message.getMediaFilePath(), originalImageView)
                            .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                                @Override
                                public void show(@NotNull final ImageView iv, @NotNull final String url) {
                                    //加载大图
                                    /**
                                     * 添加进度监听器
                                     */
                                    ProgressInterceptor.addListener(url, new ProgressListener() {
                                        @Override
                                        public void onProgress(int progress) {
                                            EventBusUtil.postEvent(new ImageLoadEvent(progress, url));
                                        }
                                    });
                                    GlideApp.with(RocketMsgActivity.this).load(url).listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                            ProgressInterceptor.removeListener(url);
                                            WaitDialog.dismiss();
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                            // Returning false lets Glide put the loaded image into
                                            // the view as usual.
                                            return false;
                                        }
                                    }).into(iv);
                                }
                            })
                            .start(RocketMsgActivity.this);

                }

            }

        });
        mAdapter.setMsgLongClickListener(new MsgListAdapter.OnMsgLongClickListener<MyMessage>() {
            @Override
            public void onMessageLongClick(View view, MyMessage message, int position) {
                if (message.getMsgType() == MessageType.TYPE_MONEY) {
                    return;
                }
                handleLogic(contentView, message, position, view);
                mCustomPopWindow.showAsDropDown(view, 0, -(view.getHeight() + mCustomPopWindow.getHeight()));
            }
        });
        mAdapter.setOnAvatarClickListener(new MsgListAdapter.OnAvatarClickListener<MyMessage>() {
            @Override
            public void onAvatarClick(MyMessage message) {
                DefaultUser userInfo = (DefaultUser) message.getFromUser();
                MemberInfoActivity.toMemberInfoActivity(RocketMsgActivity.this, userInfo);
            }
        });
        //单聊和陌生人不@
        mAdapter.setOnAvatarLongClickListener(new MsgListAdapter.OnAvatarLongClickListener<MyMessage>() {
            @Override
            public void onAvatarLongClickListener(MyMessage message) {
                if (!roomId.contains("N")) {
                    DefaultUser userInfo = (DefaultUser) message.getFromUser();
                    // The mention bean is built from the display name plus the area and num ids
                    // split out of the sender's user id.
                    GroupInfoBean bean = new GroupInfoBean(userInfo.getDisplayName(),
                            NumberUtils.safeInt(IDUtils.getUserAreaAndNumId(userInfo.getId())[0]),
                            NumberUtils.safeInt(IDUtils.getUserAreaAndNumId(userInfo.getId())[1]));
                    if (!chooseList.contains(bean) && !UserSp.getInstance().getOwnerUser().getId().equalsIgnoreCase(userInfo.getId())) {
                        chooseList.add(bean);
                        Log.i("123", chooseList.toString());
                        mChatView.getChatInputView().getInputView().addSpan("@" + bean.getName() + " ");
                    }
                }
            }
        });

        mAdapter.setMsgStatusViewClickListener(new MsgListAdapter.OnMsgStatusViewClickListener<MyMessage>() {

            @Override
            public void onStatusViewClick(MyMessage message) {
                //重发消息
                if (message == null) {
                    ToastUtil.show("消息出错");
                    return;
                }
                if (!isSlience || ownerId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                    if (!TextUtils.isEmpty(message.getText())) {
                        if (message.getText().length() > 1000) {
                            ToastUtil.show("超出长度文本请复制粘贴至输入框发送");
                            return;
                        }
                    }
                    if (wordLastTime != 0 && System.currentTimeMillis() - wordLastTime < 1000) {
                        ToastUtil.show("发送太频繁了，请稍后再试");
                        return;
                    } else {
                        wordLastTime = System.currentTimeMillis();
                    }
                    if (message.getRoomId().contains("N")) {
                        String[] target = IDUtils.getUserAreaAndNumId(message.getRoomId());
                        presenter.sendMsgDirct(NumberUtils.safeInt(target[0]), NumberUtils.safeInt(target[1]),
                                TextUtils.isEmpty(message.getText()) ? "" : message.getText(),
                                getImgRescourceUrl(message.getMediaFilePath()), certList);

                    } else {
                        presenter.sendGroupMsg(message.getRoomId(), TextUtils.isEmpty(message.getText()) ? "" : message.getText(),
                                getImgRescourceUrl(message.getMediaFilePath()));
                    }
                } else {
                    ToastUtil.show("该群禁言中");
                }
            }
        });

        SmartRefreshLayout ptrLayout = mChatView.getPtrLayout();
        ptrLayout.setRefreshHeader(new MaterialHeader(this));
        ptrLayout.setRefreshFooter(new ClassicsFooter(this));
        // Pulling down loads 20 older messages from preMsgID; the result arrives in
        // showPreMessage, or in showSearchHistory on a search open.
        ptrLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.getPreRoomData(roomId, preMsgID, 20);
            }
        });
        // Loading more fetches 20 newer messages after currentMsgID; showNextMessage receives
        // them.
        ptrLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.getNextRoomData(roomId, currentMsgID, 20);
            }
        });
        mAdapter.setmRecyclerView(mChatView.getMessageListView());
        mChatView.setAdapter(mAdapter);
    }

    /**
     * Asks the user to bind a payment account. Confirming calls RedBagEntity.onLogin with the
     * stored ticket, and success sets "isBindZFB" so the next red-bag tap proceeds; failure shows
     * the returned message.
     */
    private void bindZFB() {
        MessageDialog.build(this)
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setTitle("提示")
                .setMessage("请先绑定支付宝")
                .setOkButton("绑定支付宝账号", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        RedBagEntity.getInstance().onLogin(RocketMsgActivity.this, TicketSp.getInstance().getTicket(), new RedBagCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String data) {
                                PreferenceUtil.putBoolean(MyApplication.getInstance(), "isBindZFB", true);
                            }

                            @Override
                            public void onFail(int code, String msg, String data) {
                                ToastUtil.show(msg);
                            }
                        });
                        return false;
                    }
                })
                .setCancelButton("取消")
                .show();
    }

    /**
     * Fits the shared popup to one message. Copy shows only for msgType 1, save only for msgType
     * 2, recall as isShowRecall decides, and share for all but workflow and event types. Delete's
     * visibility is not changed here. One listener is then bound to all five items.
     */
    private void handleLogic(View view, final MyMessage message, final int position, View anchor) {
        if (message.getMsgType() != 1) {
            view.findViewById(R.id.menu1).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.menu1).setVisibility(View.VISIBLE);
        }
        if (message.getMsgType() != 2) {
            view.findViewById(R.id.menu0).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.menu0).setVisibility(View.VISIBLE);
        }

        if (isShowRecall(message)) {
            view.findViewById(R.id.menu3).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.menu3).setVisibility(View.GONE);
        }

        if (message.getMsgType() == MessageType.TYPE_WORKFLOW || message.getMsgType() == MessageType.TYPE_EVENT) {
            view.findViewById(R.id.menu4).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.menu4).setVisibility(View.VISIBLE);
        }


        View.OnClickListener menuClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before any action runs, so a slow save or send never keeps it
                // open.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                switch (v.getId()) {
                    case R.id.menu0:
                        // Save is only visible for msgType 2 messages, and their anchor view is
                        // taken to be the ImageView holding the picture.
                        ImageView imageView = (ImageView) anchor;
                        LogUtil.d("imageView.getDrawable() = " + imageView.getDrawable().getCurrent().getClass());
                        Drawable drawable = imageView.getDrawable().getCurrent();
                        // A GIF is downloaded again from its URL to DCIM/Camera as
                        // "<millis>_fansfolio.gif"; any other bitmap in the view is handed to
                        // SaveAndShare.save.
                        if (drawable instanceof GifDrawable) {
                            String url = message.getMediaFilePath();
                            final String filePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";
                            final String fileName = System.currentTimeMillis() + "_fansfolio";
                            if (!TextUtils.isEmpty(url)) {

                                OkHttpUtils.get().url(url).build().execute(new FileCallBack(filePath, fileName + ".gif") {

                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        ToastUtil.show("保存失败");
                                    }

                                    @Override
                                    public void onResponse(File response, int id) {
                                        // The success dialog gets the file name without the ".gif"
                                        // ending.
                                        SaveAndShare.showSucceedDialog(RocketMsgActivity.this, filePath, fileName);
                                    }
                                });
                            }

                        } else if (drawable instanceof BitmapDrawable) {
                            Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            // 存储
                            if (bitmap != null) {
                                SaveAndShare.save(RocketMsgActivity.this, bitmap, null, null, null);
                            }
                        }
                        break;
                    case R.id.menu1:
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", message.getText());
                        cmb.setPrimaryClip(clip);
                        ToastUtil.show("复制成功");
                        break;
                    case R.id.menu2:
                        // Delete removes the item from the adapter first, then deletes the row by
                        // numeric message id on the io scheduler; success and error are both
                        // ignored.
                        mAdapter.remove(position);
                        IMDataBase.create().messageInfoDao().deleteMsgByMsgId(Long.parseLong(message.getId()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Object o) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                        break;
                    case R.id.menu3:
                        // Recall removes the message locally the same way as delete, then sends a
                        // recall message whose extra carries the server message id under
                        // "cancelmsg". Receivers match that id in the ChangeRecallEvent handler.
                        mAdapter.remove(position);
                        IMDataBase.create().messageInfoDao().deleteMsgByMsgId(Long.parseLong(message.getId()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SingleObserver() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onSuccess(Object o) {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }
                        });
                        //发送撤回消息
                        if (message.getRoomId().contains("N")) {
                            String[] target = IDUtils.getUserAreaAndNumId(message.getRoomId());
                            presenter.sendMsgDirct(NumberUtils.safeInt(target[0]), NumberUtils.safeInt(target[1]), "撤回了一条消息",
                                    getRecallMsg(message.getServermsgid()), certList);
                        } else {
                            presenter.sendGroupMsg(message.getRoomId(), "撤回了一条消息", getRecallMsg(message.getServermsgid()));
                        }
                        break;
                    case R.id.menu4:
                        // Text messages share their text; all other types share their extra JSON,
                        // together with the type number.
                        Bundle bundle = new Bundle();
                        bundle.putInt("msgType", message.getMsgType());
                        if (message.getMsgType() != 1) {
                            bundle.putString("content", message.getExtra());
                        } else {
                            bundle.putString("content", message.getText());
                        }
                        startActivityByClass(ShareActivity.class, bundle);
                        break;
                    default:
                        break;
                }
            }
        };
        view.findViewById(R.id.menu0).setOnClickListener(menuClickListener);
        view.findViewById(R.id.menu1).setOnClickListener(menuClickListener);
        view.findViewById(R.id.menu2).setOnClickListener(menuClickListener);
        view.findViewById(R.id.menu3).setOnClickListener(menuClickListener);
        view.findViewById(R.id.menu4).setOnClickListener(menuClickListener);
    }

    /**
     * Recall is offered only for the user's own text or image sent less than 2 * 60 * 1000 =
     * 120000 ms ago. Example: pressed 119000 ms after sending it shows; at 121000 ms it is hidden.
     */
    private boolean isShowRecall(MyMessage myMessage) {
        return System.currentTimeMillis() - myMessage.getTimeLong() < 2 * 60 * 1000L &&
                (myMessage.getType() == IMessage.MessageType.SEND_TEXT.ordinal()
                        || myMessage.getType() == IMessage.MessageType.SEND_IMAGE.ordinal());
    }

    /**
     * The 100 ms delay lets newly added items lay out before smoothScrollToPosition(0) runs;
     * position 0 is the newest message at the bottom.
     */
    final void scrollToBottom() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mChatView.getMessageListView().smoothScrollToPosition(0);
            }
        }, 100); // hack  to show scroll to bottom totally
    }

    /**
     * 生成消息的扩展字段，图片地址不为空时附带image
     */
    private String getImgRescourceUrl(String path) {
        String uMId = new StringBuffer().
                append("PHONE").append("_").
                append(UserSp.getInstance().getAreaID()).append("_").
                append(UserSp.getInstance().getOwnerUser().getId()).append("_").
                append(System.currentTimeMillis()).toString();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("uMId", uMId);
        if (!TextUtils.isEmpty(path)) {
            jsonObject.addProperty("image", path);
            return jsonObject.toString();
        } else {
            return jsonObject.toString();
        }
    }

    /**
     * Returns the recall extra with "cancelmsg" set to the server message id plus a fresh uMId, or
     * "" when the id is empty.
     */
    private String getRecallMsg(String id) {
        if (!TextUtils.isEmpty(id)) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("cancelmsg", id);
            jsonObject.addProperty("uMId", new StringBuffer().
                    append("PHONE").append("_").
                    append(UserSp.getInstance().getAreaID()).append("_").
                    append(UserSp.getInstance().getOwnerUser().getId()).append("_").
                    append(System.currentTimeMillis()).toString());
            return jsonObject.toString();
        } else {
            return "";
        }
    }

    @Override
    protected void initEvent() {
        EventBusUtil.register(this);

    }

    @Override
    protected void obtainData() {

    }

    @Override
    public void onFinish() {
        setEnabledOk();
    }

    private void setEnabledOk() {
    }

    private void setViewEnabled(boolean enabled) {
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * Shared 800 ms tap guard for red-bag message clicks and the dialog's open button, so a double
     * tap sends only one request.
     */
    long clickLastTime;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GetRedBagEvent event) {
        String tip = "恭喜发财";
        int flag = event.getFlag();
        if (flag == 0) {
            getCount = event.getMoney() / 100f;
            if (customDialog != null) {
                customDialog.doDismiss();
                readBadView = null;
            }
            toRedBagDetail();
        } else if (flag == 7) {
            tip = "已经抢过这个红包了";
        } else if (flag == 6) {
            tip = "不是你的个人红包";
        } else if (flag == 4) {
            tip = "抢到了但是划账失败";
        } else if (flag == 5) {
            tip = "手慢了，红包抢完了";
            if (roomType.equalsIgnoreCase("p")) {
                showCard(orderId);
            }
        }
        if (readBadView != null) {
            readBadView.findViewById(R.id.iv_open).setVisibility(View.GONE);
            TextView tv = readBadView.findViewById(R.id.tv_name);
            tv.setText(tip);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent dynamicEvent) {
        timeTep = dynamicEvent.getCurrentMillsTime();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ImageLoadEvent event) {
        WaitDialog.show(this, event.getProgress() + "%");
        if (event.getProgress() >= 100) {
            ProgressInterceptor.removeListener(event.getUrl());
            WaitDialog.dismiss();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeMsgStateEvent event) {
        List<MyMessage> messageList = mAdapter.getMessageList();

        for (int i = 0; i < messageList.size(); i++) {
            MyMessage message = messageList.get(i);
            if (message.getId().equalsIgnoreCase(event.getMsgId())) {
                message.setMessageStatus(event.getMsgState());
                mAdapter.getMessageList().set(i, message);
                mAdapter.updateMessage(event.getMsgId(), message);
                scrollToBottom();
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeRedBagStateEvent event) {
        List<MyMessage> messageList = mAdapter.getMessageList();

        for (int i = 0; i < messageList.size(); i++) {
            MyMessage message = messageList.get(i);
            if (message.getId().equalsIgnoreCase(event.getMsgId())) {
                message.setRedBagState(-1);
                mAdapter.getMessageList().set(i, message);
                mAdapter.updateMessage(event.getMsgId(), message);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeRecallEvent event) {
        List<MyMessage> messageList = mAdapter.getMessageList();

        for (int i = 0; i < messageList.size(); i++) {
            MyMessage message = messageList.get(i);
            if (message.getServermsgid() != null) {
                if (message.getServermsgid().equalsIgnoreCase(event.getUniqueMsgID())) {
                    int positon = mAdapter.getMessagePositionById(message.getMsgId());
                    if (positon != -1) {
                        mAdapter.remove(positon);
                    }
                    scrollToBottom();
                    return;
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(MsgEvent event) {
        int limitCount = event.getLimitCount();
        Log.i("limitCount", "======>" + limitCount);
        if (limitCount == 0) {
            limitCount = 10;
        }
        presenter.getLastMsgData(roomId, event.getMsgId(), limitCount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgEvent(ChangeGroupName event) {
        if (roomId.equalsIgnoreCase(event.getGroupId() + "")) {
            mChatView.setTitle(event.getGroupName());
            groupName = event.getGroupName();
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TCAgent.onPageEnd(this, TAG);
        IMDataBase.create().chatRoomDao().markReadRoom(roomId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);
        // timeTep starts at the current time when no DynamicEvent has set it yet.
        if (timeTep <= 0) {
            timeTep = System.currentTimeMillis();
        }
        IMDataBase.create().chatRoomDao().markReadRoom(roomId);
        StatusBarUtils.setWindowStatusBarColor(this, cn.jiguang.imui.R.color.toolbase);
    }

    @Override
    public void onLoadEncryptList(List<QueryCertResponse.ValueBean> result) {
        LogUtil.d(" 对方密钥列表 = " + result);
        List<QueryCertResponse.ValueBean> valueBeans = new ArrayList<>();
        for (QueryCertResponse.ValueBean valueBean : result) {
            if (EncryptionHelper.verifyCerWithData(valueBean.getEncrypt_finger(), valueBean.getPublic_key_base64(), valueBean.getEncrypt_content())) {
                valueBeans.add(valueBean);
            }
        }
        // 只使用校验通过的证书
        certList = valueBeans;
    }

    @Override
    public void showSearchHistory(List<MessageInfo> model, int position, int num) {
        mChatView.getPtrLayout().finishRefresh();
        mChatView.getPtrLayout().finishLoadMore();
        if (model.size() <= 0) return;

        //如果返回的数据小于2倍的SEARCH_CHAT_PAGESIZE，那么就没有更多的数据
        if (model.size() < ((SEARCH_CHAT_PAGESIZE * 2) - 1)) {
            mChatView.getPtrLayout().setEnableRefresh(false);
            mChatView.getPtrLayout().setEnableLoadMore(false);
        } else {
            mChatView.getPtrLayout().setEnableRefresh(true);
            mChatView.getPtrLayout().setEnableLoadMore(true);
        }
        preMsgID = model.get(0).messageId;
        currentMsgID = model.get(model.size() - 1).messageId;

        List<MyMessage> list = handlerMessage(model);
        mAdapter.prependData(list, false);
        LinearLayoutManager layoutManager = (LinearLayoutManager) mAdapter.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
    }

    @Override
    public void showPreMessage(List<MessageInfo> model) {
        mChatView.getPtrLayout().finishRefresh();
        if (model.size() <= 0) return;
        if (model.size() < 10) {
            mChatView.getPtrLayout().setEnableRefresh(false);
        } else {
            mChatView.getPtrLayout().setEnableRefresh(true);
        }
        preMsgID = model.get(model.size() - 1).messageId;
        List<MyMessage> list = handlerMessage(model);
        mAdapter.prependData(list, false);
        if (isFirstInRoom) {
            isFirstInRoom = false;
            mAdapter.getLayoutManager().scrollToPosition(0);
        }
    }

    @Override
    public void showNextMessage(List<MessageInfo> model) {
        mChatView.getPtrLayout().finishLoadMore();
        if (model.size() <= 0) return;
        if (model.size() < 10) {
            mChatView.getPtrLayout().setEnableLoadMore(false);
            isCanLoadMore = false;
        }
        currentMsgID = model.get(model.size() - 1).messageId;
        List<MyMessage> list = handlerMessage(model);
        mAdapter.prependData(list, false);
    }

    @Override
    public void onLoadRedBegState(RedBagStateRes model) {
        RedBagStateRes.MyData data = model.getData();
        orderId = data.getOut_biz_no();
        totalCount = Double.parseDouble(data.getTotal_amount());
        getCount = Float.parseFloat(data.getTrans_amount());
        bagNum = data.getCount();
        if (data.getStatus() == 1) {
            //未抢
        } else {
            IMDataBase.create().messageInfoDao().updateMsgRedBagState(Long.parseLong(clickMsgId));
            EventBusUtil.postEvent(new ChangeRedBagStateEvent(clickMsgId));
        }
        Log.e("clickHongbao", System.currentTimeMillis() + "showRedPackDialog");
        showRedPackDialog(data);

    }

    @Override
    public void onLoadMedal(MedalRes medalRes) {
        if (medalRes != null) {
            if (medalRes.getData() != null) {
                if (medalRes.getCode() == 0) {
                    showMedal(medalRes.getData().getId());
                }
            }
        }
    }

    /**
     * Builds the red-bag dialog with the sender's name, avatar and text. Status 1 shows the open
     * button, 2 closes the dialog and opens the detail page, 3 shows the all-gone text and a card,
     * and 4 shows the expired text. For the user's own red bag the button is then hidden and the
     * text replaced, whatever the status.
     */
    private void showRedPackDialog(RedBagStateRes.MyData data) {
        readBadView = View.inflate(RocketMsgActivity.this, R.layout.dialog_red_packet, null);
        TextView tvName = readBadView.findViewById(R.id.tv_name);
        TextView tvUserName = readBadView.findViewById(R.id.tv_user_name);
        TextView tvRedBagDetail = readBadView.findViewById(R.id.tv_red_bag_detail);
        tvUserName.setText(clickName);
        tvName.setText(content);
        ImageView ivAvatar = readBadView.findViewById(R.id.iv_avatar);
        GlideUtils.loadImageViewLodingWithCircle(RocketMsgActivity.this, clickNameIcon, ivAvatar, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
        ImageView tvOpen = readBadView.findViewById(R.id.iv_open);
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares the 800 ms tap guard. For a red bag that is not the user's own, it asks
                // the presenter to open it and at once hides the button and shows the default tip;
                // the real result arrives as GetRedBagEvent.
                if (System.currentTimeMillis() - clickLastTime > 800) {
                    Log.i("data", "需要弹窗");
                    clickLastTime = System.currentTimeMillis();
                    if (!isMyRedBag) {
                        presenter.getRedbag(data.getRid(), data.getOut_biz_no());
                        String tip = "恭喜发财";
                        if (readBadView != null) {
                            v.setVisibility(View.GONE);
                            TextView tv = readBadView.findViewById(R.id.tv_name);
                            tv.setText(tip);
                        }
                    } else {
                        ToastUtil.show("这是你发的红包，你不能领哦");
                    }
                }
            }
        });
        // Closing through the cancel button also clears readBadView, so late events no longer
        // update the dismissed layout.
        customDialog = CustomDialog.show(RocketMsgActivity.this, readBadView, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                v.findViewById(R.id.iv_cancle).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.doDismiss();
                        readBadView = null;
                    }
                });
            }
        });
        tvRedBagDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDialog != null) {
                    customDialog.doDismiss();
                    readBadView = null;
                }
                toRedBagDetail();
            }
        });
        switch (data.getStatus()) {
            case 1:
                tvOpen.setVisibility(View.VISIBLE);
                break;
            case 2:
                if (customDialog != null) {
                    customDialog.doDismiss();
                    readBadView = null;
                }
                toRedBagDetail();

                break;
            case 3:
                tvName.setText("手慢了，红包抢完了");
                showCard(orderId);
                break;
            case 4:
                tvName.setText("超过24小时未领取，红包已过期");
                break;
        }
        if (isMyRedBag) {
            tvOpen.setVisibility(View.GONE);
            tvName.setText("这是你发的私人红包，你不能抢哦");
        }
    }

    /**
     * No card appears when the red bag's role is 0 or the pool is empty. An order seen before
     * reuses its card; otherwise a random card is taken and removed from the pool, for example
     * pool size 20 and index 7 leaves 19. The dialog switches to the card only if it is still
     * open.
     */
    private void showCard(String orderId) {
        if (redbagRole == 0 || cards.size() == 0) {
            return;
        }
        Cards card;
        if (redCards.containsKey(orderId)) {
            card = redCards.get(orderId);
        } else {
            int randomNumber = new Random().nextInt(cards.size());
            card = cards.get(randomNumber);
            redCards.put(orderId, card);
            cards.remove(randomNumber);
        }
        if (readBadView != null) {
            readBadView.findViewById(R.id.iv_open).setVisibility(View.GONE);
            readBadView.findViewById(R.id.iv_avatar).setVisibility(View.GONE);
            readBadView.findViewById(R.id.tv_user_name).setVisibility(View.GONE);
            readBadView.findViewById(R.id.tv_name).setVisibility(View.GONE);
            readBadView.findViewById(R.id.tv_big).setVisibility(View.VISIBLE);
            readBadView.findViewById(R.id.tv_small).setVisibility(View.VISIBLE);
            TextView tvBig = readBadView.findViewById(R.id.tv_big);
            TextView tvSmall = readBadView.findViewById(R.id.tv_small);
            tvBig.setText(card.getKey());
            tvSmall.setText(card.getContent());
        }
    }

    /**
     * Medal ids 2 to 6 pick their own badge; any other id keeps the default badge. When the dialog
     * is open, its red-bag content is replaced by the medal views, the badge fades and grows in,
     * and an animated GIF plays.
     */
    private void showMedal(int id) {
        int drawableId = R.mipmap.badge_qiuzhen;
        switch (id) {
            case 2:
                drawableId = R.mipmap.badge_wuwei;
                break;
            case 3:
                drawableId = R.mipmap.badge_xuexi;
                break;
            case 4:
                drawableId = R.mipmap.badge_pingbo;
                break;
            case 5:
                drawableId = R.mipmap.badge_chuangzao;
                break;
            case 6:
                drawableId = R.mipmap.badge_zhuiqiu;
                break;
        }
        if (readBadView != null) {
            readBadView.findViewById(R.id.iv_open).setVisibility(View.GONE);
            readBadView.findViewById(R.id.iv_avatar).setVisibility(View.GONE);
            readBadView.findViewById(R.id.tv_user_name).setVisibility(View.GONE);
            readBadView.findViewById(R.id.tv_name).setVisibility(View.GONE);
            readBadView.findViewById(R.id.tv_red_bag_detail).setVisibility(View.GONE);
            readBadView.findViewById(R.id.tv_tip_1).setVisibility(View.VISIBLE);
            readBadView.findViewById(R.id.tv_tip_2).setVisibility(View.VISIBLE);
            readBadView.findViewById(R.id.tv_getMedal).setVisibility(View.VISIBLE);
            readBadView.findViewById(R.id.tv_medal_more).setVisibility(View.VISIBLE);
            ImageView ivMedal = readBadView.findViewById(R.id.iv_medal);
            ivMedal.setVisibility(View.VISIBLE);
            ivMedal.setImageResource(drawableId);

            startPropertyValueHolderAnim(ivMedal);
            ImageView ivMedalGif = readBadView.findViewById(R.id.iv_medal_gif);
            GlideUtils.loadImageViewGif(RocketMsgActivity.this, R.drawable.badge_guangda, ivMedalGif);
        }

    }


    /**
     * Compares a row's id, as a string, with the ids of the items already built in this batch, so
     * a row repeated inside one batch appears once. Items already in the adapter are not checked.
     */
    private boolean isContainMessage(List<MyMessage> list, MessageInfo model) {
        for (MyMessage myMessage : list) {
            if (myMessage.getId().equalsIgnoreCase(model.messageId + "")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fades the view in and grows it from nothing to full size on both axes over 500 ms.
     */
    public void startPropertyValueHolderAnim(View viewGroup) {
        PropertyValuesHolder pvh1 = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder pvh2 = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        PropertyValuesHolder pvh3 = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        ValueAnimator animator = ObjectAnimator.ofPropertyValuesHolder(viewGroup, pvh1, pvh2, pvh3);
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Passes the values from the last red-bag click and state load to the detail page, so it
     * always shows the red bag that was tapped most recently.
     */
    private void toRedBagDetail() {
        Log.e("clickHongbao", System.currentTimeMillis() + "toRedBagDetail");
        Intent intent = new Intent(RocketMsgActivity.this, RedBagReceiveDetailActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("totalCount", totalCount);
        intent.putExtra("getCount", getCount);
        intent.putExtra("bagNum", bagNum);
        intent.putExtra("effect", redbagEffects);
        intent.putExtra("role", redbagRole);
        intent.putExtra("clickName", clickName);
        intent.putExtra("clickNameIcon", clickNameIcon);
        intent.putExtra("content", content);
        startActivity(intent);
    }

    /**
     * Spins the view two full turns (0 to 720 degrees) around its vertical axis over 2000 ms,
     * once, slow at both ends.
     */
    final void rotateIcon(View icon) {
        ObjectAnimator animation = ObjectAnimator.ofFloat(icon, "rotationY", 0.0f, 90f, 180f,
                270f, 360f, 450f, 540f, 630f, 720f);
        animation.setDuration(2000);
        animation.setRepeatCount(0);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.start();
    }

    /**
     * 将数据库消息转换为聊天列表消息
     */
    private List<MyMessage> handlerMessage(List<MessageInfo> list) {
        List<MyMessage> messageList = new ArrayList<>();
        for (MessageInfo model : list) {
            if (isRedBagMode) {
                if (!(model.msg_type == 4)) {
                    continue;
                }
            }
            LogUtil.d("用户信息的", model.getClass() + "model = " + model);
            String userName = "";
            String icon = "";
            // A sender missing from nickNameMap is looked up in the user table; if no row is
            // found, name and icon both stay empty strings.
            if (TextUtils.isEmpty(nickNameMap.get(model.sendId))) {
                UserEntity userEntity = IMDataBase.create().userInfoDao().loadUserEntityByUid(model.sendId);
                if (userEntity != null) {
                    userName = userEntity.nickName;
                    icon = UIUtil.getHeadIconByNumId(IDUtils.getUserAreaAndNumId(model.sendId)[1]);
                }
            } else {
                userName = nickNameMap.get(model.sendId);
                icon = headsMap.get(model.sendId);
            }
            int IMTYpe = 0;
            switch (model.msg_type) {
                case MessageType.TYPE_TXT:
                    if (!isContainMessage(messageList, model)) {
                        if (model.sendId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                            IMTYpe = IMessage.MessageType.SEND_TEXT.ordinal();
                        } else {
                            IMTYpe = IMessage.MessageType.RECEIVE_TEXT.ordinal();
                        }
                        MyMessage message = new MyMessage(model.message, IMTYpe, model.messageId + "", MessageType.TYPE_TXT);
                        message.setRecall(model.recall);
                        message.setServermsgid(model.servermsgid);
                        message.setRoomId(model.roomId);
                        message.setUserInfo(new DefaultUser(model.sendId, userName, icon, "test"));
                        message.setTimeString(DateUtils.getTimeString(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime));
                        message.setTimeLong(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime);
                        // Send state 0, 1 and 2 map to succeeded, sending and failed; any other
                        // value leaves the status MyMessage starts with.
                        switch (model.msg_state) {
                            case 0:
                                message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
                                break;
                            case 1:
                                message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
                                break;
                            case 2:
                                message.setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
                                break;

                        }
                        messageList.add(message);
                    }
                    break;
                //图片
                case MessageType.TYPE_RES:
                    if (!isContainMessage(messageList, model)) {
                        String url = "";
                        // The picture URL is read from the "image" key of the extra JSON. If the
                        // extra parses to null or lacks that key, the type stays 0 and the URL
                        // empty.
                        JsonObject fileRes = new Gson().fromJson(model.message_etr, JsonObject.class);
                        if (fileRes != null) {
                            if (fileRes.get("image") != null) {
                                if (model.sendId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                                    IMTYpe = IMessage.MessageType.SEND_IMAGE.ordinal();
                                } else {
                                    IMTYpe = IMessage.MessageType.RECEIVE_IMAGE.ordinal();
                                }
                                url = fileRes.get("image").getAsString();
                            }
                        }
                        MyMessage message = new MyMessage(null, IMTYpe, model.messageId + "", MessageType.TYPE_RES);
                        message.setRoomId(model.roomId);
                        message.setRecall(model.recall);
                        message.setServermsgid(model.servermsgid);
                        message.setMediaFilePath(url);
                        message.setExtra(url);
                        message.setUserInfo(new DefaultUser(model.sendId, userName, icon, "test"));
                        message.setTimeString(DateUtils.getTimeString(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime));
                        message.setTimeLong(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime);
                        switch (model.msg_state) {
                            case 0:
                                message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
                                break;
                            case 1:
                                message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
                                break;
                            case 2:
                                message.setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
                                break;

                        }
                        messageList.add(message);
                    }
                    break;
                //event
                case MessageType.TYPE_EVENT:
                    if (!isContainMessage(messageList, model)) {
                        IMTYpe = IMessage.MessageType.EVENT.ordinal();
                        MyMessage message = new MyMessage(model.message, IMTYpe, model.messageId + "", MessageType.TYPE_EVENT);
                        message.setTimeString(DateUtils.getTimeString(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime));
                        // In event messages the current user's own real name is shown as "我".
                        if (userName.equalsIgnoreCase(UserSp.getInstance().getRealName())) {
                            userName = "我";
                        }
                        message.setUserInfo(new DefaultUser(model.sendId, userName, icon, "test"));
                        message.setText(model.message);
                        message.setTimeLong(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime);
                        message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
                        // Events whose extra has "hide" set to 1 are not shown; continue moves
                        // straight to the next row, while any other value or a missing extra adds
                        // the event.
                        JsonObject fileRes = new Gson().fromJson(model.message_etr, JsonObject.class);
                        if (fileRes != null) {
                            if (fileRes.get("hide") != null) {
                                if (fileRes.get("hide").getAsInt() == 1) {
                                    continue;
                                } else {
                                    messageList.add(message);
                                }
                            } else {
                                messageList.add(message);
                            }
                        } else {
                            messageList.add(message);
                        }
                    }
                    break;
                //红包
                case MessageType.TYPE_MONEY:
                    if (!isContainMessage(messageList, model)) {
                        String orderId = "";
                        // The red bag's order id comes from the "orderid" key of the extra;
                        // without it the order id stays empty and clicks on this bubble do
                        // nothing.
                        JsonObject fileRes = new Gson().fromJson(model.message_etr, JsonObject.class);
                        if (fileRes != null) {
                            if (fileRes.get("orderid") != null) {
                                if (model.sendId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                                    IMTYpe = IMessage.MessageType.SEND_MONEY.ordinal();
                                } else {
                                    IMTYpe = IMessage.MessageType.RECEIVE_MONEY.ordinal();
                                }
                                orderId = fileRes.get("orderid").getAsString();
                            }
                        }
                        MyMessage message = new MyMessage(model.message, IMTYpe, model.messageId + "", MessageType.TYPE_MONEY);
                        message.setRedBagState(model.redBagState);
                        message.setRoomId(model.roomId);
                        message.setOrderID(orderId);
                        message.setExtra(model.message_etr);
                        message.setUserInfo(new DefaultUser(model.sendId, userName, icon, "test"));
                        message.setTimeString(DateUtils.getTimeString(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime));
                        message.setTimeLong(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime);
                        messageList.add(message);
                    }
                    break;
                //图文 RECEIVE_WEBURL
                case MessageType.TYPE_WORKFLOW:
                    if (!isContainMessage(messageList, model)) {
                        if (model.sendId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                            IMTYpe = IMessage.MessageType.SEND_WEBURL.ordinal();
                        } else {
                            IMTYpe = IMessage.MessageType.RECEIVE_WEBURL.ordinal();
                        }
                        MyMessage message = new MyMessage(model.message, IMTYpe, model.messageId + "", MessageType.TYPE_WORKFLOW);
                        message.setRoomId(model.roomId);
                        message.setExtra(model.message_etr);
                        message.setUserInfo(new DefaultUser(model.sendId, userName, icon, "test"));
                        message.setTimeString(DateUtils.getTimeString(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime));
                        message.setTimeLong(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime);
                        messageList.add(message);
                    }
                    break;
                //卡片
                case MessageType.TYPE_CARD:
                    // The card's rich-text content is stored as JSON in the message content;
                    // onMessageClick reads the route back from it through CardModel.fromJson.
                    if (!isContainMessage(messageList, model)) {
                        if (model.sendId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                            IMTYpe = IMessage.MessageType.SEND_CARD.ordinal();
                        } else {
                            IMTYpe = IMessage.MessageType.RECEIVE_CARD.ordinal();
                        }
                        NormalBean bean = NormalBean.fromJson(model.message_etr);
                        MyMessage message = new MyMessage(model.message, IMTYpe, model.messageId + "", MessageType.TYPE_CARD);
                        message.setRoomId(model.roomId);
                        message.setExtra(model.message_etr);
                        message.setContent(new Gson().toJson(bean.getRichText().getContent()));
                        message.setUserInfo(new DefaultUser(model.sendId, userName, icon, "test"));
                        message.setTimeString(DateUtils.getTimeString(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime));
                        message.setTimeLong(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime);
                        messageList.add(message);
                    }
                    break;
                // The file's download URL becomes the media path, and the full extra JSON is kept
                // for the download page that opens on click.
                case MessageType.TYPE_FILE:
                    if (!isContainMessage(messageList, model)) {
                        if (model.sendId.equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                            IMTYpe = IMessage.MessageType.SEND_FILE.ordinal();
                        } else {
                            IMTYpe = IMessage.MessageType.RECEIVE_FILE.ordinal();
                        }
                        IMFileInfoBody fileInfoBody = new Gson().fromJson(model.message_etr, IMFileInfoBody.class);
                        MyMessage message = new MyMessage(null, IMTYpe, model.messageId + "", MessageType.TYPE_FILE);
                        message.setRoomId(model.roomId);
                        message.setRecall(model.recall);
                        message.setServermsgid(model.servermsgid);
                        message.setMediaFilePath(fileInfoBody.getRichText().getContent().getFileInfo().getUrl());
                        message.setExtra(model.message_etr);
                        message.setUserInfo(new DefaultUser(model.sendId, userName, icon, "test"));
                        message.setTimeString(DateUtils.getTimeString(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime));
                        message.setTimeLong(model.createTime == null ?
                                System.currentTimeMillis() : model.createTime);
                        switch (model.msg_state) {
                            case 0:
                                message.setMessageStatus(IMessage.MessageStatus.SEND_SUCCEED);
                                break;
                            case 1:
                                message.setMessageStatus(IMessage.MessageStatus.SEND_GOING);
                                break;
                            case 2:
                                message.setMessageStatus(IMessage.MessageStatus.SEND_FAILED);
                                break;

                        }
                        messageList.add(message);
                    }
                    break;
            }
        }
        return messageList;
    }

    /**
     * Returns true when Gson parses the string into IMWebUrlModel without a syntax error. Only
     * JsonSyntaxException is caught, so other exceptions reach the caller.
     */
    public static final boolean isJSONValid(String jsonInString) {
        try {
            Gson gson = new Gson();
            gson.fromJson(jsonInString, IMWebUrlModel.class);
            return true;
        } catch (JsonSyntaxException ex) {
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addNewMember(AddNewMember addNewMember) {
        if (TextUtils.isEmpty(nickNameMap.get(addNewMember.getUserId()))) {
            nickNameMap.put(addNewMember.getUserId(), addNewMember.getUserName());
            headsMap.put(addNewMember.getUserId(), UIUtil.getHeadIconByNumId(addNewMember.getNumID()));
        }
    }

    /**
     * True while a search window with newer pages not yet loaded is shown. PullNewMessage ignores
     * live messages then, so they cannot land in the middle of older history.
     */
    boolean isCanLoadMore;

    //新消息来临
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void PullNewMessage(
            PullNewMsgEvent event) {
        if (event.getMessage().size() > 0) {
            if (event.getRoomId().equalsIgnoreCase(roomId)) {
                List<MyMessage> list = handlerMessage(event.getMessage());
                LinearLayoutManager layoutManager = (LinearLayoutManager) mAdapter.getLayoutManager();
                if (!isCanLoadMore) {
                    if (layoutManager.findLastVisibleItemPosition() < 10) {
                        mAdapter.prependData(list, true);
                    } else {
                        mAdapter.prependData(list, false);
                    }
                }
            }
        }

    }


    /**
     * headsMap and nickNameMap map user ids to avatar and display name. They are filled from the
     * disk cache, the member list, directMember and AddNewMember, and read by handlerMessage for
     * every row.
     */
    private HashMap<String, String> headsMap = new HashMap<>();
    private HashMap<String, String> nickNameMap = new HashMap<>();

    /**
     * For a direct room there are two entries: the peer, named with the title the room was opened
     * with, and the current user. Unlike the group path these maps replace the old ones instead of
     * being merged. Nothing happens before mAdapter exists.
     */
    public void directMember() {
        if (mAdapter != null) {
            HashMap<String, String> headsMap = new HashMap<>();
            HashMap<String, String> nickNameMap = new HashMap<>();
            User user = UserSp.getInstance().getOwnerUser();
            headsMap.put(IDUtils.getUserIdByAreaAndNum(targetAreaId, targetNumId),
                    UIUtil.getHeadIconByNumId(targetNumId));
            headsMap.put(user.getId(), UIUtil.getHeadIconByNumId(user.getNumId()));
            nickNameMap.put(IDUtils.getUserIdByAreaAndNum(targetAreaId, targetNumId), groupName);
            nickNameMap.put(user.getId(), user.getName());
            this.headsMap = headsMap;
            this.nickNameMap = nickNameMap;
            mAdapter.upateHeadData(this.headsMap, this.nickNameMap);
        }
    }

    @Override
    public void onLoadedAllGroups(List<ImCli.RespGroupInfos.GroupInfo> groupInfos) {


    }

    @Override
    public void onLoadedAllGroupsFailed() {

    }

    @Override
    public void onCreatedGroupSuccess(String name, long createTime) {

    }


    @Override
    public void onLoadedGroupMembers(List<ImCli.RespGroupPlayers.PlayerInfo> playerInfoList) {
        ArrayList<GroupInfoBean> beanList = new ArrayList<>();
        if (mAdapter != null) {
            HashMap<String, String> headsMap = new HashMap<>();
            HashMap<String, String> nickNameMap = new HashMap<>();
            for (ImCli.RespGroupPlayers.PlayerInfo playerInfo : playerInfoList) {
                //群主
                if (playerInfo.getRole() == 1) {
                    if (IDUtils.getUserIdByAreaAndNum(playerInfo.getAreaId(), playerInfo.getNumId()).equalsIgnoreCase(UserSp.getInstance().getOwnerUser().getId())) {
                        ownerId = IDUtils.getUserIdByAreaAndNum(playerInfo.getAreaId(), playerInfo.getNumId());
                        mChatView.getChatInputView().setCanEdited(true);
                    }
                }
                if (IDUtils.getUserIdByAreaAndNum(playerInfo.getAreaId(), playerInfo.getNumId()).equalsIgnoreCase(ownerId)) {
                    beanList.add(0, new GroupInfoBean(playerInfo.getNickname().toStringUtf8(), playerInfo.getAreaId(), playerInfo.getNumId(), playerInfo.getRole()));
                } else {
                    beanList.add(new GroupInfoBean(playerInfo.getNickname().toStringUtf8(), playerInfo.getAreaId(), playerInfo.getNumId(), playerInfo.getRole()));
                }
                headsMap.put(IDUtils.getUserIdByAreaAndNum(playerInfo.getAreaId(), playerInfo.getNumId()), UIUtil.getHeadIconByNumId(playerInfo.getNumId()));
                nickNameMap.put(IDUtils.getUserIdByAreaAndNum(playerInfo.getAreaId(), playerInfo.getNumId()), playerInfo.getNickname().toStringUtf8());
            }
            MyApplication.getInstance().setGroupInfoBeanList(beanList);
            this.headsMap.putAll(headsMap);
            this.nickNameMap.putAll(nickNameMap);
            mAdapter.upateHeadData(this.headsMap, this.nickNameMap);
            DiskCache.getInstance(this).put(roomId, beanList);
        }
    }

    @Override
    public void onLoadedGroupMembersFailed() {

    }

    @Override
    public void onLoadedGroupInfo(GroupCreateRes.GroupsBean model) {
        if (!roomType.equalsIgnoreCase("d")) {
            mChatView.setTitle(model.getTitle());
        }
    }

    @Override
    public void onAddMemberGroupSuccess() {

    }

    @Override
    public void onDeleteMemberGroupSuccess(int numId) {

    }

    @Override
    public void onEditGroupNameSuccess(int groupId, String title) {

    }

    @Override
    public void onLeaveGroupSuccess() {

    }

    @Override
    public void onDissolveGroupSuccess() {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onNonEmojiKeyPressed(int keyCode) {

    }

    @Override
    public void onEmojiAdded(@NotNull Emoji emoji) {

    }

    @Override
    public void onReactionAdded(@NotNull String messageId, @NotNull Emoji emoji) {

    }

    @Override
    public void onReactionTouched(@NotNull String messageId, @NotNull String reactionString) {

    }

    @Override
    public void onInvalidTicket() {
        presenter.getTicket(timeTep);
    }

    @Override
    public void onTicketSuccess() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11004 && resultCode == RESULT_OK) {
            FileUtils.startOpenFileChoose(this);
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            if (!NetworkUtil.isNetWorkAvailable(MyApplication.getInstance())) {
                ToastUtil.show("网络已断开");
                return;
            }
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : selectList) {
                // The file path is the real path, replaced on Android 10 and later by
                // getAndroidQToPath, with getPath as a fallback when empty; an item with no path
                // at all is skipped.
                String fileUri = media.getRealPath();
                // Android 10 及以上使用 androidQToPath
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    fileUri = media.getAndroidQToPath();
                }
                if (TextUtils.isEmpty(fileUri)) {
                    fileUri = media.getPath();
                }
                if (TextUtils.isEmpty(fileUri)) {
                    continue;
                }
                if (new File(fileUri).exists()) {

                    // Only the resource-id onComplete sends anything: an image message whose extra
                    // holds that id and a fresh uMId, routed by the room type.
                    OSSHelper.upLoadFilePath(fileUri, fileUri, new UploadListener() {
                        @Override
                        public void onStart(String key, IMFileInfoBody fileInfoBody) {

                        }

                        @Override
                        public void onComplete(String fileUrl, IMFileInfoBody fileInfoBody) {

                        }

                        @Override
                        public void onFileExist(String key, IMFileInfoBody fileInfoBody) {

                        }

                        @Override
                        public void onProgress(String key, long progress) {

                        }

                        @Override
                        public void onComplete(String resourceId) {
                            String uMId = new StringBuffer().
                                    append("PHONE").append("_").
                                    append(UserSp.getInstance().getAreaID()).append("_").
                                    append(UserSp.getInstance().getOwnerUser().getId()).append("_").
                                    append(System.currentTimeMillis()).toString();
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("image", resourceId);
                            jsonObject.addProperty("uMId", uMId);
                            if (roomType.equalsIgnoreCase("p")) {
                                presenter.sendGroupMsg(roomId, "[图片]", jsonObject.toString());
                            } else if (roomType.equalsIgnoreCase("d")) {
                                presenter.sendMsgDirct(targetAreaId, targetNumId, "[图片]", jsonObject.toString(), certList);
                            }

                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            ToastUtil.show("图片发送失败");
                        }
                    });
                }

            }
        } else if ((requestCode == 233) && resultCode == RESULT_OK) {
            if (!NetworkUtil.isNetWorkAvailable(MyApplication.getInstance())) {
                ToastUtil.show("网络已断开");
                return;
            }
            // Paths arrive under "SELECTED_PHOTOS", the key onSendFiles fills. Empty paths and
            // files that do not exist are skipped.
            List<String> paths = data.getStringArrayListExtra("SELECTED_PHOTOS");
            for (String path : paths) {
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                File file = new File(path);
                Log.i("image", "item:   " + file.getAbsolutePath());
                if (file.exists()) {
                    OSSHelper.upLoadFilePath(path, path, new UploadListener() {
                        @Override
                        public void onStart(String key, IMFileInfoBody fileInfoBody) {

                        }

                        @Override
                        public void onComplete(String fileUrl, IMFileInfoBody fileInfoBody) {

                        }

                        @Override
                        public void onFileExist(String key, IMFileInfoBody fileInfoBody) {

                        }

                        @Override
                        public void onProgress(String key, long progress) {

                        }

                        @Override
                        public void onComplete(String resourceId) {
                            String uMId = new StringBuffer().
                                    append("PHONE").append("_").
                                    append(UserSp.getInstance().getAreaID()).append("_").
                                    append(UserSp.getInstance().getOwnerUser().getId()).append("_").
                                    append(System.currentTimeMillis()).toString();
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("image", resourceId);
                            jsonObject.addProperty("uMId", uMId);
                            if (roomType.equalsIgnoreCase("p")) {
                                presenter.sendGroupMsg(roomId, "[图片]", jsonObject.toString());
                            } else if (roomType.equalsIgnoreCase("d")) {
                                presenter.sendMsgDirct(targetAreaId, targetNumId, "[图片]", jsonObject.toString(), certList);
                            }

                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            ToastUtil.show("图片发送失败");
                        }
                    });
                }
            }

        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            // Each picked path is checked for being non-empty and existing, then uploaded in
            // fragments or in one go depending on its size.
            ArrayList<String> stringArrayListExtra = data.getStringArrayListExtra(Constant.RESULT_INFO);
            for (String path : stringArrayListExtra) {
                if (TextUtils.isEmpty(path)) {
                    continue;
                }
                File file = new File(path);
                if (!file.exists()) {
                    continue;
                }
                // The limit is 2 * 1024 * 1024 = 2097152 bytes: a 3 MB file takes the fragment
                // upload, a 500 KB file the simple upload.
                if (com.renvanex.filepicker.utils.FileUtils.getFileLength(file) > 2 * 1024 * 1024) {
                    OSSHelper.uploadFileFragment(path, new UploadListener() {
                        @Override
                        public void onStart(String key, IMFileInfoBody fileInfoBody) {
                            // A file message goes out when the upload starts, with false as the
                            // last argument, and again on completion with true. A file already on
                            // the server is sent once without that argument. Progress is reported
                            // to the adapter under the upload key.
                            if (roomType.equalsIgnoreCase("p")) {
                                presenter.sendGroupMsg(roomId, "[文件]", fileInfoBody.toJsonString(), false);
                            } else if (roomType.equalsIgnoreCase("d")) {
                                presenter.sendMsgDirct(targetAreaId, targetNumId, "[文件]", fileInfoBody.toJsonString(), certList, false);
                            }
                        }

                        @Override
                        public void onComplete(String key) {

                        }

                        @Override
                        public void onComplete(String fileUri, IMFileInfoBody fileInfoBody) {
                            // Progress is set to 100 for the completed file before the final send.
                            mAdapter.setProgress(fileUri, 100);
                            if (roomType.equalsIgnoreCase("p")) {
                                presenter.sendGroupMsg(roomId, "[文件]", fileInfoBody.toJsonString(), true);
                            } else if (roomType.equalsIgnoreCase("d")) {
                                presenter.sendMsgDirct(targetAreaId, targetNumId, "[文件]", fileInfoBody.toJsonString(), certList, true);
                            }
                        }

                        @Override
                        public void onFileExist(String key, IMFileInfoBody fileInfoBody) {
                            if (roomType.equalsIgnoreCase("p")) {
                                presenter.sendGroupMsg(roomId, "[文件]", fileInfoBody.toJsonString());
                            } else if (roomType.equalsIgnoreCase("d")) {
                                presenter.sendMsgDirct(targetAreaId, targetNumId, "[文件]", fileInfoBody.toJsonString(), certList);
                            }
                        }

                        @Override
                        public void onProgress(String key, long progress) {
                            mAdapter.setProgress(key, progress);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {

                        }
                    });
                } else {
                    // The simple upload sends the same messages at the same points as the fragment
                    // upload; only the upload call differs.
                    OSSHelper.upLoadFilePathSimple(path, new UploadListener() {
                        @Override
                        public void onStart(String key, IMFileInfoBody fileInfoBody) {
                            if (roomType.equalsIgnoreCase("p")) {
                                presenter.sendGroupMsg(roomId, "[文件]", fileInfoBody.toJsonString(), false);
                            } else if (roomType.equalsIgnoreCase("d")) {
                                presenter.sendMsgDirct(targetAreaId, targetNumId, "[文件]", fileInfoBody.toJsonString(), certList, false);
                            }
                        }

                        @Override
                        public void onComplete(String fileUrl, IMFileInfoBody fileInfoBody) {
                            mAdapter.setProgress(fileUrl, 100);
                            if (roomType.equalsIgnoreCase("p")) {
                                presenter.sendGroupMsg(roomId, "[文件]", fileInfoBody.toJsonString(), true);
                            } else if (roomType.equalsIgnoreCase("d")) {
                                presenter.sendMsgDirct(targetAreaId, targetNumId, "[文件]", fileInfoBody.toJsonString(), certList, true);
                            }
                        }

                        @Override
                        public void onFileExist(String key, IMFileInfoBody fileInfoBody) {
                            if (roomType.equalsIgnoreCase("p")) {
                                presenter.sendGroupMsg(roomId, "[文件]", fileInfoBody.toJsonString());
                            } else if (roomType.equalsIgnoreCase("d")) {
                                presenter.sendMsgDirct(targetAreaId, targetNumId, "[文件]", fileInfoBody.toJsonString(), certList);
                            }
                        }

                        @Override
                        public void onComplete(String key) {
                        }

                        @Override
                        public void onProgress(String key, long progress) {
                            mAdapter.setProgress(key, progress);
                        }

                        @Override
                        public void onError(int errorCode, String msg) {
                            //上传错误
                        }
                    });
                }
            }
        } else {
            // Request codes not handled above go to the base class unchanged.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


}

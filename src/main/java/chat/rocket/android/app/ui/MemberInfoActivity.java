/*
 * Shows one contact's profile: a header with the avatar, name and ID, and a list of actions whose
 * labels depend on whether the viewed user is a friend. The user is identified from Intent extras
 * written by the static launchers, or from the Intent's data URI when there are no extras; a
 * missing userId is then looked up by numId. initView builds the header and adapter and asks
 * FriendsPresenter for the friend list, and the callbacks pick the action set and swap in a
 * detailed header once member info arrives. Tapped actions are matched by their label text and
 * routed to remark editing, opening a chat through MemberInfoPresenter, card sharing, adding or
 * deleting; add, delete and remark results request the friend list again so the actions stay in
 * step. Each FriendsPresenter call and the userId lookup pass timeTep, which onEvent refreshes
 * from the sticky DynamicEvent.
 */
package chat.rocket.android.app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.actionsheet.android.views.AndroidActionSheetFragment;
import chat.creategroup.android.views.User;
import com.zenrelio.wisdomchat.base.adapter.bean.DefaultUser;
import chat.rocket.android.app.adapter.IMMemberInfoAdapter;
import chat.rocket.android.app.entity.RichTextBean;
import chat.rocket.android.app.entity.res.GroupInfoBean;
import chat.rocket.android.app.entity.res.MemberInfoRes;
import chat.rocket.android.app.entity.res.MemberOtherInfo;
import chat.rocket.android.app.iView.IMemberChatView;
import chat.rocket.android.app.iView.IMyFriendsView;
import chat.rocket.android.app.presentation.FriendsPresenter;
import chat.rocket.android.app.presentation.MemberInfoPresenter;
import chat.rocket.android.db.entity.MessageType;
import chat.rocket.android.util.MaxTextLengthFilter;

import cn.jiguang.imui.messages.CardModel;

import com.renvanex.aq.mobilecenter.ImCli;
import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.model.ColleagueModel;
import com.zenrelio.wisdomchat.base.adapter.event.DynamicEvent;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMAddFriendRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMDeleteFriendRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMHelperRes;
import com.renvanex.aq.mobilecenter.model.entity.res.colleagus.IMMemberInfoRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes;
import com.zenrelio.wisdomchat.base.adapter.db.model.IMUserIDRes;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.renvanex.aq.mobilecenter.model.net.GenericsCallback;
import com.renvanex.aq.mobilecenter.model.net.JsonGenericsSerializator;
import com.zenrelio.wisdomchat.base.adapter.utlis.ScreenUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.utils.UIUtil;
import com.renvanex.aq.mobilecenter.utils.log.LogUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.zenrelio.wisdomchat.base.adapter.widget.MaterialDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.tendcloud.tenddata.TCAgent;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 人员详情
 */
public class MemberInfoActivity extends BaseActivity implements IMyFriendsView, IMemberChatView {
    /**
     * Together with numId this forms the combined user id through IDUtils.getUserIdByAreaAndNum,
     * which is shown in the header and compared with the owner and with friend entries.
     */
    private int areaId;
    private int numId;
    /**
     * Image for the header and the enlarged dialog. Extras launches derive it from numId through
     * UIUtil, URL launches take it from the matching helper entry, and onSuccessMemberInfo
     * replaces it with the member photo.
     */
    String avatar;
    private String name;
    /**
     * Server id needed by remark, add, delete and card sharing. It stays empty when the launcher
     * omitted it, until the numId lookup in initView fills it.
     */
    private String userId;
    /**
     * Second half of the header text name/department; extras launches start with a fixed label
     * until member info replaces it.
     */
    private String departmentName;
    /**
     * Held per instance. initView reads it from the extras of the three-argument launcher,
     * getUrlData sets it, and onDestroy clears it. While it is true, obtainData skips the
     * member-info request, and non-friends get datasHelper, which has no add action.
     */
    private boolean isHelper;
    IMMemberInfoAdapter adapter;
    /**
     * Views of the first header, kept so later callbacks can update them; the detailed header
     * built in addHeaderViewMemberInfo uses its own local views instead.
     */
    ImageView imageViewHead;
    TextView textViewName;
    TextView textViewRealname;
    private static boolean isEditFriend = false;

    private static final String TAG = "MemberInfoActivity";
    /**
     * These keys serve both as Bundle keys for the launchers and as query parameter names in
     * getUrlData.
     */
    private static String USER_AREAID = "areaId";
    private static String USER_ID = "userId";
    private static String USER_NAME = "username";
    private static String USER_NUMID = "numId";
    private static String USER_ISHELPER = "isHelper";


    /**
     * Actions for a friend. The click handler matches tapped rows against these texts, and because
     * datas and datasHelper reuse the same recommend and send-message texts, the checks against
     * this array cover those rows in every list.
     */
    private static String[] addedDatas = new String[]{"推荐给朋友", "设置备注", "发送消息", "从通讯录中删除"};
    /**
     * Actions for a non-friend; only the third entry, add to contacts, is unique to this list.
     */
    private static String[] datas = new String[]{"推荐给朋友", "发送消息", "添加到通讯录"};
    private static String[] datasHelper = new String[]{"推荐给朋友", "发送消息"};

    /**
     * Used for the friend list, member info, add, delete and remark requests.
     */
    @Inject
    FriendsPresenter presenter;

    /**
     * Used here only to open a direct chat.
     */
    @Inject
    MemberInfoPresenter chatRoomsPresenter;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_meberinfodetails);
    }

    /**
     * Also passes the user's id, so initView needs no numId lookup.
     */
    public static void toMemberInfoActivity(Activity context, User user) {
        Intent intent = new Intent(context, MemberInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(USER_AREAID, user.getArea_id());
        bundle.putInt(USER_NUMID, user.getNum_id());
        bundle.putString(USER_NAME, user.getName());
        bundle.putString(USER_ID, user.getId());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The flag is passed in the extras. The launched instance reads it in initView and uses it in
     * obtainData and onAllFriends.
     */
    public static void toMemberInfoActivity(Activity context, User user, boolean isEdit) {
        Intent intent = new Intent(context, MemberInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(USER_AREAID, user.getArea_id());
        bundle.putInt(USER_NUMID, user.getNum_id());
        bundle.putString(USER_NAME, user.getName());
        bundle.putString(USER_ID, user.getId());
        bundle.putBoolean(USER_ISHELPER, isEdit);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * This launcher and the ones after it pass no userId, so initView resolves it from numId.
     */
    public static void toMemberInfoActivity(Activity context, GroupInfoBean groupInfoBean) {
        Intent intent = new Intent(context, MemberInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(USER_AREAID, groupInfoBean.getArea_id());
        bundle.putInt(USER_NUMID, groupInfoBean.getNum_id());
        bundle.putString(USER_NAME, groupInfoBean.getName());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void toMemberInfoActivity(Activity context, ImCli.RespSearchUserInfos.UserInfo userInfo) {
        Intent intent = new Intent(context, MemberInfoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(USER_AREAID, userInfo.getAreaid());
        bundle.putInt(USER_NUMID, userInfo.getNumid());
        // The nickname is held as bytes and decoded as UTF-8.
        bundle.putString(USER_NAME, userInfo.getNickname().toStringUtf8());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void toMemberInfoActivity(Activity context, DefaultUser userInfo) {
        Intent intent = new Intent(context, MemberInfoActivity.class);
        // Splits the combined id into parts; index 0 becomes the area id and index 1 the num id.
        String[] userAreaAndNumId = IDUtils.getUserAreaAndNumId(userInfo.getId());
        Bundle bundle = new Bundle();
        bundle.putInt(USER_AREAID, NumberUtils.safeInt(userAreaAndNumId[0]));
        bundle.putInt(USER_NUMID, NumberUtils.safeInt(userAreaAndNumId[1]));
        bundle.putString(USER_NAME, userInfo.getDisplayName());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        // Fills the @Inject presenters; the null checks below guard the calls if they are absent.
        AndroidInjection.inject(this);
        Bundle bundle = getIntent().getExtras();
        // No extras means a URI launch, so getUrlData reads the ids from the query instead.
        if (bundle == null) {
            getUrlData();
        } else {
            areaId = bundle.getInt(USER_AREAID, 0);
            numId = bundle.getInt(USER_NUMID, 0);
            userId = bundle.getString(USER_ID);
            name = bundle.getString(USER_NAME);
            isHelper = bundle.getBoolean(USER_ISHELPER, false);
            // Extras carry no avatar or department, so the avatar is derived from numId and the
            // department is a fixed label.
            avatar = UIUtil.getHeadIconByNumId(numId);
            departmentName = "集团";
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new IMMemberInfoAdapter(R.layout.im_meminfo_listitem);
        // The header is built now from the fields set above, so those must be filled before this
        // call.
        adapter.setHeaderView(addHeaderView());
        recyclerView.setAdapter(adapter);
        if (presenter != null) {
            // The actions appear only once onAllFriends, onLoadedAllFriends or
            // onLoadedAllFriendsFailed sets them.
            presenter.getAllFriendsIM(timeTep);
        }
        // Runs only when no userId arrived. On success it stores the id and requests member
        // details itself, because obtainData skips the request while userId is empty. On failure a
        // message is shown and userId stays empty.
        if (TextUtils.isEmpty(userId))
            ColleagueModel.getInstance().getUserIdByNumId(timeTep, numId, new GenericsCallback<IMUserIDRes>(new JsonGenericsSerializator()) {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtil.show("获取用户信息失败，请稍后再试");
                }

                @Override
                public void onResponse(IMUserIDRes response, int id) {
                    if (response.getCode() == 0) {
                        userId = response.getValue().getUserId();
                        presenter.getIMMemberInfo(timeTep, userId);
                    } else {
                        ToastUtil.show("获取用户信息失败，请稍后再试");
                    }
                }
            }, null);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            TextView textView = view.findViewById(R.id.adapter_user_text);
            // Remark, delete and add need userId, so while it is empty they stop with a message.
            // Recommend checks this itself below, and send message needs only the area and num
            // ids.
            if (TextUtils.isEmpty(userId) && (textView.getText().toString().equalsIgnoreCase(addedDatas[1])
                    || textView.getText().toString().equalsIgnoreCase(addedDatas[3])
                    || textView.getText().toString().equalsIgnoreCase(datas[2]))) {
                ToastUtil.show("获取用户信息失败，请稍后再试");
                return;
            }
            // Rows are matched by their text, so a non-friend's send row, datas[1], lands on the
            // addedDatas[2] branch because both hold the same label.
            if (textView.getText().toString().equalsIgnoreCase(addedDatas[1])) {
                alert_edit();
            } else if (textView.getText().toString().equalsIgnoreCase(addedDatas[2])) {

                chat.rocket.common.model.User user = UserSp.getInstance().getOwnerUser();
                // Opens a direct chat, type d, with the combined id, the area and num ids, the
                // name and the owner's id.
                chatRoomsPresenter.executeLoadChatRoom(
                        IDUtils.getUserIdByAreaAndNum(areaId, numId),
                        areaId,
                        numId,
                        "d",
                        name,
                        user.getId());

            } else if (textView.getText().toString().equalsIgnoreCase(addedDatas[3])) {
                showDeleteDialog();
            } else if (textView.getText().toString().equalsIgnoreCase(addedDatas[0])) {
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.show("发送失败，请稍后再试");
                    return;
                }
                Bundle mBundle = new Bundle();
                mBundle.putInt("msgType", MessageType.TYPE_CARD);
                // The card holds the name, department, avatar, a route string carrying userId and
                // a label. It goes to ShareActivity as rich text of type 4, with msgType
                // TYPE_CARD.
                CardModel cardText = new CardModel(name, departmentName, avatar, new StringBuffer().append("bfwc://route/im/contact/info?userId=").append(userId).toString(), "个人名片");
                mBundle.putParcelable("richText", new RichTextBean(4, cardText));//分享个人名片
                startActivityByClass(ShareActivity.class, mBundle);
            } else if (textView.getText().toString().equalsIgnoreCase(datas[2])) {
                // Sends userId with the area id as text; onSuccessAddMember then reloads the
                // friend list.
                if (presenter != null)
                    presenter.addFriend(timeTep, userId, "" + areaId);
            }

        });

    }

    /**
     * Reads userId, areaId and numId from the launching URI's query, using the same names as the
     * extras keys. It then looks for userId among MyApplication's helper entries, ignoring case. A
     * match overrides the ids, fills name, avatar and the company as department, and sets
     * isHelper; without a match, name, avatar and departmentName stay unset.
     */
    private void getUrlData() {
        Uri uri = getIntent().getData();
        userId = uri.getQueryParameter(USER_ID);
        areaId = NumberUtils.safeInt(uri.getQueryParameter(USER_AREAID));
        numId = NumberUtils.safeInt(uri.getQueryParameter(USER_NUMID));
        List<IMHelperRes.ValueBean> data = MyApplication.getInstance().getValue();
        if (data != null && data.size() > 0) {
            for (IMHelperRes.ValueBean valueBean : data) {

                if (valueBean.getUserid().equalsIgnoreCase(userId)) {
                    areaId = NumberUtils.safeInt(valueBean.getAreaid());
                    numId = NumberUtils.safeInt(valueBean.getNumid());
                    name = valueBean.getNickname();
                    avatar = valueBean.getAvatar();
                    departmentName = valueBean.getCompany_name();
                    isHelper = true;
                    break;
                }

            }
        }
    }


    /**
     * Asks for a remark limited by MaxTextLengthFilter with 15 and sends the trimmed text through
     * updateRemark on OK, even when it is empty. Cancel only closes the dialog.
     */
    public void alert_edit() {
        final EditText et = new EditText(this);
        et.setFilters(new InputFilter[]{new MaxTextLengthFilter(15)});
        et.setHint("设置备注");
        et.setTextColor(getResources().getColor(R.color.context_3_text));
        new AlertDialog.Builder(this).setTitle(R.string.imet_beizhu_hint).setView(et)
                .setPositiveButton(R.string.button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //按下确定键后的事件
                        String input = et.getText().toString().trim();
                        if (presenter != null)
                            presenter.updateRemark(timeTep, userId, input);
                    }
                }).setNegativeButton(R.string.button_cancel, null).show();
    }

    /**
     * Requests member details only with a presenter, a known userId and a non-helper user; when
     * userId is empty, the lookup in initView makes this request after it finds the id.
     */
    @Override
    protected void obtainData() {
        if (presenter != null && !TextUtils.isEmpty(userId) && !isHelper)
            presenter.getIMMemberInfo(timeTep, userId);
    }

    @Override
    protected void initEvent() {
        // Because onEvent is sticky, a DynamicEvent posted before this screen opened is delivered
        // once registration happens.
        EventBusUtil.register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        TCAgent.onPageStart(this, TAG);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(DynamicEvent event) {
        // Stores the time that is sent with the presenter requests.
        timeTep = event.getCurrentMillsTime();
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initEvent.
        EventBusUtil.unregister(this);
        super.onDestroy();
        // Clears the flag as this instance closes.
        isHelper = false;
    }

    @OnClick(R.id.department_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.department_back:
                finish();
                break;
        }
    }

    /**
     * Builds the first header from name, departmentName, the combined id and avatar. Tapping the
     * avatar opens a dialog that shows avatar as a square at screen width, and tapping that image
     * closes the dialog.
     */
    private View addHeaderView() {
        View view = getLayoutInflater().inflate(R.layout.im_meminfo_headview, (ViewGroup) recyclerView.getParent(), false);
        imageViewHead = view.findViewById(R.id.adapter_user_img);
        textViewName = view.findViewById(R.id.adapter_user_text);
        textViewRealname = view.findViewById(R.id.adapter_realuser_text);
        textViewName.setText(name + "/" + departmentName);
        textViewRealname.setText(String.format("ID：%s", IDUtils.getUserIdByAreaAndNum(areaId, numId)));
        GlideUtils.loadImageViewCorner(this, avatar, imageViewHead, 20);
        imageViewHead.setOnClickListener(v -> CustomDialog.show(MemberInfoActivity.this, R.layout.dialog_img, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView imageView_show = v.findViewById(R.id.src_img);
                GlideUtils.loadImageViewLodingSize(MemberInfoActivity.this, avatar, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth(), imageView_show, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
                imageView_show.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();

                    }
                });

            }
        }));
        return view;
    }

    /**
     * Builds the detailed header from member info. With a remark the name reads user(remark); for
     * example, li with remark boss gives li(boss). The plain user name goes into the tag so
     * onAllFriends can restore it for non-friends. Gender 0 picks the female icon and any other
     * value the male one. The small avatar comes from numId, while the enlarged dialog shows the
     * avatar field set from the photo.
     */
    private View addHeaderViewMemberInfo(IMMemberInfoRes.ValueBean valueBean) {
        View view = getLayoutInflater().inflate(R.layout.im_meminfo_headview2, (ViewGroup) recyclerView.getParent(), false);
        ImageView imageViewHead = view.findViewById(R.id.adapter_user_img);
        ImageView imageViewSex = view.findViewById(R.id.member_sex);
        TextView textViewName = view.findViewById(R.id.adapter_user_text);
        TextView textViewEmail = view.findViewById(R.id.adapter_user_text_email);
        TextView textViewCompany = view.findViewById(R.id.adapter_user_text_company);
        TextView textViewDepartment = view.findViewById(R.id.adapter_user_text_department);
        textViewName.setText(TextUtils.isEmpty(valueBean.getRemark()) ? valueBean.getUserNameWithoutDomain() : String.format("%s(%s)", valueBean.getUserNameWithoutDomain(), valueBean.getRemark()));
        textViewName.setTag(valueBean.getUserNameWithoutDomain());
        textViewEmail.setText(String.format("邮箱: %s", valueBean.getEmail()));
        textViewCompany.setText(String.format("公司: %s", valueBean.getCompanyName()));
        textViewDepartment.setText(String.format("部门: %s", valueBean.getDepartmentName()));
        imageViewSex.setImageResource(valueBean.getGender() == 0 ? R.mipmap.im_icon_user_female : R.mipmap.im_icon_user_male);
        // Skips the image load when the activity is finishing or destroyed, since member info can
        // arrive after the screen has closed.
        if (!isDestroy(MemberInfoActivity.this))
            GlideUtils.loadImageViewCorner(this, UIUtil.getHeadIconByNumId(valueBean.getNumId()), imageViewHead, 20);
        imageViewHead.setOnClickListener(v -> CustomDialog.show(MemberInfoActivity.this, R.layout.dialog_img, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                ImageView imageView_show = v.findViewById(R.id.src_img);
                GlideUtils.loadImageViewLodingSize(MemberInfoActivity.this, avatar, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenWidth(), imageView_show, R.mipmap.im_icon_default_head, R.mipmap.im_icon_default_head);
                imageView_show.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.doDismiss();

                    }
                });

            }
        }));
        return view;
    }

    @Override
    public void onInvalidTicket() {

    }

    @Override
    public void onFail() {

    }

    @Override
    public void onTicketSuccess() {

    }

    /**
     * Does the same friend check as onAllFriends, but over FriendInfo entries with int ids and
     * without the status filter. A friend gets addedDatas and anyone else gets datas.
     */
    @Override
    public void onLoadedAllFriends(List<ImCli.FriendInfo> friendInfoList) {
        //查看的是自己时不更新操作项
        if (UserSp.getInstance().getOwnerUser().getId().equalsIgnoreCase(IDUtils.getUserIdByAreaAndNum(areaId, numId)))
            return;
        boolean isfriend = false;
        if (friendInfoList.size() > 0) {
            String searchUserId = IDUtils.getUserIdByAreaAndNum(areaId, numId);
            for (ImCli.FriendInfo friendInfo : friendInfoList) {
                if (IDUtils.getUserIdByAreaAndNum(friendInfo.getAreaId(), friendInfo.getNumId()).equalsIgnoreCase(searchUserId)) {
                    isfriend = true;
                    break;
                }
            }
        }
        if (isfriend) {
            adapter.setNewData(Arrays.asList(addedDatas));
            if (isEditFriend) {
                isEditFriend = false;
                AndroidActionSheetFragment.build(getSupportFragmentManager())
                        .setChoice(AndroidActionSheetFragment.Builder.CHOICE.ITEM)
                        .setTitle(getResources().getString(R.string.im_delete_friend_title_new))
                        .setTag("MainActivity")
                        .setItems(new String[]{getResources().getString(R.string.im_delete_friend_ok)})
                        .setOnItemClickListener(new AndroidActionSheetFragment.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {

                            }
                        }).show();
            }
        } else {
            adapter.setNewData(Arrays.asList(datas));
            if (isEditFriend) {
                isEditFriend = false;
                alert_edit();
            }

        }

    }

    /**
     * Without the friend list, the non-friend actions are shown.
     */
    @Override
    public void onLoadedAllFriendsFailed() {
        adapter.setNewData(Arrays.asList(datas));
    }

    @Override
    public void onAddFriendSuccess() {
        ToastUtil.show("已发送好友申请");
    }

    /**
     * Shows the non-friend actions, then closes the screen.
     */
    @Override
    public void onDeleteFriendSuccess() {
        ToastUtil.show("删除成功");
        adapter.setNewData(Arrays.asList(datas));
        finish();
    }

    @Override
    public void onLoadedMemberInfo(MemberInfoRes.UserBean userBean) {

    }

    /**
     * Replaces the first header's name line with name/department from this response; it is ignored
     * when the response or its data is null.
     */
    @Override
    public void onLoadedMemberOntherInfo(MemberOtherInfo memberOtherInfo) {
        if (memberOtherInfo != null && memberOtherInfo.getData() != null) {
            StringBuffer sb = new StringBuffer();
            sb.append(name).append("/").append(memberOtherInfo.getData().getDepartment_name());
            textViewName.setText(sb.toString());
        }
    }

    @Override
    public void onSuccessMemberInfo(IMMemberInfoRes.ValueBean valueBean) {
        LogUtil.d("用户详情 = " + valueBean);
        // Copies the ids, name, photo and department into the fields so later actions and the card
        // use them, then swaps in the detailed header.
        areaId = NumberUtils.safeInt(valueBean.getAreaId());
        numId = NumberUtils.safeInt(valueBean.getNumId());
        name = valueBean.getUserNameWithoutDomain();
        avatar = valueBean.getPhoto();
        departmentName = valueBean.getDepartmentName();
        adapter.setHeaderView(addHeaderViewMemberInfo(valueBean));
        adapter.notifyDataSetChanged();
    }

    /**
     * Reloads the friend list so the actions switch to the friend set.
     */
    @Override
    public void onSuccessAddMember(IMAddFriendRes.ValueBean valueBean) {
        ToastUtil.show("已添加到通讯录");
        if (presenter != null) {
            presenter.getAllFriendsIM(timeTep);
        }
    }

    /**
     * Reloads the friend list so the actions fall back to the non-friend set.
     */
    @Override
    public void onSuccessDeleteMember(IMDeleteFriendRes.ValueBean valueBean) {
        ToastUtil.show("已从通讯录删除");
        if (presenter != null) {
            presenter.getAllFriendsIM(timeTep);
        }
    }

    /**
     * Returns early when the viewed user is the owner. Otherwise it keeps only entries whose
     * status is not 0 and compares each combined area/num id with the viewed one, ignoring case. A
     * match shows addedDatas; otherwise helpers get datasHelper and everyone else gets datas.
     */
    @Override
    public void onAllFriends(List<IMMyFriendsRes.ValueBean> valueBeans) {
        //查看的是自己时不更新操作项
        if (UserSp.getInstance().getOwnerUser().getId().equalsIgnoreCase(IDUtils.getUserIdByAreaAndNum(areaId, numId)))
            return;
        boolean isfriend = false;
        List<IMMyFriendsRes.ValueBean> list = new ArrayList<>();
        for (IMMyFriendsRes.ValueBean valueBean : valueBeans) {
            if (!valueBean.getStatus().equalsIgnoreCase("0")) {//可用
                list.add(valueBean);
            }
        }
        if (valueBeans.size() > 0) {
            String searchUserId = IDUtils.getUserIdByAreaAndNum(areaId, numId);
            for (IMMyFriendsRes.ValueBean valueBean : list) {
                if (IDUtils.getUserIdByAreaAndNum(NumberUtils.safeInt(valueBean.getAreaId()), NumberUtils.safeInt(valueBean.getNumId())).equalsIgnoreCase(searchUserId)) {
                    isfriend = true;
                    break;
                }
            }
        }
        if (isfriend)
            adapter.setNewData(Arrays.asList(addedDatas));
        else {
            if (isHelper) {
                adapter.setNewData(Arrays.asList(datasHelper));
            } else {
                adapter.setNewData(Arrays.asList(datas));
            }
            // For non-friends the remark is dropped: the header name is reset to the plain user
            // name kept in the tag, and the tag is cleared so later calls leave it alone. The
            // first header sets no tag, so it is not changed.
            LinearLayout linearLayout = adapter.getHeaderLayout();
            if (linearLayout != null) {
                TextView textView = linearLayout.findViewById(R.id.adapter_user_text);
                if (textView != null) {
                    String remark = (String) textView.getTag();
                    if (!TextUtils.isEmpty(remark)) {
                        textView.setText(remark);
                        textView.setTag(null);
                    }
                }
            }

        }

    }


    /**
     * Asks for confirmation. Only the confirm button calls deleteFriend with userId, and either
     * button closes the dialog.
     */
    public void showDeleteDialog() {
        final MaterialDialog mMaterialDialog = new MaterialDialog(this);
        mMaterialDialog.setMessage("是否从通讯录删除？");
        mMaterialDialog.setTitle("提示");
        mMaterialDialog.setNegativeButton("取消",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mMaterialDialog.dismiss();
                    }
                });
        mMaterialDialog.setPositiveButton("确定",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (presenter != null)
                            presenter.deleteFriend(timeTep, userId);
                        mMaterialDialog.dismiss();
                    }

                });
        mMaterialDialog.show();
    }

    /**
     * Reloads member info so the detailed header shows the new remark, and reloads the friend list
     * so the actions are reset.
     */
    @Override
    public void onSuccessRemarkMember(IMDeleteFriendRes.ValueBean valueBean) {
        ToastUtil.show("备注设置成功");
        if (presenter != null) {
            presenter.getIMMemberInfo(timeTep, userId);
            presenter.getAllFriendsIM(timeTep);
        }
    }

    /**
     * Opens the chat screen with the room id, display name and room type; the other arguments are
     * not used here.
     */
    @Override
    public void navigatorToChatRoom(@NotNull String rid, int areaId, int numType, @NotNull String name, @NotNull String displayName,
                                    @NotNull String chatRoomType) {
        RocketMsgActivity.start(this, rid, displayName, chatRoomType);
    }

    /**
     * Returns true for null, for a finishing activity, or on API 17 and later for a destroyed one.
     * isDestroyed exists only from API 17, so older devices rely on isFinishing alone.
     */
    public static boolean isDestroy(Activity mActivity) {
        if (mActivity == null
                || mActivity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && mActivity.isDestroyed())) {
            return true;
        } else {
            return false;
        }
    }
}

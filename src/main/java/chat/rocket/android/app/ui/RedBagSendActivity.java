/*
 * Collects the amount, count and greeting for a red packet sent to a room, and then hands payment
 * to RedBagEntity through either the standard or the B2C method. The roomId extra decides the
 * recipient kind. A one-to-one room fills areaid and numid and fixes the count at 1, while a group
 * room fills groupId. canB2C is shared by the switch listener, the limit checks and the choice of
 * payment method. On payment success, detailMsg records a local chat message only for one-to-one
 * rooms, and then the screen closes.
 */
package chat.rocket.android.app.ui;

import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import chat.rocket.android.db.IMDataBase;
import chat.rocket.android.db.entity.MessageInfo;
import chat.rocket.android.event.PullNewMsgEvent;
import chat.rocket.android.view.SwitchButton;

import cn.jiguang.imui.commons.models.IMessage;

import com.renvanex.aq.mobilecenter.R;
import com.renvanex.aq.mobilecenter.app.MyApplication;
import com.renvanex.aq.mobilecenter.model.entity.sp.TicketSp;
import com.renvanex.aq.mobilecenter.model.entity.sp.UserSp;
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils;
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil;
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil;
import com.renvanex.aq.mobilecenter.view.activity.base.BaseActivity;
import com.renvanex.redbug.RedBagCallback;
import com.renvanex.redbug.RedBagEntity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class RedBagSendActivity extends BaseActivity {
    @BindView(R.id.et_count)
    EditText et_count;
    @BindView(R.id.add_content)
    EditText add_content;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_groupNum)
    TextView tv_groupNum;
    @BindView(R.id.tv_send)
    TextView tv_send;
    @BindView(R.id.ll_6)
    LinearLayout ll_6;
    @BindView(R.id.sb_b2c)
    SwitchButton sb_b2c;


    /**
     * Required extra: initView calls contains on it, so a missing value stops the screen from
     * starting.
     */
    private String roomId;
    private String title;
    /**
     * Read from preferences only to decide whether the switch row is visible; after that only the
     * switch sets it.
     */
    private boolean canB2C;
    /**
     * Kept as "" for one-to-one rooms; detailMsg uses that empty value to decide whether to record
     * a local message.
     */
    private String groupId = "";
    private String areaid = "";
    private String numid = "";

    @Override
    protected void setContentLayout() {
        setContentView(R.layout.activity_redbag);
    }

    @Override
    protected void initView() {
        canB2C = PreferenceUtil.getBoolean(MyApplication.getInstance(), "canB2C", false);
        if (canB2C) {
            ll_6.setVisibility(View.VISIBLE);
        }
        // B2C stays off until the switch is turned on
        canB2C=false;
        roomId = getIntent().getStringExtra("roomId");
        // A roomId containing "N" is treated as a single user: IDUtils splits it into area and
        // number ids, and the count is fixed at 1 and locked.
        if (roomId.contains("N")) {
            tv_groupNum.setVisibility(View.GONE);
            areaid = IDUtils.getUserAreaAndNumId(roomId)[0];
            numid = IDUtils.getUserAreaAndNumId(roomId)[1];
            et_count.setText("1");
            et_count.setEnabled(false);
        } else {
            groupId = roomId;
            // The member count is read from the application-wide group list.
            tv_groupNum.setText("本群共" + MyApplication.getInstance().getGroupInfoBeanList().size() + "人");
        }

        et_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Repeats the typed amount on the send button, and shows 0 when the field is empty.
            @Override
            public void afterTextChanged(Editable editable) {
                if (TextUtils.isEmpty(editable)) {
                    tv_send.setText("0元发红包");
                } else {
                    tv_send.setText(editable.toString() + "元发红包");
                }
            }
        });
        // Turning the switch on lifts the 20000 total limit and sends payment through onB2CPay
        // instead of onPay.
        sb_b2c.setOnStatusChangeListener((button, status) -> {
            sb_b2c.setChecked(status);
            canB2C=status;
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_send:
                // Rejects the send if a field is empty, the count is below 1, or the average per
                // packet is below 0.1; for example, 0.5 split over 10 gives 0.05. Because ||
                // short-circuits, the division runs only once the count is at least 1.
                if (TextUtils.isEmpty(et_money.getText()) ||
                        TextUtils.isEmpty(et_count.getText()) ||
                        NumberUtils.safeInt(et_count.getText().toString()) < 1 ||
                        NumberUtils.safeFloat(et_money.getText().toString()) / NumberUtils.safeInt(et_count.getText().toString()) < 0.1F) {
                    ToastUtil.show("单个红包不能小于0.1");
                } else {
                    // Upper limits are checked in this order: more than 2000 packets; an average
                    // above 400, so 1000 over 2 is rejected; and a total above 20000 unless B2C is
                    // on.
                    if (NumberUtils.safeInt(et_count.getText().toString()) > 2000) {
                        ToastUtil.show("红包个数不得高于2000");
                    } else if (Float.parseFloat(et_money.getText().toString()) / NumberUtils.safeInt(et_count.getText().toString()) > 400) {
                        ToastUtil.show("单个红包不得高于400");
                    } else if (Float.parseFloat(et_money.getText().toString()) > 20000&&!canB2C) {
                        ToastUtil.show("红包总额不得高于20000");
                    } else {

                        // An empty greeting falls back to the field's hint text.
                        title = add_content.getText().toString();
                        if (TextUtils.isEmpty(title)) {
                            title = add_content.getHint().toString();
                        }
                        if (canB2C) {
                            // The B2C call takes an extra trailing argument of 0 that onPay does
                            // not take.
                            RedBagEntity.getInstance().onB2CPay(this, title, et_money.getText().toString(), TicketSp.getInstance().getTicket(), NumberUtils.safeInt(et_count.getText().toString()),
                                    groupId, areaid, numid, 0, new RedBagCallback() {
                                        @Override
                                        public void onSuccess(int code, String msg, String orderid) {
                                            Log.i("paylog", code + "    " + msg);
                                            detailMsg(code, msg, orderid);
                                        }

                                        @Override
                                        public void onFail(int code, String msg, String orderid) {
                                            Log.i("paylog", code + "    " + msg+Thread.currentThread().getId()+"   threadName"+Thread.currentThread().getName());
                                            // A failure message is split on "|", and only a
                                            // non-empty third segment is shown. It is posted with
                                            // runOnUiThread because the code does not assume the
                                            // callback arrives on the UI thread.
                                            String[] strings = msg.split("\\|");
                                            if (strings.length > 2) {
                                                if (!TextUtils.isEmpty(strings[2]))
                                                    RedBagSendActivity.this.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.show(strings[2]);
                                                        }
                                                    });
                                            }
                                        }
                                    });
                        } else {
                            RedBagEntity.getInstance().onPay(this, title, et_money.getText().toString(), TicketSp.getInstance().getTicket(), NumberUtils.safeInt(et_count.getText().toString()),
                                    groupId, areaid, numid, new RedBagCallback() {
                                        @Override
                                        public void onSuccess(int code, String msg, String orderid) {
                                            Log.i("paylog", code + "    " + msg);
                                            detailMsg(code, msg, orderid);
                                        }

                                        @Override
                                        public void onFail(int code, String msg, String orderid) {
                                            Log.i("paylog", code + "    " + msg);
                                            String[] strings = msg.split("\\|");
                                            if (strings.length > 2) {
                                                if (!TextUtils.isEmpty(strings[2]))
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            ToastUtil.show(strings[2]);
                                                        }
                                                    });
                                            }
                                        }
                                    });
                        }
                    }
                }
                // Runs after every send tap, including taps rejected by the checks above.
                Log.i("lalala", groupId+"     "+areaid+"      "+numid);
                break;
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void obtainData() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.bag_red));
        }
    }

    /**
     * For a one-to-one room, stores a type-4 message whose body is JSON holding the order id,
     * updates the room's preview and time, and posts the message as a PullNewMsgEvent. Group rooms
     * skip all of this, and the screen closes in both cases.
     */
    private void detailMsg(int code, String msg, String orderid) {
        if (TextUtils.isEmpty(groupId)) {
            JsonObject jsonObject1 = new JsonObject();
            jsonObject1.addProperty("orderid", orderid);
            MessageInfo messageInfo = new MessageInfo(roomId, title, jsonObject1.toString(), 4,
                    UserSp.getInstance().getOwnerUser().getId(), System.currentTimeMillis(), IMessage.MessageStatus.SEND_SUCCEED.ordinal());
            // The id returned by the insert is set on the message before posting, so receivers of
            // the event get the stored id.
            Long mid = IMDataBase.create().messageInfoDao().insertMessage(messageInfo);
            IMDataBase.create().chatRoomDao().update(messageInfo.roomId, "我", "[边锋红包]", messageInfo.createTime, messageInfo.msg_type);
            messageInfo.setMessageId(mid);
            List<MessageInfo> list = new ArrayList<>();
            list.add(messageInfo);
            EventBusUtil.postEvent(new PullNewMsgEvent(messageInfo.roomId, list));//本地消息
        }
        finish();
    }
}

/*
 * Collects an amount, a count and a greeting for a red packet, checks them when the send button is
 * tapped, and passes the payment to RedBagEntity through either onB2CPay or onPay, depending on
 * the canB2C flag. initView reads the room id from the intent and sets the mode: an id containing
 * "N" is a single chat, with the count locked to 1 and the area and num ids filled in; any other
 * id becomes groupId. A successful payment callback calls detailMsg. For single chats it writes a
 * local message to IMDataBase, updates the room preview and posts the message on the event bus; it
 * then closes the screen. groupId, areaid, numid, title and canB2C carry state between these
 * steps.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.redbag.ui.redbagsend

import com.alibaba.android.arouter.facade.annotation.Route
import android.os.Build
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProviders
import com.zenrelio.wisdomchat.base.adapter.base.BaseApplication
import com.zenrelio.wisdomchat.base.adapter.bean.IMessage
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageAndStateEtr
import com.zenrelio.wisdomchat.base.adapter.db.entity.MessageInfo
import com.zenrelio.wisdomchat.base.adapter.event.PullNewMsgEvent
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.NumberUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.PreferenceUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.StringUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.renvanex.redbug.RedBagCallback
import com.renvanex.redbug.RedBagEntity
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityRedbagBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils
import com.google.gson.JsonObject
import java.util.ArrayList

@Route(path = "/chat/RedBagSend")
class RedBagSendActivity : BaseActivity<ActivityRedbagBinding, RedBagSendViewModel>() {

    /**
     * Room id taken from the intent; detailMsg reads it back as the room the local message belongs
     * to.
     */
    private var roomId: String? = null
    /**
     * Filled only once the send button passes every check, and then used as the message text in
     * detailMsg.
     */
    var title: String? = null
    /**
     * Stays empty in a single chat, and detailMsg uses that emptiness to decide whether to write
     * the local message.
     */
    var groupId: String = ""
    /**
     * areaid and numid are set only in a single chat; in group mode they reach the payment call
     * empty.
     */
    var areaid: String = ""
    var numid: String = ""
    /**
     * Starts from the stored "canB2C" preference and then follows the switch; it selects the
     * payment call and lifts the 20000 total cap.
     */
    var canB2C: Boolean = false

    override fun initView() {
        viewModel.initModel()
        canB2C = PreferenceUtil.getBoolean(BaseApplication.getInstance(), "canB2C", false)
        if (canB2C) {
            // The row is shown only when the stored flag is true; otherwise it keeps its layout
            // default.
            viewDataBinding.ll6.visibility = View.VISIBLE
        }
        roomId = StringUtils.checkINull(intent.getStringExtra(IntentUtils.IM_ROOMID))
        if (roomId!!.contains("N")) {
            //单聊
            viewDataBinding.tvGroupNum.visibility = View.GONE
            // Takes the first and second elements of the array that IDUtils returns for the room
            // id.
            areaid = IDUtils.getUserAreaAndNumId(roomId)[0]
            numid = IDUtils.getUserAreaAndNumId(roomId)[1]

            // A single-chat packet has exactly one share, so the count is fixed at 1 and cannot be
            // edited.
            viewDataBinding.etCount.setText(1.toString()) //单聊红包等于1
            viewDataBinding.etCount.isEnabled = false
            viewDataBinding.tvTitle.text = "发红包"
            viewDataBinding.rlBagnum.visibility = View.GONE
        } else {
            groupId = roomId!!
            val groupInfoBeans = BaseApplication.getInstance().groupInfoBeanList
            // The member count shown is the size of the application-wide groupInfoBeanList.
            viewDataBinding.tvGroupNum.text = "本群共" + groupInfoBeans.size + "人"
        }

        viewDataBinding.etMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(allCountText: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(allCountText: CharSequence, start: Int, before: Int, count: Int) {}
            // Normalises the typed amount. temp and posDot are snapshots taken before any edit,
            // and each edit to the Editable re-enters this watcher with the new text. For example,
            // ".5" becomes "0.5", "05" becomes "5" while "0.5" is kept, and "1.234" becomes
            // "1.23".
            override fun afterTextChanged(allCountText: Editable) {
                val temp = allCountText.toString()
                val posDot = temp.indexOf(".")
                if (temp.startsWith(".") && posDot == 0) {
                    allCountText.insert(0, "0")
                }
                if (temp.startsWith("0") && temp.length > 1 && (posDot == -1 || posDot > 1)) {
                    allCountText.delete(0, 1)
                }
                // 删除小数点后多余的位数
                if (posDot > -1 && temp.length - posDot - 1 > 2) {
                    // Removes only the one character at posDot+3, so each pass trims a single
                    // surplus decimal digit.
                    allCountText.delete(posDot + 3, posDot + 4)
                }
                //设置发红包
                if (TextUtils.isEmpty(allCountText)) {
                    // The button label mirrors the amount and falls back to a zero label when the
                    // field is empty.
                    viewDataBinding.tvSend.text = "0元发红包"
                } else {
                    viewDataBinding.tvSend.text = allCountText.toString() + "元发红包"
                }
            }
        })

        viewDataBinding.settingZhiwenSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.setChecked(isChecked)
            // From here on the switch state overrides the preference for the rest of this screen;
            // this code does not write it back.
            canB2C = isChecked
        }
        initToolBar()
        initClick()
    }

    override fun getLayoutId(): Int = R.layout.activity_redbag

    override fun getViewModel(): RedBagSendViewModel {
        val factory = ViewModelProviders.of(this)
        return factory.get(RedBagSendViewModel::class.java)
    }

    private fun initToolBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // The status bar is tinted only on API 21 and above.
            window.statusBarColor = resources.getColor(R.color.bag_red)
        }
    }

    private fun initClick() {
        viewDataBinding.ivBack.setOnClickListener {
            finish()
        }
        viewDataBinding.tvSend.setOnClickListener {
            // The checks run in order and only the first failing one shows its toast; the later
            // checks divide the amount by the count to get the average per share.
            if (TextUtils.isEmpty(viewDataBinding.etCount.getText())) {
                ToastUtil.show("红包个数不能为0")
            } else if (TextUtils.isEmpty(viewDataBinding.etMoney.text)
                    || NumberUtils.safeInt(viewDataBinding.etCount.text.toString()) < 1
                    || viewDataBinding.etMoney.text.toString().toFloat() / NumberUtils.safeInt(viewDataBinding.etCount.text.toString()) < 0.1f) {
                // Rejects a count below 1 or an average below 0.1; for example, 10 split over 200
                // gives 0.05.
                ToastUtil.show("单个红包不能小于0.1")
            } else if (NumberUtils.safeInt(viewDataBinding.etCount.text.toString()) > 2000) {
                ToastUtil.show("红包个数不得高于2000")
            } else if (viewDataBinding.etMoney.text.toString().toFloat() / NumberUtils.safeInt(viewDataBinding.etCount.text.toString()) > 400) {
                // For example, 1500 split over 3 gives 500, which is above the 400 limit.
                ToastUtil.show("单个红包不得高于400")
            } else if (viewDataBinding.etMoney.text.toString().toFloat() > 20000 && !canB2C) {
                // The total cap applies only when canB2C is false.
                ToastUtil.show("红包总额不得高于20000")
            } else {
                title = viewDataBinding.addContent.text.toString()
                if (TextUtils.isEmpty(title)) {
                    // If no greeting is typed, the field's hint text is used as the title.
                    title = viewDataBinding.addContent.hint.toString()
                }
                if (canB2C) {
                    // Same arguments as onPay, plus an extra trailing 0 before the callback.
                    RedBagEntity.getInstance().onB2CPay(this,
                            title,
                            viewDataBinding.etMoney.text.toString(),
                            TicketSp.getInstance().ticket,
                            NumberUtils.safeInt(viewDataBinding.etCount.text.toString()),
                            groupId,
                            areaid,
                            numid,
                            0, object : RedBagCallback {
                        override fun onSuccess(resultCode: Int, msg: String, orderId: String) {
                            Log.i("paylog", resultCode.toString() + "    " + msg)
                            // On success both payment paths go through detailMsg, which ends the
                            // activity.
                            detailMsg(resultCode, msg, orderId)
                        }

                        override fun onFail(resultCode: Int, msg: String, orderId: String) {
                            Log.i("paylog", resultCode.toString() + "    " + msg + Thread.currentThread().id + "   threadName" + Thread.currentThread().name)

                            // The error text is read as fields separated by "|", and only the
                            // third is shown; "a|b|text" shows "text", and with fewer than three
                            // fields nothing is shown.
                            val split = msg.split("\\|".toRegex()).toTypedArray()
                            if (split.size > 2) {
                                if (!TextUtils.isEmpty(split[2])) {
                                    // The toast is posted through runOnUiThread so it appears on
                                    // the UI thread, whatever thread the callback arrives on.
                                    runOnUiThread { ToastUtil.show(split[2]) }

                                }
                            }
                        }
                    })

                } else {
                    RedBagEntity.getInstance().onPay(this,
                            title,
                            viewDataBinding.etMoney.text.toString(),
                            TicketSp.getInstance().ticket,
                            NumberUtils.safeInt(viewDataBinding.etCount.text.toString()),
                            groupId,
                            areaid,
                            numid, object : RedBagCallback {
                        override fun onSuccess(resultCode: Int, msg: String, orderId: String) {
                            Log.i("paylog", resultCode.toString() + "    " + msg)
                            detailMsg(resultCode, msg, orderId)
                        }

                        override fun onFail(resultCode: Int, msg: String, orderId: String) {
                            Log.i("paylog", resultCode.toString() + "    " + msg)

                            // Parses the failure text the same way as the B2C failure path.
                            val split = msg.split("\\|".toRegex()).toTypedArray()
                            if (split.size > 2) {
                                if (!TextUtils.isEmpty(split[2])) {
                                    runOnUiThread { ToastUtil.show(split[2]) }
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Called from both success callbacks; in group mode it only closes the screen.
     */
    fun detailMsg(resultCode: Int, msg: String, orderId: String) {

        if (TextUtils.isEmpty(groupId)) {

            //额外字段
            val extData = JsonObject()
            // Order id, total and count are serialised to JSON and stored as the message's extra
            // data string.
            extData.addProperty("orderid", orderId)
            extData.addProperty("total_amount", viewDataBinding.etMoney.text.toString())
            extData.addProperty("count", NumberUtils.safeInt(viewDataBinding.etCount.text.toString()))


            val mesfrom = UserSp.getInstance().ownerUser.id
            // The message is stored as sent by the owner user at the current time, with status
            // SEND_SUCCEED and msg_type 4.
            val info = MessageInfo(roomId, title, extData.toString(), 4, mesfrom, TimeConstant.getCurrentTime(), IMessage.MessageStatus.SEND_SUCCEED.ordinal)
            // insertMessage returns the new row id, which is set on info below so the posted event
            // carries the stored id.
            val messageId = IMDataBase.create().messageInfoDao().insertMessage(info)

            // Updates the room's list row with fixed sender and preview strings plus this
            // message's time and type.
            IMDataBase.create().chatRoomDao().update(info.roomId, "我", "[边锋红包]", info.createTime, info.msg_type, 0)
            info.setMessageId(messageId)
            val dataList: MutableList<MessageAndStateEtr> = ArrayList()
            dataList.add(MessageAndStateEtr(info))
            // Posts PullNewMsgEvent for this room, carrying a list that holds just this message.
            EventBusUtil.postEvent(PullNewMsgEvent(info.roomId, dataList))


        }

        // Reached in both modes, so the screen closes after every successful payment.
        finish()
    }
}

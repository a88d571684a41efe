/*
 * Renders one conversation row of the message list, either completely or in part. The two-argument
 * convert runs bindData for a full bind: title, avatar, preview text, remark, badge, time, and the
 * delete, pin and open handlers. The payload convert refreshes only the content, icon or title
 * pieces named by Int payloads. Both paths share setBadgeNumber and repeat the same preview-text
 * rules. For secret chats the remark is looked up in remarkMembers, which init loads once from the
 * database.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.provider

import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.zenrelio.wisdomchat.base.adapter.bean.RoomUiModel
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity
import com.zenrelio.wisdomchat.base.adapter.constant.TimeConstant
import com.zenrelio.wisdomchat.base.adapter.event.DeleteMessageEvent
import com.zenrelio.wisdomchat.base.adapter.utlis.DateUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.chatmoudle.message.message.MessageConstant
import com.zenrelio.wisdomchat.chatmoudle.message.message.adapter.MessageAdapter
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ImAdapterMsglistBinding
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils

/**
 * isSecret is fixed at construction and decides whether remarks come from the loaded contact list
 * instead of the model's own remark.
 */
class MessageProvider(val isSecret: Boolean) : BaseItemProvider<RoomUiModel>() {
    override val itemViewType = MessageConstant.MESSAGE_BODY
    override val layoutId = R.layout.im_adapter_msglist

    //密聊需要显示备注，所以要获取群（或好友）联系人
    var remarkMembers: List<UserEntity>? = null

    init {
        // The query runs synchronously in the constructor, and this class assigns remarkMembers
        // only here, so remarks set later are not seen by this provider. When isSecret is false
        // the list stays null.
        if (isSecret) {
            //获取设置了备注的联系人
            remarkMembers = IMDataBase.create().userInfoDao().loadUsersWithRemark()
        }
    }

    override fun convert(helper: BaseViewHolder, model: RoomUiModel, payloads: List<Any>) {
        super.convert(helper, model, payloads)
        // With no payloads nothing is refreshed here; complete rows come from the two-argument
        // convert.
        if (payloads.isEmpty()) return
        for (payload in payloads) {
            // Every payload must be an Int, or the cast throws ClassCastException. Several
            // payloads are applied in order within one call.
            val msgType = payload as Int
            if (msgType == MessageAdapter.CONTENT_PAYLOAD) {
                val datas = model
                var msg = datas.lastMessage
                // On this path only type "p" gets the sender-name prefix; the msg_type cases below
                // may replace the text.
                if (model.type == "p") {
                    msg = datas.name.toString() + " : " + msg
                }
                val beChoosed = datas.beChoosed
                if (beChoosed == 1) {
                    helper.getView<View>(R.id.adapter_remind).visibility = View.VISIBLE
                    helper.setText(R.id.adapter_remind, "[有人@你]")
                } else {
                    helper.getView<View>(R.id.adapter_remind).visibility = View.GONE
                }
                helper.setGone(R.id.im_mute, !model.isDisturb)
                var remark = model.remark
                if (isSecret) {
                    // Secret rows drop the last four characters of the id before the lookup, so a
                    // ten-character id passes its first six to GroupInfoUtil.getRemark. An id
                    // shorter than four characters makes substring throw.
                    remark = GroupInfoUtil.getRemark(model.id.substring(0, model.id.length - 4), remarkMembers)
                }
                helper.setText(R.id.adapter_user_remark_tv, if (remark == null) "" else remark)
                // The remark view is shown only for a non-empty remark; a null remark sets empty
                // text and hides the view.
                helper.setVisible(R.id.adapter_user_remark_tv, !TextUtils.isEmpty(remark))
                // This runs before the draft handling so that the secret-view override further
                // down takes effect.
                setBadgeNumber(helper, datas)
                if (model.msg_type == 2) {
                    msg = model.name.toString() + " : [图片]"
                } else if (model.msg_type == 3) {
                    msg = model.name + (model.lastMessage)
                } else if (model.msg_type == 7) {
                    msg = model.name.toString() + " : [文件]"
                }
                // A name that is blank after trimming overrides every case above with three
                // spaces, including the image and file labels.
                if (TextUtils.isEmpty(datas.name.trim())) {
                    msg = "   "
                }
                if (model.draft == 1) {
                    val draftLabel = model.draftStr
                    val message = StringBuffer()
                    message.append("[草稿]")
                    // For secretType 2 only the label is shown, never the draft text itself.
                    if (model.secretType != 2) {
                        message.append(" ")
                        message.append(draftLabel)
                    }
                    val msgSpannable = SpannableString(message.toString())
                    // The label "[草稿]" is four characters, so the span from 0 to 4 colors just the
                    // label and leaves the appended draft text in the default color.
                    msgSpannable.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.draft_label_color)),
                        0,
                        4,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    helper.setText(R.id.adapter_content, msgSpannable)
                } else {
                    helper.setText(R.id.adapter_content, msg)
                }
                // Content stays visible for rows that are not secretType 2, and for secretType 2
                // only while a draft exists.
                helper.setVisible(R.id.adapter_content, model.secretType != 2 || model.draft == 1)
                if (model.secretType == 2 && model.draft == 1) {
                    // This overrides setBadgeNumber, which may have shown the secret new-message
                    // view for an unread secretType 2 row.
                    helper.getView<View>(R.id.adapter_new_msg_secret).visibility = View.GONE
                }
                if (datas.date != null) {
                    helper.setText(R.id.adapter_time, DateUtils.getTimeStringMsg(datas.date))
                } else {
                    helper.setText(R.id.adapter_time, "")
                }
            } else if (msgType == MessageAdapter.ICON_PAYLOAD) {
                // Direct chats take the avatar from the second element returned by
                // IDUtils.getUserAreaAndNumId, drawn with corner radius 20; every other type gets
                // the fixed group icon.
                if (model.type == "d") {
                    val icon = helper.getView<ImageView>(R.id.adapter_user_img)
                    GlideUtils.loadImageViewCorner(
                        context,
                        UIUtil.getHeadIconByNumId(IDUtils.getUserAreaAndNumId(model.id)[1]),
                        icon,
                        20
                    )
                } else {
                    val icon = helper.getView<ImageView>(R.id.adapter_user_img)
                    GlideUtils.loadImageView(context, R.mipmap.im_icon_group, icon)
                }
            } else if (msgType == MessageAdapter.TITLE_PAYLOAD) {
                if (model.type == "d") {
                    // An empty title falls back to the name for direct chats and to the fixed
                    // group label otherwise.
                    val title = if (TextUtils.isEmpty(model.title)) model.name else model.title
                    helper.setText(R.id.adapter_user_text, title)
                } else {
                    val title =
                        if (TextUtils.isEmpty(model.title)) "群组" else model.title
                    helper.setText(R.id.adapter_user_text, title)
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, model: RoomUiModel) {
        bindData(helper, model)
    }

    fun bindData(helper: BaseViewHolder, model: RoomUiModel) {
        // The binding exists only because onViewHolderCreated bound it; otherwise the non-null
        // assertion throws.
        val binding = helper.getBinding<ImAdapterMsglistBinding>()!!
        // Pinned rows (isTop 1) get the activity background and others get white; the pin button
        // text below follows the same flag.
        if (model.isTop == 1) {
            binding.rlContent.setBackgroundResource(R.color.bg_activity)
        } else {
            binding.rlContent.setBackgroundResource(R.color.white)
        }
        var msg = model.lastMessage
        if (model.type == "d") {
            val title = if (TextUtils.isEmpty(model.title)) model.name else model.title
            helper.setText(R.id.adapter_user_text, title)
            val icon = helper.getView<ImageView>(R.id.adapter_user_img)
            GlideUtils.loadImageViewCorner(
                context,
                UIUtil.getHeadIconByNumId(IDUtils.getUserAreaAndNumId(model.id)[1]),
                icon,
                20
            )
        } else {
            val title =
                if (TextUtils.isEmpty(model.title)) "群组" else model.title
            helper.setText(R.id.adapter_user_text, title)
            val icon = helper.getView<ImageView>(R.id.adapter_user_img)
            GlideUtils.loadImageView(context, R.mipmap.im_icon_group, icon)
            // Unlike the payload path, every type other than "d" gets the name prefix here.
            msg = model.name.toString() + " : " + msg
        }
        val beChoosed = model.beChoosed
        if (beChoosed == 1) {
            binding.adapterRemind.visibility = View.VISIBLE
            helper.setText(R.id.adapter_remind, "[有人@你]")
        } else {
            binding.adapterRemind.visibility = View.GONE
        }
        helper.setGone(R.id.im_mute, !model.isDisturb)
        var remark = model.remark
        if (isSecret) {
            remark = GroupInfoUtil.getRemark(model.id.substring(0, model.id.length - 4), remarkMembers)
        }
        helper.setText(R.id.adapter_user_remark_tv, if (remark == null) "" else remark)
        helper.setVisible(R.id.adapter_user_remark_tv, !TextUtils.isEmpty(remark))
        setBadgeNumber(helper, model)
        // Types 2 and 7 become the name plus an image or file label. Type 3 is the name directly
        // followed by the last message, with no separator. Other types keep the text built above.
        if (model.msg_type == 2) {
            msg = model.name.toString() + " : [图片]"
        } else if (model.msg_type == 3) {
            msg = model.name + (model.lastMessage)
        } else if (model.msg_type == 7) {
            msg = model.name.toString() + " : [文件]"
        }
        if (TextUtils.isEmpty(model.name.trim())) {
            msg = "   "
        }
        if (model.draft == 1) {
            val draftLabel = model.draftStr
            val message = StringBuffer()
            message.append("[草稿]")
            if (model.secretType != 2) {
                message.append(" ")
                message.append(draftLabel)
            }
            val msgSpannable = SpannableString(message.toString())
            msgSpannable.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.draft_label_color)),
                0,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            helper.setText(R.id.adapter_content, msgSpannable)
        } else {
            helper.setText(R.id.adapter_content, msg)
        }
        helper.setVisible(R.id.adapter_content, model.secretType != 2 || model.draft == 1)
        if (model.secretType == 2 && model.draft == 1) {
            helper.getView<View>(R.id.adapter_new_msg_secret).visibility = View.GONE
        }
        // A null date clears the time text rather than leaving a recycled row's old value.
        if (model.date != null) {
            helper.setText(R.id.adapter_time, DateUtils.getTimeStringMsg(model.date))
        } else {
            helper.setText(R.id.adapter_time, "")
        }
        // The secret icon shows only for secretType 1.
        helper.setGone(R.id.im_secret, model.secretType != 1)
        // Deletion is handed off by posting a DeleteMessageEvent carrying this model; nothing is
        // removed here.
        binding.txtDel.setOnClickListener { EventBusUtil.postEvent(DeleteMessageEvent(model)) }
        if (model.isTop == 1) {
            binding.txtTop.text = "取消"
        } else {
            binding.txtTop.text = "置顶"
        }
        // Only the database row changes here: pinning stores 1 with the current time, and
        // unpinning stores 0 and 0. The background and button text come from model.isTop on the
        // next bind.
        binding.txtTop.setOnClickListener {
            if (model.isTop == 1) {
                IMDataBase.create().chatRoomDao().updateRoomIsTop(model.id, 0, 0)
            } else {
                IMDataBase.create().chatRoomDao().updateRoomIsTop(model.id, 1, TimeConstant.getCurrentTime())
            }
        }
        // Opens chat info with the title as currently displayed (the title, the name or the group
        // fallback), plus the room id and type.
        binding.rlContent.setOnClickListener {
            IntentUtils.getInstance().toChatInfoActivity(
                helper.getView<TextView>(R.id.adapter_user_text).text.toString(),
                model.id,
                model.type
            )
        }
    }

    override fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        // Binding here is what lets bindData retrieve ImAdapterMsglistBinding through getBinding.
        DataBindingUtil.bind<ImAdapterMsglistBinding>(viewHolder.itemView)
    }

    /**
     * Chooses between the numeric badge and the muted block from isDisturb and unread. Unmuted
     * with unread messages: the number is shown, capped so 150 reads "99+" while 42 reads "42",
     * and the secret view shows only for secretType 2. Unmuted with none unread: the number and
     * secret view are hidden, and the time is hidden for secretType 2. Muted: the number and
     * secret view are hidden, the time is shown, and badge_number_block shows only when unread is
     * above 0.
     */
    private fun setBadgeNumber(helper: BaseViewHolder, data: RoomUiModel) {
        if (!data.isDisturb) {
            helper.getView<View>(R.id.badge_number_block).visibility = View.GONE
            if (data.unread > 0) {
                helper.setVisible(R.id.badge_number, true)
                helper.setVisible(R.id.adapter_time, true)
                if (data.secretType != 2) {
                    helper.getView<View>(R.id.adapter_new_msg_secret).visibility = View.GONE
                } else {
                    helper.getView<View>(R.id.adapter_new_msg_secret).visibility = View.VISIBLE
                }
                if (data.unread > 99) {
                    helper.setText(R.id.badge_number, "99+")
                } else {
                    helper.setText(R.id.badge_number, data.unread.toString())
                }
            } else {
                if (data.secretType == 2) {
                    helper.setVisible(R.id.adapter_time, false)
                } else {
                    helper.setVisible(R.id.adapter_time, true)
                }
                helper.setVisible(R.id.badge_number, false)
                helper.getView<View>(R.id.adapter_new_msg_secret).visibility = View.GONE
            }
        } else {
            if (data.unread > 0) {
                helper.getView<View>(R.id.badge_number_block).visibility = View.VISIBLE
            } else {
                helper.getView<View>(R.id.badge_number_block).visibility = View.GONE
            }
            helper.getView<View>(R.id.adapter_new_msg_secret).visibility = View.GONE
            helper.setVisible(R.id.badge_number, false)
            helper.setVisible(R.id.adapter_time, true)
        }
    }
}

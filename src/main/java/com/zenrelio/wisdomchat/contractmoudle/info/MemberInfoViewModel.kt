/*
 * Drives a member-detail screen. It fetches a member's profile through MemberInfoModel, parses the
 * JSON reply with GsonUtils, and hands the result to the attached IMemberInfoView, while caching
 * the member's name and remark in the local IMDataBase. Other methods build the header view, show
 * the avatar full-screen, and run confirm dialogs that ask the model to set a remark or to add or
 * delete a contact. On success these dialogs report back through the view, and adding or deleting
 * also posts a ContractEvent. Membership checks read a freshly fetched friend list or local
 * contact and department tables, comparing user ids that IDUtils builds from an area id and a
 * number id.
 */
package com.zenrelio.wisdomchat.contractmoudle.info

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import cc.shinichi.library.glide.ImageLoader
import com.zenrelio.wisdomchat.base.adapter.bean.CardModel
import com.zenrelio.wisdomchat.base.adapter.bean.RichTextBean
import com.zenrelio.wisdomchat.base.adapter.bean.ShareMsgParams
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.IMDataBase
import com.zenrelio.wisdomchat.base.adapter.db.entity.UserEntity
import com.zenrelio.wisdomchat.base.adapter.db.model.IMAddFriendRes
import com.zenrelio.wisdomchat.base.adapter.db.model.IMDeleteFriendRes
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMemberInfoRes
import com.zenrelio.wisdomchat.base.adapter.db.model.IMMyFriendsRes
import com.zenrelio.wisdomchat.base.adapter.event.ContractEvent
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmEditCallBack
import com.zenrelio.wisdomchat.base.adapter.utlis.EventBusUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.ForwardUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.GlideUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.IDUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ScreenUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.zenrelio.wisdomchat.contractmoudle.info.adapter.MemberInfoAdapter
import com.example.contractmoudle.R
import com.example.contractmoudle.databinding.MemberInfoHeadBinding
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils
import com.kongzue.dialog.v3.CustomDialog

/**
 * Ties IMemberInfoView as the view type to MemberInfoModel as the model type; the methods below
 * read model and attachView, which BaseViewModel holds.
 */
class MemberInfoViewModel : BaseViewModel<IMemberInfoView, MemberInfoModel<*>>() {
    override fun initModel() {
        // Created with Any as the type argument; later calls cast model back to MemberInfoModel<*>
        // before calling its methods.
        model = MemberInfoModel<Any>()
    }

    /**
     * 拉取详情
     */
    fun getInfoDetail(
        userId: String?,
    ) {
        model!!.getMemberInfoDetail(userId, object : StringNetCallBack<String>() {
            override fun onError(error: String) {
                attachView?.getDetailFail()
            }

            override fun response(bean: String) {
                val info = GsonUtils.fromLocalJson(
                    bean, IMMemberInfoRes::class.java
                )
                info.value.email = "邮箱：${info.value.email}"

                // The view is updated before the local cache is written; a null remark is stored
                // as an empty string.
                attachView!!.getDetail(info.value)
                saveMemberInfo(info.value, info.value.remark ?: "")
            }
        })
    }

    /**
     * Stores the member under the combined id built from areaId and numId, with the name without
     * its domain and the given remark.
     */
    fun saveMemberInfo(infoBean: IMMemberInfoRes.ValueBean, remark: String) {
        val userId = IDUtils.getUserIdByAreaAndNum(infoBean.areaId, infoBean.numId)
        val userEntity = UserEntity(userId, infoBean.userNameWithoutDomain)
        userEntity.remark = remark
        IMDataBase.create().userInfoDao().insertUser(userEntity)
    }

    @SuppressLint("SetTextI18n")
    fun headView(infoBean: IMMemberInfoRes.ValueBean, context: Context, infoAdapter: MemberInfoAdapter?): View {
        // 清掉头像的 Glide 缓存，保证显示最新头像
        try {
            // Removes Glide's cached file for this member's avatar URL so the header loads it
            // again; any exception is printed and ignored so the header is still built.
            val glideCacheFile = ImageLoader.getGlideCacheFile(
                context,
                UIUtil.getHeadIconByNumId(infoBean.numId)
            )
            if (glideCacheFile.exists()) {
                glideCacheFile.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val headViewItem = LayoutInflater.from(context).inflate(R.layout.member_info_head, null)
        val binding = DataBindingUtil.bind<MemberInfoHeadBinding>(headViewItem)!!
        // A separate bean holds the display strings, so the caller's infoBean is left unchanged;
        // its numId field holds the avatar URL rather than the number id, and the click handler
        // below relies on that.
        val showBean = IMMemberInfoRes.ValueBean()
        showBean.userName = infoBean.userNameWithoutDomain
        showBean.email = infoBean.email
        // The labels are added even when the value is empty; for a null companyName the text would
        // read "公司：null", but that row is hidden further down by the isEmpty check.
        showBean.companyName = "公司：" + infoBean.companyName
        showBean.departmentName = "部门：" + infoBean.departmentName
        showBean.numId = UIUtil.getHeadIconByNumId(infoBean.numId)
        showBean.remark = infoBean.remark ?: ""

        // A gender of 0 picks the female icon; every other value picks the male icon.
        binding.imgSex.setImageResource(
            if (infoBean.gender == 0) R.mipmap.im_icon_user_female else R.mipmap.im_icon_user_male
        )
        binding.data = showBean
        // An empty company name hides both the company row and the gender icon, not just the
        // company row.
        if (TextUtils.isEmpty(infoBean.companyName)) {
            binding.tvCompany.visibility = View.GONE
            binding.imgSex.visibility = View.GONE
        }
        if (TextUtils.isEmpty(infoBean.departmentName)) {
            binding.tvDepartment.visibility = View.GONE
        }

        // The cast requires the inflating context to be an AppCompatActivity; any other Context
        // throws when the avatar is tapped.
        binding.adapterUserImg.setOnClickListener {
            showBigImg(
                context as AppCompatActivity,
                showBean.numId!!
            )
        }
        return headViewItem
    }

    /**
     * Shows the avatar in a dialog, loaded at the screen width in both dimensions, with the
     * default head image as the placeholder and the error image; tapping the image closes the
     * dialog.
     */
    fun showBigImg(context: AppCompatActivity, avatar: String) {
        CustomDialog.show(
            context,
            R.layout.dialog_img,
            CustomDialog.OnBindView { dialog: CustomDialog, v: View ->
                val imageView = v.findViewById<ImageView>(R.id.src_img)!!
                GlideUtils.loadImageViewLodingSize(
                    context,
                    avatar,
                    ScreenUtils.getScreenWidth(),
                    ScreenUtils.getScreenWidth(),
                    imageView,
                    R.mipmap.im_icon_default_head,
                    R.mipmap.im_icon_default_head
                )
                imageView.setOnClickListener { dialog.doDismiss() }
            }
        )
    }

    /**
     * Builds the profile locally without a network call, putting the "ID：" label and the combined
     * id into the email field, and passes it to the view exactly as a fetched detail would be
     * passed.
     */
    fun getHelperData(helperName: String, helperNumId: String, areaId: String, userId: String) {
        val bean = IMMemberInfoRes.ValueBean()
        bean.numId = helperNumId
        bean.userNameWithoutDomain = helperName
        bean.areaId = areaId
        bean.email = "ID：" + IDUtils.getUserIdByAreaAndNum(areaId, helperNumId)
        attachView!!.getDetail(bean)
    }

    /**
     * Opens an edit dialog prefilled with the current remark. On confirm, the entered text is sent
     * to the model, and a reply code of 0 pushes the new remark to the view; any other code shows
     * the server's message.
     */
    fun setRemark(context: Context, userId: String?, remark: String) {
        DialogUtils.showEditConfirmDialog(
            context, "请输入备注",
            "请输入备注(最多12个汉字)",
            remark
            , object : ConfirmEditCallBack {
                override fun confirm(content: String?) {
                    (model as MemberInfoModel<*>).setNickRemark(
                        userId, content,
                        object : StringNetCallBack<String>() {
                            override fun response(bean: String) {
                                // The remark reply is parsed with IMDeleteFriendRes, and only its
                                // code and message fields are read.
                                val res = GsonUtils.fromLocalJson(
                                    bean,
                                    IMDeleteFriendRes::class.java
                                )
                                if (res.code == 0) {
                                    attachView!!.setNickSuccess(content ?: "")
                                    ToastUtil.show("设置成功")
                                } else {
                                    ToastUtil.show(res.message)
                                }
                            }

                            override fun onError(error: String) {
                            }
                        })
                }

                override fun cancel() {
                }

            })
    }

    //判断联系人是否为好友
    fun containFriend(userId: String?) {
        // Downloads the whole friend list on every call; a network error is reported to the view
        // as "not a friend".
        GroupInfoUtil.getAllFriendsList(object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                val res = GsonUtils.fromLocalJson(
                    bean,
                    IMMyFriendsRes::class.java
                )
                attachView!!.isFriend(isFriend(userId, res.value))
            }

            override fun onError(error: String) {
                attachView!!.isFriend(false)
            }
        })
    }

    /**
     * 判断是否为好友
     *
     * @param userId 联系人的id
     * @param list   好友列表
     * @return 是否为好友
     */
    fun isFriend(userId: String?, list: List<IMMyFriendsRes.ValueBean>): Boolean {
        // Scans the list in order and skips entries whose status is "0". A match needs exact
        // string equality, so a friend with status "1" and userId "a" matches "a", while the same
        // entry with status "0" never matches.
        for (bean in list) {
            if (bean.status != "0") {
                if (userId == bean.userId) {
                    return true
                }
            }
        }
        return false
    }

    //从通讯录删除
    fun deleteAtContract(context: Context, userId: String?) {
        // After confirmation and a reply code of 0, shows a toast, tells the view, and posts a
        // ContractEvent so EventBus subscribers learn the contact list changed.
        DialogUtils.showConfirmDialog(context, "是否从通讯录删除", object : ConfirmCallBack {
            override fun onConfirm() {
                (model as MemberInfoModel<*>).deleteFromContract(
                    userId,
                    object : StringNetCallBack<String>() {
                        override fun response(bean: String?) {
                            val res = GsonUtils.fromLocalJson(
                                bean, IMDeleteFriendRes::class.java
                            )
                            if (res.code == 0) {
                                ToastUtil.show("删除成功")
                                attachView!!.deleteSuccess()
                                EventBusUtil.postEvent(ContractEvent())
                            } else {
                                ToastUtil.show(res.message)
                            }
                        }

                        override fun onError(error: String) {
                        }
                    }
                )
            }

            override fun onCancel() {}
        })
    }

    fun shareToFriend(name: String?, departmentName: String?, avatar: String?, userId: String?) {
        // The card link is the fixed route followed by the userId; a null userId is appended as
        // the text "null".
        val url = StringBuffer()
            .append("bfwc://route/im/contact/info?userId=")
            .append(userId).toString()
        val cardModel = CardModel(name, departmentName, avatar, url, "个人名片")
        var bean = RichTextBean(4, cardModel)
        val param = ShareMsgParams.ShareMsgParamsBuilder.newShareMsgParams()
            .withMsgType(6).withRichTextBean(bean)
            .build()
        val bundle = Bundle()
        // The share list is passed under the key "share_msg_params" to the "/share/Share" route,
        // which performs the actual sending.
        bundle.putParcelableArrayList(
            "share_msg_params",
            ForwardUtils.getShareList(
                param
            )
        )
        IntentUtils.getInstance().toPathActivity("/share/Share", bundle)
    }

    //添加到通讯录
    fun addToContract(
        context: Context,
        userId: String?,
        areaId: String?,
    ) {
        // Mirrors deleteAtContract, but also sends areaId and parses the reply as IMAddFriendRes;
        // success reports addSuccess and posts the same ContractEvent.
        DialogUtils.showConfirmDialog(context, "是否添加到通讯录", object : ConfirmCallBack {
            override fun onConfirm() {
                (model as MemberInfoModel<*>).addToContract(
                    userId,
                    areaId,
                    object : StringNetCallBack<String>() {
                        override fun response(bean: String?) {
                            val res = GsonUtils.fromLocalJson(
                                bean, IMAddFriendRes::class.java
                            )
                            if (res.code == 0) {
                                ToastUtil.show("添加成功")
                                attachView!!.addSuccess()
                                EventBusUtil.postEvent(ContractEvent())
                            } else {
                                ToastUtil.show(res.message)
                            }
                        }

                        override fun onError(error: String) {
                        }
                    }
                )
            }

            override fun onCancel() {}
        })
    }


    //根据id获取联系人信息-----判断是否在通迅录中
    fun isInContract(areaId: String, numId: String): Boolean {
        // Loads every local contact on the calling thread and skips entries with status "0".
        // Contacts are compared by the combined id, so two entries with the same area and number
        // ids always match.
        val userId = IDUtils.getUserIdByAreaAndNum(areaId, numId)
        val contacts = IMDataBase.create().contactDao().loadContacts()

        for (bean in contacts) {
            if (bean.status != "0") {
                val bUserId = IDUtils.getUserIdByAreaAndNum(bean.areaId, bean.numId)
                if (userId == bUserId) {
                    return true
                }
            }
        }
        return false
    }

    fun isInDepartment(infoBean: IMMemberInfoRes.ValueBean): Boolean {
        // Unlike isInContract, this check applies no status filter: any department member whose
        // combined id equals the member's id counts. The member's id is recomputed on each
        // iteration of the loop.
        val departmentGroupMembers = IMDataBase.create().departmentGroupMembersDao().loadDepartmentMembers()
        departmentGroupMembers.forEach {
            if (IDUtils.getUserIdByAreaAndNum(it.areaId, it.numId) == IDUtils.getUserIdByAreaAndNum(
                    infoBean.areaId,
                    infoBean.numId
                )
            ) {
                return true
            }
        }
        return false
    }
}

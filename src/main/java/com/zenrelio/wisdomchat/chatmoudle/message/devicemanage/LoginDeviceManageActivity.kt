/*
 * Shows one card per device type, PC first and then pad, each marked as logged in or not, using
 * the list the ViewModel fetches on start. Each successful result rebuilds every card. On a
 * logged-in card, the file option opens a chat screen and the logout option asks for confirmation
 * and then sends a remote logout. A successful logout fetches the list again, so the cards redraw.
 * Failures appear as toasts.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.devicemanage

import com.alibaba.android.arouter.facade.annotation.Route
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders

import com.zenrelio.wisdomchat.base.adapter.bean.LoginDeviceInfo
import com.zenrelio.wisdomchat.base.adapter.bean.LogoutDeviceInfo
import com.zenrelio.wisdomchat.base.adapter.inter.ConfirmCallBack
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.chatmoudle.message.devicemanage.enum_.LoginDeviceType
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityLoginDeviceManageBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.dialog.DialogUtils
import com.example.messagemoudle.utils.GroupInfoUtil
import com.example.messagemoudle.utils.IntentUtils

@Route(path = "/device/DeviceManage")
class LoginDeviceManageActivity :
    BaseActivity<ActivityLoginDeviceManageBinding, DeviceManageViewModel>(),
    IDeviceManageView {

    override fun initView() {
        viewDataBinding.titleBar.setTitle(getString(R.string.login_device_manage))
        // The model must exist before the list request, because the ViewModel dereferences it with
        // !!.
        viewModel.initModel()
        viewModel.getLoginDeviceList()
    }

    override fun getViewModel(): DeviceManageViewModel {
        // Scoped to this activity, so the same ViewModel instance serves the whole screen.
        return ViewModelProviders.of(this)[DeviceManageViewModel::class.java]
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login_device_manage
    }

    override fun getDevicesSuccess(list: MutableList<LoginDeviceInfo.ValueBean>) {
        // Only these two types get a card, in this order. Devices of any other type in the list
        // are ignored.
        val allList= mutableListOf<LoginDeviceType>(LoginDeviceType.TYPE_PC,LoginDeviceType.TYPE_PAD)
        // Clearing first stops repeated results, such as the refresh after a logout, from adding a
        // second set of cards.
        viewDataBinding.deviceListLl.removeAllViews()
        for (deviceType in allList) {
            // If several devices share a type, only the first is used. For example, with the list
            // [PC a, PC b], the PC card shows as logged in and its logout targets device a.
            val curDeviceList= list.filter {
                it.deviceType == deviceType.type
            }
            val isLogin=curDeviceList.isNotEmpty()
            var curDevice:LoginDeviceInfo.ValueBean?=null
            if (isLogin){
                curDevice=curDeviceList[0]
            }
            val inflater = layoutInflater
            // Inflating with a null parent drops the root layout params from the XML, which is why
            // params are set by hand below.
            val customView = inflater.inflate(R.layout.item_device, null)

            // Set layout params to make it take equal weight
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                0,
                1f
            )
            customView.layoutParams = params

            viewDataBinding.deviceListLl.addView(customView)

            // Initialize the views in the inflated layout
            val deviceIconIv = customView.findViewById<ImageView>(R.id.device_iv)
            val deviceNameTv = customView.findViewById<TextView>(R.id.device_state_tv)
            val deviceDesTv = customView.findViewById<TextView>(R.id.device_desc_tv)
            val deviceOtpFileTv = customView.findViewById<TextView>(R.id.device_otp_file_tv)
            val deviceOtpLogoutTv = customView.findViewById<TextView>(R.id.device_otp_logout_tv)
            val deviceOtpFileLl = customView.findViewById<LinearLayout>(R.id.device_otp_file_ll)
            val deviceOtpLogoutLl = customView.findViewById<LinearLayout>(R.id.device_otp_logout_ll)
            val deviceOtpFileIv = customView.findViewById<ImageView>(R.id.device_otp_file_iv)
            val deviceOtpLogoutIv = customView.findViewById<ImageView>(R.id.device_otp_logout_iv)
            val deviceName=deviceType.deviceName
            deviceName.let{
                val curName=if (isLogin) "$deviceName"+"已登录" else "$deviceName"+"未登录"
                // The description line appears only on a logged-in card and takes up no space
                // otherwise.
                deviceDesTv.visibility=if (isLogin) View.VISIBLE else View.GONE
                when(deviceType){
                    LoginDeviceType.TYPE_PAD -> deviceIconIv.setImageResource(R.mipmap.device_pad)
                    LoginDeviceType.TYPE_PC -> deviceIconIv.setImageResource(R.mipmap.device_computer)
                    else -> {}
                }
                deviceNameTv.setText(curName)
                // An inactive card dims its option labels to 0.4 alpha and uses gray icons. Its
                // options get no click listener, because the block below runs only when logged in.
                deviceOtpFileTv.alpha=if (isLogin) 1f else 0.4f
                deviceOtpLogoutTv.alpha=if (isLogin) 1f else 0.4f
                deviceOtpFileIv.setImageResource(if (isLogin) R.mipmap.device_opt_file else R.mipmap.device_opt_file_gray)
                deviceOtpLogoutIv.setImageResource(if (isLogin) R.mipmap.device_opt_logout else R.mipmap.device_opt_logout_gray)
                if (isLogin){
                    deviceOtpFileLl.setOnClickListener {
                        // Both the room setup and the chat screen use the current user's own room,
                        // area, id and name, all read from UserSp.
                        GroupInfoUtil.sendRoomUI(UserSp.getInstance().imRoomId,UserSp.getInstance().areaID,UserSp.getInstance().numId,"d",UserSp.getInstance().realName,UserSp.getInstance().ownerUser.id,false)
                        IntentUtils.getInstance().toChatInfoActivity(UserSp.getInstance().realName,UserSp.getInstance().imRoomId,"d")
                    }
                    deviceOtpLogoutLl.setOnClickListener {
                        DialogUtils.showConfirmDialog(this,"是否退出"+deviceName+"登录",object :ConfirmCallBack{
                            override fun onConfirm() {
                                // curDevice is non-null here, because this listener is attached
                                // only when the list for this type was non-empty. The request
                                // therefore carries that device's id and type.
                                val device=LogoutDeviceInfo()
                                val curInfo=LogoutDeviceInfo.DeviceInfoBean()
                                curInfo.deviceId=curDevice?.deviceId
                                curInfo.deviceType=curDevice?.deviceType
                                device.deviceInfo=curInfo
                                viewModel.logoutRemote(device)
                            }

                            override fun onCancel() {

                            }

                        })
                    }
                }

            }

        }
    }


    /**
     * A null message is ignored. For example, a reply that fails to parse shows no toast and
     * leaves the cards unchanged.
     */
    override fun getDevicesFail(msg: String?) {
        if (msg!=null){
            ToastUtil.show(msg)
        }
    }

    override fun logoutSuccess() {
        ToastUtil.show("退出成功")
        // Fetching the list again calls getDevicesSuccess, which rebuilds the cards so the
        // logged-out device shows as not logged in.
        viewModel.getLoginDeviceList()
    }

    override fun logoutFail(msg: String) {
        ToastUtil.show(msg)
    }
}

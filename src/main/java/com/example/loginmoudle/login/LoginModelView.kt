/*
 * Drives the phone-and-code login screen. getLoginCode requests a verification code and keeps the
 * returned sid and authtype in valueCodeRes, which onLoginClick later passes to the model with
 * email and the entered code. A successful login saves the user, then chains checkDevice, which
 * sets the push alias and calls getTicket, which reports the device token and tells the view to
 * open the main page. Each response arrives as a JSON string parsed into a result object where
 * code 0 means success; failures go to a toast or to the attached view.
 */
package com.example.loginmoudle.login

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import cn.jpush.android.api.JPushInterface

import com.zenrelio.wisdomchat.base.adapter.bean.LoginCodeUnifyRes
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.sp.ConfigGlobalSp
import com.zenrelio.wisdomchat.base.adapter.sp.LoginCodeSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LoadingDialogUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.example.loginmoudle.model.LoginCheckUnifyRes
import com.example.loginmoudle.model.LoginUnifyRes
import com.example.messagemoudle.utils.IntentUtils

/**
 * 登录
 */
class LoginModelView : BaseViewModel<ILoginView, LoginModel<*>>() {

    /**
     * Input holders for phone and code; they start with no value, so the checks below read them
     * null-safely.
     */
    val phoneText = MutableLiveData<String>();
    val codeText = MutableLiveData<String>();
    /**
     * Passed as the first argument to both getCode and login; stays empty unless set from outside.
     */
    var email = ""//外界邮箱地址
    /**
     * Set only by a getLoginCode response with code 0; if login is tapped before that, null is
     * passed to model.login.
     */
    var valueCodeRes: LoginCodeUnifyRes.ValueBean? = null

    override fun initModel() {
        model = LoginModel<Any>()
    }

    /**
     * 登录的点击事件
     */
    fun onLoginClick(context: Context) {
        // The phone is trimmed, so whitespace-only input counts as empty; the code below is
        // checked untrimmed.
        val trim = phoneText.value?.trim();
        if (TextUtils.isEmpty(trim)) {
            ToastUtil.show("请输入手机号")
            return
        }

        if (TextUtils.isEmpty(codeText.value)) {
            ToastUtil.show("请输入验证码")
            return
        }
        // Dismissed below on a non-zero result code or on a network error.
        LoadingDialogUtil.show(context, "登录中..")


        model?.login(email, codeText.value, valueCodeRes, object : StringNetCallBack<String>() {
            override fun response(bean: String) {
                val loginResult =
                    GsonUtils.fromLocalJson(bean, LoginUnifyRes::class.java)
                LogUtils.e("登录成功1");

                // Any code other than 0 is a login failure and shows the server message.
                if (loginResult.code != 0) {
                    LogUtils.e("登录成功3");
                    LoadingDialogUtil.dismiss()
                    ToastUtil.show(loginResult.message)  //登录错误
                } else {
                    LogUtils.e("登录成功2")
                    val loginUser = loginResult.value

                    //存储账号信息
                    UserSp.getInstance().saveLoginInfo(loginUser)

                    //调用绑定设备的接口
                    checkDevice(context);

                    // Runs after the user info is saved and device binding has been requested.
                    model!!.getAreaId();

                }

            }

            // A network failure only dismisses the dialog and logs; no message reaches the user.
            override fun onError(e: String) {
                LoadingDialogUtil.dismiss()
                LogUtils.e("登录失败");
            }

        })
    }

    /**
     * 绑定设备
     */
    fun checkDevice(context: Context) {
        // Called from onLoginClick only after a successful login, once the user info has been
        // saved.
        model?.bindDeviceUnify(object : StringNetCallBack<String>() {
            override fun response(bean: String) {
                LogUtils.e("绑定设备成功");
                val loginCheckUnifyRes = GsonUtils.fromLocalJson(bean, LoginCheckUnifyRes::class.java)
                if (loginCheckUnifyRes.code != 0) {
                    attachView?.checkFail(loginCheckUnifyRes.message)
                } else {
                    // The alias from the bind result is saved locally and registered with JPush
                    // under sequence 1, and only then is the ticket fetched.
                    val alias = loginCheckUnifyRes.value.mobilealias
                    LogUtils.e("推送别名：${alias}");
                    UserSp.getInstance().saveAlias(alias);
                    JPushInterface.setAlias(
                        context,
                        1,
                        alias
                    )
                    getTicket()
                }
            }

            // A non-zero code and a network failure both reach the view through checkFail; here
            // with a fixed message.
            override fun onError(e: String) {
                LogUtils.e("绑定设备失败");
                attachView?.checkFail("绑定设备失败")
            }
        })
    }

    /**
     * 获取票据，成功后上报设备令牌并进入主页
     */
    fun getTicket() {
        // The response body is not read; any successful callback reports the device token and
        // moves on to the main page.
        model?.getTicket(object : StringNetCallBack<String>() {
            override fun response(t: String) {
                model?.deviceToken()

                attachView?.toMain()

            }

            override fun onError(e: String) {
                attachView?.getTickFail()
            }
        })
    }

    //获取验证码
    fun getLoginCode() {
        // Unlike onLoginClick, the phone is not trimmed here, so a value of only spaces passes
        // this check.
        if (TextUtils.isEmpty(phoneText.value)) {
            ToastUtil.show("请输入手机号")
            return
        }
        val mStrFlagSid = email

        //获取登录验证码
        model?.getCode(mStrFlagSid, phoneText.value, object : StringNetCallBack<String>() {
            override fun onError(e: String) {
                attachView?.getCodeFail(e)
            }

            override fun response(bean: String) {
                LogUtils.e("获取成功${bean}")
                val loginCodeUnifyRes = GsonUtils.fromLocalJson(bean, LoginCodeUnifyRes::class.java)


                // A null code counts as failure; only an exact 0 stores the sid and authtype.
                if (loginCodeUnifyRes?.code?.equals(0) == true) {
                    valueCodeRes =
                        LoginCodeUnifyRes.ValueBean(
                            loginCodeUnifyRes?.value?.sid,
                            loginCodeUnifyRes?.value?.authtype
                        )
                    // The same pair is also saved through LoginCodeSp, while valueCodeRes holds it
                    // for the next onLoginClick.
                    LoginCodeSp.getInstance().saveLoginCode(valueCodeRes!!)
                    attachView?.getCodeSuccess();
                } else {
                    ToastUtil.show(loginCodeUnifyRes.message);
                    LoadingDialogUtil.dismiss();
                }
            }

        })
    }

    /**
     * Opens the login help page taken from global config in the web screen, tagged flag_web.
     */
    fun problem() {
        IntentUtils.getInstance()
            .toWebActivity(
                "flag_web",
                ConfigGlobalSp.getInstance().getLoginHelperPage()
            )
    }
}

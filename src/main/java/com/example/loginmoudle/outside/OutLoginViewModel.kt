/*
 * Drives login, device binding, ticket refresh, area lookup, email code, password reset and
 * registration by calling LoginModel methods with StringNetCallBack callbacks. Each callback
 * parses the JSON string with GsonUtils into a result bean and saves what it needs through UserSp
 * or TicketSp. It then publishes the outcome on one of the MutableLiveData fields for the view to
 * observe. initModel must run before any other method, because the fields stay null until it
 * creates them.
 */
package com.example.loginmoudle.outside

import androidx.lifecycle.MutableLiveData

import com.zenrelio.wisdomchat.base.adapter.bean.AreaRes
import com.zenrelio.wisdomchat.base.adapter.bean.OuterBaseResult
import com.zenrelio.wisdomchat.base.adapter.bean.OutsideLoginUnifyRes
import com.zenrelio.wisdomchat.base.adapter.bean.TicketUnifyRes
import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.db.entity.LoginUser
import com.zenrelio.wisdomchat.base.adapter.sp.TicketSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.GsonUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.LogUtils
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModel
import com.example.loginmoudle.model.LoginCheckUnifyRes
import com.example.loginmoudle.model.LoginUnifyRes

/**
 *   Description : 外网登录 ViewModel
 */
class OutLoginViewModel: BaseViewModel<ILoginView, LoginModel<*>>() {

    /**
     * All LiveData fields are null until initModel creates them; the private setters mean only
     * this class can replace them, while views just observe them.
     */
    var loginUser: MutableLiveData<LoginUser>? = null
        private set
    var deviceAlias: MutableLiveData<String>? = null
        private set
    var ticketValue: MutableLiveData<TicketUnifyRes.ValueBean>? = null
        private set
    var sendCodeResult: MutableLiveData<Boolean>? = null
        private set
    var resetPasswordSuc: MutableLiveData<Boolean>? = null
        private set
    var registerSuc: MutableLiveData<Boolean>? = null
        private set
    var showLoading: MutableLiveData<Boolean>? = null
        private set

    /**
     * Creates every LiveData and a LoginModel typed with String, matching the String callbacks
     * below; calling it again replaces the LiveData instances, so observers must attach after the
     * last call.
     */
    override fun initModel() {
        loginUser = MutableLiveData()
        deviceAlias = MutableLiveData()
        ticketValue = MutableLiveData()
        sendCodeResult = MutableLiveData()
        resetPasswordSuc = MutableLiveData()
        showLoading = MutableLiveData()
        registerSuc = MutableLiveData()
        model = LoginModel<String>()
    }

    fun login(email: String, password: String) {
        // The non-null assertion throws if initModel has not run yet.
        showLoading!!.value = true

        model?.login(email, password, object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                showLoading?.value = false
                val res = GsonUtils.fromLocalJson(bean, OutsideLoginUnifyRes::class.java)
                // On success the mapped user is saved through UserSp before it is posted, so an
                // observer of loginUser finds the login info already stored; on failure only the
                // server message is shown and loginUser keeps its old value.
                if (res.isSuccess) {
                    val value = getLoginRes(res.value)
                    UserSp.getInstance().saveLoginInfo(value)
                    loginUser?.value = value
                } else {
                    ToastUtil.show(res.message)
                }
            }
            override fun onError(e: String?) {
                showLoading?.value = false
                ToastUtil.show("登录失败")
            }
        })
    }

    /**
     * Copies only email, username and secretkey into a new LoginUser; other fields of the response
     * are dropped.
     */
    private fun getLoginRes(value: OutsideLoginUnifyRes.ValueBean): LoginUser {
        val res = LoginUser()
        res.email = value.email
        res.username = value.username
        res.secretkey = value.secretkey
        return res
    }

    fun bindDevice() {
        showLoading!!.value = true
        model?.bindDevice(object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                showLoading?.value = false
                val res = GsonUtils.fromLocalJson(bean, LoginCheckUnifyRes::class.java)
                // Success here is judged by code == 0 rather than isSuccess; the alias is saved
                // before deviceAlias is posted, and RegisterActivity reacts to that post by
                // registering the alias and refreshing the ticket.
                if (res.code == 0) {
                    UserSp.getInstance().saveAlias(res.value.mobilealias)
                    deviceAlias?.value = res.value.mobilealias
                } else {
                    ToastUtil.show(res.message)
                }
            }
            // A network error only hides the loading state, so deviceAlias is not posted and any
            // chain waiting on it stops here.
            override fun onError(e: String?) {
                showLoading?.value = false
            }
        })
    }

    /**
     * Does not set showLoading to true itself, yet both callbacks set it to false, which hides any
     * loading state left by an earlier call.
     */
    fun refreshTicket() {
        model?.refreshTicket(object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                showLoading?.value = false
                val res = GsonUtils.fromLocalJson(bean, TicketUnifyRes::class.java)
                // When code is not 0 nothing is saved, posted or shown.
                if (res.code == 0) {
                    TicketSp.getInstance().saveTicketUnify(res.value)
                    ticketValue?.value = res.value
                }
            }
            override fun onError(e: String?) {
                LogUtils.e("registerActivity-refreshTicketFail")
                showLoading?.value = false
            }
        })
    }

    /**
     * Runs without touching showLoading; the area id from the response is stored as the app id,
     * and failures are only logged.
     */
    fun getAreaId() {
        model?.getOuterAreaId(object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                val res = GsonUtils.fromLocalJson(bean, AreaRes::class.java)
                if (res.isSuccess) {
                    val appId: Int = res.value.areaid
                    UserSp.getInstance().saveappidInfo(appId)
                } else {
                    LogUtils.e("getareaOutside", res.message)
                }
            }
            override fun onError(e: String?) {
                LogUtils.e("getareaOutside", "失败 " + "orror = " + e)
            }
        })
    }

    fun sendEmailCode(email: String) {
        showLoading!!.value = true
        model?.sendEmailCode(email, object : StringNetCallBack<String>() {
            override fun response(bean: String?) {
                val result = GsonUtils.fromLocalJson(bean, OuterBaseResult::class.java)
                showLoading?.value = false
                // sendCodeResult receives a value on every response, true or false, so the view
                // can tell success from failure; the toast appears only on failure.
                sendCodeResult?.value = result.isSuccess
                if (!result.isSuccess) ToastUtil.show(result.message)
            }

            override fun onError(e: String?) {
                showLoading?.value = false
                sendCodeResult?.value = false
                ToastUtil.show("发送验证码失败")
            }
        })
    }

    fun resetPwd(email: String, code: String, pwd: String) {
        showLoading!!.value = true
        model?.resetPwd(email, code, pwd, object :StringNetCallBack<String>() {
            override fun onError(e: String?) {
                showLoading?.value = false
                resetPasswordSuc?.value = false
            }
            override fun response(bean: String?) {
                showLoading?.value = false
                val result = GsonUtils.fromLocalJson(bean, OuterBaseResult::class.java)
                // As in sendEmailCode, the success flag is posted either way, and false on a
                // network error.
                resetPasswordSuc?.value = result.isSuccess
                if (!result.isSuccess) ToastUtil.show(result.message)
            }
        })
    }

    fun register(email: String, password: String, username: String) {
        showLoading!!.value = true
        model?.registerUser(
            email,
            password,
            username,
            object : StringNetCallBack<String>() {
                override fun onError(e: String?) {
                    showLoading?.value = false
                    ToastUtil.show("注册失败")
                }
                override fun response(bean: String?) {
                    val res = GsonUtils.fromLocalJson(bean, LoginUnifyRes::class.java)
                    showLoading?.value = false

                    // registerSuc is only ever set to true; a failed registration shows a toast
                    // and leaves the LiveData untouched.
                    if (res.isSuccess) {
                        registerSuc?.value = true
                    } else {
                        ToastUtil.show(res.message)
                    }
                }
            })
    }
}

/*
 * Confirmation screen for a scan-login request. initView reads the key and app name from the
 * intent and shows a title built from the app name. The user then either cancels, which reports
 * the key through LoginWxUtil and closes the screen, or confirms, which passes the key to
 * QrcodeLogin. TCAgent page tracking starts in onResume and ends in onPause.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.loginwx

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.example.chatmoudle.R
import com.example.chatmoudle.databinding.ActivityLoginWxBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.LoginWxUtil
import com.tendcloud.tenddata.TCAgent

/**
 * 扫码登录
 */
class LoginWithWXActivity : BaseActivity<ActivityLoginWxBinding, BaseViewModelInter<*>>() {
    private val TAG = LoginWithWXActivity::class.java.simpleName
    private var key: String? = null
    private var appname: String? = null
    private val KEY = "key"
    private val APPNAME = "appname"

    //2是取消    1:登录
    private var flagClick = 0
    private val flag = true

    /**
     * start is an instance method, so a caller needs an instance; the extra names must stay equal
     * to KEY and APPNAME. NEW_TASK lets a non-activity context launch it.
     */
    fun start(context: Context, key: String?, appName: String?) {
        val intent = Intent(context, LoginWithWXActivity::class.java)
        intent.putExtra("key", key)
        intent.putExtra("appname", appName)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }


    override fun initView() {
        viewDataBinding.ac = this
        key = intent.getStringExtra(KEY)
        appname = intent.getStringExtra(APPNAME)
        // For example, appname "Foo" gives "Foo登录确认", while a null or empty appname gives
        // "Web平台登录确认".
        val title = String.format(
            "%s登录确认",
            if (TextUtils.isEmpty(appname)) "Web平台" else appname
        )
        viewDataBinding.checkLoginTitle.text=title
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_login_wx
    }


    fun cancel() {
        flagClick = 2
        LoginWxUtil.loginCancelUnify(key)
        finish()
    }


    fun onLogin() {
        flagClick = 1
        // Unlike cancel, the activity is not finished here.
        LoginWxUtil.QrcodeLogin(this, key)
    }


    override fun onPause() {
        super.onPause()
        TCAgent.onPageEnd(this, TAG)
    }

    override fun onResume() {
        super.onResume()
        TCAgent.onPageStart(this, TAG)
    }

    /**
     * No view model is supplied for this screen.
     */
    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

}

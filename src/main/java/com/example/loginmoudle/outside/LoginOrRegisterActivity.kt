/*
 * The entry screen, reached through its ARouter path, sends both the login and register actions to
 * CheckEmailActivity and tells them apart only by mode, 2 for login and 1 for register. The
 * LoginViewModel is obtained through ViewModelProviders, tied to this activity. Tapping the logo
 * opens ShowDebugEnviromentListener's environment picker. After a choice, that listener calls
 * showDebugStr back to reveal and refresh the environment label.
 */
package com.example.loginmoudle.outside

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.example.loginmoudle.R
import com.example.loginmoudle.databinding.ActivityLoginOrRegisterBinding
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.EnvironmentUtils

@Route(path = RouterActivityBasePath.Login.PAGER_LOGIN_OR_REGISTER)
class LoginOrRegisterActivity : BaseActivity<ActivityLoginOrRegisterBinding, LoginViewModel>() {

    override fun initView() {
        showDebugEnviroment()
    }


    override fun getViewModel(): LoginViewModel {
        return ViewModelProviders.of(this).get(LoginViewModel::class.java)
    }

    override fun getLayoutId(): Int {
            return R.layout.activity_login_or_register;
    }



    fun loginClick(view: View) {
        CheckEmailActivity.start(this, 2)
    }

    fun registerClick(view: View) {
        CheckEmailActivity.start(this, 1)
    }

    private fun showDebugEnviroment() {
        // 点击 logo 打开隐藏的环境切换
        viewDataBinding.loginLogo.setOnClickListener(ShowDebugEnviromentListener(this))
    }

    /**
     * This is public so that ShowDebugEnviromentListener can call it. The ?. calls skip the update
     * when the binding or the view is null.
     */
    fun showDebugStr() {
        viewDataBinding?.debugEnvironmentTv?.visibility = View.VISIBLE
        val str = "点击切换环境  当前为： " + EnvironmentUtils.getEnvStr(this)
        viewDataBinding?.debugEnvironmentTv?.text = str
    }
}

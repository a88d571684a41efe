/*
 * Builds the gesture-pattern screen, whose behavior depends on the TYPE extra from the launching
 * intent. initView reads that extra into touchType, resets the gesture view, and for the check and
 * change modes swaps the title bar for the user's real name. When the gesture view reports a
 * verification, the callback picks its action from touchType alone. That action clears or sets the
 * stored gesture flag, relaunches this screen in lock mode, or routes to login or main, and then
 * closes the screen.
 */
package com.example.minemoudle.hand

import com.alibaba.android.arouter.facade.annotation.Route
import com.zenrelio.wisdomchat.base.adapter.router.RouterActivityBasePath
import android.text.TextUtils
import android.view.View
import com.zenrelio.wisdomchat.base.adapter.sp.GestureSp
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.ToastUtil
import com.zenrelio.wisdomchat.base.adapter.viewModel.BaseViewModelInter
import com.zenrelio.wisdomchat.base.adapter.widget.ChaosGestureView
import com.example.messagemoudle.base.BaseActivity
import com.example.messagemoudle.utils.IntentUtils
import com.example.minemoudle.R
import com.example.minemoudle.databinding.MineHandTouchActivityBinding

@Route(path = RouterActivityBasePath.Mine.PAGE_MINE_HAND_TOUCH)
class HandTouchActivity : BaseActivity<MineHandTouchActivityBinding,BaseViewModelInter<*>>(),
    ChaosGestureView.GestureCallBack {
    /**
     * Starts empty and is filled in initView; the callback later compares against it, so a value
     * that matches none of the four constants makes the callback do nothing and leaves the screen
     * open.
     */
    var touchType: String? = ""
    override fun initView() {
        viewDataBinding!!.titleBar.setTitle("设置手势密码")
        viewDataBinding!!.settingPatternPswGesture.clearCache()
        // The callback is registered before touchType is read; the gesture view only reports back
        // after user input, so the read in the next line has happened by then.
        viewDataBinding!!.settingPatternPswGesture.setGestureCallBack(this)
        touchType = intent.getStringExtra(IntentUtils.TYPE)
        if (touchType == IntentUtils.HAND_UNLOCK) {
            viewDataBinding!!.settingPatternPswGesture.clearCacheLogin()
        } else if(touchType == IntentUtils.HAND_CHECK || touchType == IntentUtils.HAND_CHANGE){
            viewDataBinding!!.settingPatternPswGesture.clearCacheLogin()
            viewDataBinding!!.titleBar.visibility = View.GONE
            viewDataBinding!!.closePatternUserName.visibility = View.VISIBLE
            viewDataBinding!!.closePatternUserName.text =  UserSp.getInstance().realName
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mine_hand_touch_activity
    }

    override fun getViewModel(): BaseViewModelInter<*>? {
        return null
    }

    /**
     * stateFlag, data and success are not read here; each branch acts only on touchType.
     */
    override fun gestureVerifySuccessListener(
        stateFlag: Int,
        data: List<ChaosGestureView.GestureBean?>?,
        success: Boolean
    ) {
        // Unlock turns the stored gesture flag off and clears the view's cached pattern.
        if (touchType == IntentUtils.HAND_UNLOCK) {
            GestureSp.getInstance().putGestureFlag(false)
            viewDataBinding!!.settingPatternPswGesture.clearCache()
            ToastUtil.show("清空手势密码成功")
            finish()
        } else if(touchType== IntentUtils.HAND_LOCK){
            GestureSp.getInstance().putGestureFlag(true)
            finish()
        }else if ( touchType== IntentUtils.HAND_CHANGE) {
            ToastUtil.show("验证手势密码成功,请重新设置")
            IntentUtils.getInstance().toActivity(this, HandTouchActivity::class.java, IntentUtils.HAND_LOCK)
            finish()
        } else if(touchType== IntentUtils.HAND_CHECK) {
            val userSp = UserSp.getInstance()
            // An empty stored user name sends the user to the login route; otherwise they go
            // straight to the main route.
            if (TextUtils.isEmpty(userSp.userName)) {
                IntentUtils.getInstance().toPathActivity("/login/LoginOrRegister")
            } else {
                IntentUtils.getInstance().toPathActivity("/main/Main")
            }
            finish()
        }
    }
}

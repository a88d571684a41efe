/*
 * Supplies the profile screen's data from two sources. bindPersonData builds a bean synchronously
 * from fields stored in UserSp. getPersonData requests fresh user info over the network and passes
 * the raw string response to the caller's callback.
 */
package com.example.minemoudle.mine

import com.zenrelio.wisdomchat.base.adapter.callBack.StringNetCallBack
import com.zenrelio.wisdomchat.base.adapter.model.BaseModel
import com.zenrelio.wisdomchat.base.adapter.net.ApiServiceManager
import com.zenrelio.wisdomchat.base.adapter.net.NetHelper
import com.zenrelio.wisdomchat.base.adapter.sp.UserSp
import com.zenrelio.wisdomchat.base.adapter.utlis.CommonUtil
import com.zenrelio.wisdomchat.base.adapter.utlis.UIUtil
import com.example.minemoudle.mine.entity.MineMessageBean

class MineModel<T> : BaseModel<T>() {
    fun bindPersonData(): MineMessageBean {
        val bean = MineMessageBean()
        bean.email = UserSp.getInstance().email
        bean.name = UserSp.getInstance().realName
        // When CommonUtil.isOutside() is true, the user name replaces the real name set just
        // above.
        if (CommonUtil.isOutside()) {
            bean.name = UserSp.getInstance().userName
        }
        bean.departmentName = UserSp.getInstance().organization
        bean.company = UserSp.getInstance().company
        // The avatar is derived from the stored numId rather than read as a stored image.
        bean.headImg = UIUtil.getHeadIconByNumId(UserSp.getInstance().numId)
        return bean
    }

    fun getPersonData(simpleCallBack: StringNetCallBack<*>?) {
        val url = ApiServiceManager.getNewUserInfo()
        // The cast is unchecked; type arguments are erased at runtime, so it passes for any
        // StringNetCallBack, and a null callback is passed on as null.
        NetHelper.getInstance().commonGet(url, simpleCallBack as StringNetCallBack<String?>?)
    }
}

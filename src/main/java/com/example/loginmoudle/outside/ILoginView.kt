package com.example.loginmoudle.outside

import com.zenrelio.wisdomchat.base.adapter.view.IBaseView

/**
 * 外网登录、注册、重置密码界面，结果经 LiveData 回传，界面无需额外方法
 */
interface ILoginView : IBaseView

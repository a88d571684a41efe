package com.example.minemoudle.suggest

import com.example.minemoudle.question.ComplaintsActivity

/**
 * 意见反馈：沿用 ComplaintsActivity 的填写、选图与发邮件（我的页菜单经隐式 intent 打开）
 */
class SuggestActivity : ComplaintsActivity()

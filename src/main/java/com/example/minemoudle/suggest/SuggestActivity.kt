package com.example.minemoudle.suggest

import com.example.minemoudle.question.ComplaintsActivity

/**
 * 意见反馈：沿用投诉页的填写与提交（我的页菜单经隐式 intent 打开）
 */
class SuggestActivity : ComplaintsActivity()

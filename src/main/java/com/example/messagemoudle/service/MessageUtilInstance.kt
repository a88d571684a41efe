package com.example.messagemoudle.service

import com.example.messagemoudle.MessageUtil

/**
 * 消息拉取工具的单例
 */
internal fun MessageUtilInstance(): MessageUtil = MessageUtil.getInstance()

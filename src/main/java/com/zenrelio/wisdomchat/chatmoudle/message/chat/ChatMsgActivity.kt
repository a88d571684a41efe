package com.zenrelio.wisdomchat.chatmoudle.message.chat

/**
 * 同步间隔
 */
private const val SYNC_INTERVAL = 5000L

/**
 * 在线状态同步间隔
 */
private const val SYNC_Online_INTERVAL = 5000L

/**
 * 发送已读同步的间隔
 */
private const val SEND_READ_SYNC_INTERVAL = 1000L

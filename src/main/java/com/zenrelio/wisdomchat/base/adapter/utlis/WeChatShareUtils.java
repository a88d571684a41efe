package com.zenrelio.wisdomchat.base.adapter.utlis;

/**
 * @describe：分享到微信的工具类
 */
public class WeChatShareUtils {
}

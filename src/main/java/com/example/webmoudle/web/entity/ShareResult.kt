package com.example.webmoudle.web.entity

/**
 * 分享的目标：targetType 为 group 或 user
 */
class ShareResult {
    var targetId: String? = null
    var targetType: String? = null
}

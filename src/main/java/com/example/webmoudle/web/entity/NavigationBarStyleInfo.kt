package com.example.webmoudle.web.entity

/**
 * 导航栏样式，空值的项保持不变
 */
class NavigationBarStyleInfo {
    var navigationBarTitleText: String? = null
    var navigationBarTextStyle: String? = null
    var navigationBarBackgroundColor: String? = null
}

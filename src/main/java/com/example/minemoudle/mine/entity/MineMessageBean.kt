package com.example.minemoudle.mine.entity

/**
 * 我的页面头部：头像、姓名、邮箱、公司、部门
 */
class MineMessageBean {
    var headImg: String? = null
    var name: String? = null
    var email: String? = null
    var company: String? = null
    var departmentName: String? = null
}

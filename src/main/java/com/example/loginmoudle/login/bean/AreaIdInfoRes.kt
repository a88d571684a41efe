package com.example.loginmoudle.login.bean

/**
 * IM 区号查询结果，code 为 0 时 data 即区号
 */
class AreaIdInfoRes {
    var code: Int = -1
    var msg: String? = null
    var data: Int = 0
}

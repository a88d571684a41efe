package com.example.webmoudle.web.entity

/**
 * 小应用上传文件的参数；filePath 为 chooseImage 返回的地址
 */
class UploadFileParams {
    var url: String? = null
    var name: String? = null
    var filePath: String? = null
    var formData: Map<String, Any>? = null
    var header: Map<String, String>? = null
}

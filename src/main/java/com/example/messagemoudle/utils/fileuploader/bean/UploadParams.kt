package com.example.messagemoudle.utils.fileuploader.bean

/**
 * 上传参数
 * @param isCloudFile 是否为云盘上传（出现在云盘上传列表里，type = 1），聊天文件为 false
 * @param cloudPath 云盘目标路径
 * @param groupId 群云盘时的群 id
 */
data class UploadParams(val isCloudFile: Boolean, val cloudPath: String?, val groupId: String?)

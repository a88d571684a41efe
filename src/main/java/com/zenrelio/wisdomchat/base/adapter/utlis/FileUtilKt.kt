/*
 * Wraps Kotlin File extensions to get a file's base name, its extension, or a path's last segment.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis

import java.io.File

/**
 * kt 语法特性写法，文件工具类
 */
class FileUtilKt {
    companion object {
        /**
         * A null file gives null; "a.tar.gz" gives "a.tar".
         */
        fun getFileName(file: File?): String? = file?.nameWithoutExtension

        fun getFileExtenName(path: String?): String = File(path).name

        fun getFileType(file: File?): String? = file?.extension

        fun getFileUrlSize():Long{
            return 0;
        }
    }
}

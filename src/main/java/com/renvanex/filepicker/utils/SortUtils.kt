/*
 * Sorts file entries in place, folders first, then by uppercased base name.
 */
package com.renvanex.filepicker.utils

class SortUtils {
    companion object {

        // 根据是否是文件夹和文件的名字对列表进行排序
        fun sortList(list: ArrayList<FileBean>) {
            list.sortWith(compareBy({ !it.isDir }, { it.file.nameWithoutExtension.toUpperCase() }))
        }
    }
}

package com.renvanex.filepicker.utils

import java.io.File

/**
 * One entry of the file picker's list: the file and whether it is a folder.
 */
data class FileBean(val file: File, val isDir: Boolean = file.isDirectory)

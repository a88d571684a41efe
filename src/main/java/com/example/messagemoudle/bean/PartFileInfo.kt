/*
 * Describes one numbered part of a file. Only index is in the constructor, so data-class equality
 * uses index alone, and toString renders the object as JSON through Gson.
 */
package com.example.messagemoudle.bean

import com.google.gson.Gson
import java.io.File
import kotlin.properties.Delegates

data class PartFileInfo(val index: Int) {

    lateinit var key: String

    lateinit var file: File

    var fileOffset: Long by Delegates.notNull()

    var partNumber: Int by Delegates.notNull()

    var bytesForPart: Long by Delegates.notNull()

    var isLast: Boolean by Delegates.notNull()

    override fun toString(): String {
        return Gson().toJson(this)
    }
}

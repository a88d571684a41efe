/*
 * Parses a color string with Android's Color.parseColor and returns 0 instead of crashing when the
 * string is rejected.
 */
package com.example.webmoudle.web.utils

import android.graphics.Color

class ColorParseUtils {
    companion object {
        /**
         * 为避免APP因为颜色字符串格式错，出现崩溃问题，使用本方法进行安全的转换，如异常，默认返回空值
         */
        fun safeParse(colorStr: String): Int {
            // 0 is fully transparent black, so a failed parse looks the same as parsing
            // "#00000000".
            var color = 0
            try {
                color = Color.parseColor(colorStr)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
            return color
        }
    }
}

/*
 * Extracts query parameters from a URL string after trimming and lowercasing it, mainly to read
 * the appid value.
 */
package com.example.messagemoudle.utils.qmuiutils.utils

class UrlUtils {

    companion object {

        fun TruncateUrlPage(strURL: String): String? {
            var strPage: String? = null
            val strURLData = strURL.trim { it <= ' ' }.toLowerCase()
            val arrySplit = strURLData.split("[?]".toRegex()).toTypedArray()
            if (strURLData.length > 1) {
                if (arrySplit.size > 1) {
                    // Only the last '?' segment is kept, e.g. "a?b?x=1" gives "x=1"; with no '?'
                    // or nothing after it, the result is null.
                    for (i in 1 until arrySplit.size) {
                        strPage = arrySplit[i]
                    }
                }
            }
            return strPage
        }

        fun urlSplit(URL: String): Map<String, String> {
            var query: String? = null
            val params: MutableMap<String, String> = HashMap()
            query = TruncateUrlPage(URL) ?:return params
            val splits = query.split("[&]".toRegex()).toTypedArray()
            for (split in splits) {
                // "k=v" maps k to v, "k" maps k to "", "k=a=b" keeps only a, and a repeated key
                // keeps its last value.
                val pair = split.split("[=]".toRegex()).toTypedArray()
                if (pair.size > 1)
                    params[pair[0]] = pair[1]
                else if (pair[0] != "")
                    params[pair[0]] = ""
            }
            return params
        }

        /**
         * <p>
         * 功能描述：获取 url 参数中的 appid
         * </p>
         *
         * @return String
         */
        fun getAppletId(url: String): String {
            // Because the URL was lowercased, "AppId=WX1" is found as appid and returns "wx1".
            val urlParam = urlSplit(url)
            return urlParam["appid"] ?: ""

        }
    }

}

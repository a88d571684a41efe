/*
 * Compares hosts by their last two labels and extracts a dotted domain suffix from a URL.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis

import android.net.Uri
import android.text.TextUtils

class UrlCheckUtils {
    companion object {
        fun isWhiteUrl(urlHost: String, urlCheck: String): Boolean {
            val parts = urlHost.split(".")
            val partsCheck = urlCheck.split(".")
            // urlCheck must have exactly two labels matching the host's last two.
            // "img.example.com" with "example.com" is true, and "example.com" with "a.example.com"
            // is false.
            return !(partsCheck.size != 2 || parts.size < 2) && partsCheck[1] == parts[parts.size - 1] &&
                    partsCheck[0] == parts[parts.size - 2]
        }

        /**
         * Returns "" for null or empty input, a non-http prefix, a missing host, a host without a
         * dot, or a parse exception.
         */
        fun getDomain(url: String?): String {
            var url = url
            var result = ""
            if (!TextUtils.isEmpty(url)) {
                url = url!!
                if (url.startsWith("http") || url.startsWith("https")) {
                    try {
                        var host = Uri.parse(url).host
                        if (!TextUtils.isEmpty(host)) {
                            host = host!!
                            if (host.contains(".")) {
                                // With one dot the whole host gets a leading dot: "example.com"
                                // gives ".example.com". Otherwise the host is cut at its first
                                // dot: "a.b.example.com" gives ".b.example.com".
                                result = if (host.indexOf(".") == host.lastIndexOf(".")) ".$host"
                                else host.substring(host.indexOf("."), host.length)
                            }
                        }
                    } catch (e: Exception) {
                    }

                }
            }
            return result
        }
    }
}

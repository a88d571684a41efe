/*
 * Request holder carrying one optional pid, which starts as null.
 */
package com.example.webmoudle.web.entity

class GetAppInfoParam {
    var pid: String? = null
}

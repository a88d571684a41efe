package com.example.webmoudle.web.config

/**
 * Declares no members, so implementers have nothing to provide.
 */
interface WebJsInterfaceCallback {
}

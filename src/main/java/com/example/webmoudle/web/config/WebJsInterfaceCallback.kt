package com.example.webmoudle.web.config

/**
 * The JavaScript bridges of the web pages. onJsFunctionCalled does nothing unless an
 * implementer overrides it, so implementers have nothing they must provide.
 */
interface WebJsInterfaceCallback {
    fun onJsFunctionCalled(tag: String?) {}
}

/*
 * Empty class holding only an empty companion object.
 */
package com.example.messagemoudle.service

class CloudFileHelper {
    companion object
}

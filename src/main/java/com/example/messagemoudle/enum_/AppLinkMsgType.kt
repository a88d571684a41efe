/*
 * Enum of app link message types, currently holding only a card type.
 */
package com.example.messagemoudle.enum_

enum class AppLinkMsgType {
    Card
}

/*
 * Declares an empty class with no members, supertype or behavior.
 */
package com.zenrelio.wisdomchat.chatmoudle.message.searchdetail.adapter

class SearchDetailAdapter

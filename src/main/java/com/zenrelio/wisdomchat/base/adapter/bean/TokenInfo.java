/*
 * Declares an empty class with no fields or methods.
 */
package com.zenrelio.wisdomchat.base.adapter.bean;

public class TokenInfo {
}

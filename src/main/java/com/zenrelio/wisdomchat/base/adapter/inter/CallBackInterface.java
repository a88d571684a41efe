/*
 * Empty interface with no methods, usable only as a type.
 */
package com.zenrelio.wisdomchat.base.adapter.inter;

public interface CallBackInterface {
}

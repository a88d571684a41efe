/*
 * An empty class with no fields; its type is the whole signal.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class LoadIMListEvent {
}

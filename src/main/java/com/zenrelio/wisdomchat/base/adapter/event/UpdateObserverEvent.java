/*
 * Declares an empty public class; only an instance's type distinguishes it.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class UpdateObserverEvent {
}

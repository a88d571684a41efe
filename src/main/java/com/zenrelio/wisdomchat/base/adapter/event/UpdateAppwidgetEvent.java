/*
 * Declares a class with only an empty no-arg constructor, so an instance carries only its type.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class UpdateAppwidgetEvent {

    public UpdateAppwidgetEvent() {
    }
}

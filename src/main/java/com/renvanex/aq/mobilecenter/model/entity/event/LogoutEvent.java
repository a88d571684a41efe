/*
 * Holds no fields, so an instance conveys nothing beyond its own type.
 */
package com.renvanex.aq.mobilecenter.model.entity.event;

public class LogoutEvent {
    public LogoutEvent() {

    }
}

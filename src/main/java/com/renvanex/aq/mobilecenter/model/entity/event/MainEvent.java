package com.renvanex.aq.mobilecenter.model.entity.event;

/**
 * Asks the main screen for an action, such as "main_scan_login".
 */
public class MainEvent {
    private String type;

    public MainEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

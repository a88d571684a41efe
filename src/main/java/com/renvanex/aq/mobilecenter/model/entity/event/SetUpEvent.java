package com.renvanex.aq.mobilecenter.model.entity.event;

/**
 * The lock setting (gesture or fingerprint) was turned on or off.
 */
public class SetUpEvent {
    private boolean setup;

    public SetUpEvent(boolean setup) {
        this.setup = setup;
    }

    public boolean isSetup() {
        return setup;
    }
}

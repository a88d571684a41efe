/*
 * Holds one boolean flag that starts as true.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class UpdateMainAppEvent {

    /**
     * Because of this initializer, an event made with the no-arg constructor reports true until
     * setIsUpdate(false) is called.
     */
    private boolean bIsUpdate = true;

    public UpdateMainAppEvent(){

    }

    public boolean bIsUpdate() {
        return bIsUpdate;
    }

    public void setIsUpdate(boolean isUpdate) {
        bIsUpdate = isUpdate;
    }

    @Override
    public String toString() {
        return "UpdateMainAppEvent{" +
                "bIsUpdate=" + bIsUpdate +
                '}';
    }
}

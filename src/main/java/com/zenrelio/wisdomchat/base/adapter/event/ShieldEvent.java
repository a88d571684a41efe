/*
 * Wraps a single boolean block flag, set by the constructor and changeable through setBlock.
 */
package com.zenrelio.wisdomchat.base.adapter.event;

public class ShieldEvent {
    private boolean isBlock;
    public ShieldEvent(boolean isBlock) {
        this.isBlock = isBlock;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }
}

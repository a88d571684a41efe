/*
 * Holds one boolean block flag, set by the constructor and replaceable through setBlock.
 */
package chat.rocket.android.event;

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

// Flywheel stand-in.
package dev.engine_room.flywheel.lib.instance;

public class TransformedInstance {
    public boolean visible;

    /**
     * Returns the instance itself; Flywheel's handle() gives a separate InstanceHandle.
     */
    public TransformedInstance handle() {
        return this;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

// Stand-in for Forge 1.12.2 (not Forge's code): an event with its cancel flag.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    // Cancelable when the class or one of its superclasses carries @Cancelable.
    public boolean isCancelable() {
        for (Class<?> c = getClass(); c != Event.class; c = c.getSuperclass()) {
            if (c.isAnnotationPresent(Cancelable.class)) {
                return true;
            }
        }
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) {
            throw new UnsupportedOperationException("Attempted to cancel an uncancelable event " + getClass().getName());
        }
        canceled = cancel;
    }
}

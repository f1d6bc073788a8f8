package com.soltevo.dfm.core.event.multicast;

/**
 * Listener interface for classes wishing to be notified of particular multicast
 * event instances by a {@link MulticastEventManager}.
 *
 * @param <T>
 */
public interface MulticastEventListener<T extends MulticastEvent> {
    /**
     * Called when an event instance matching the relevant criteria is fired.
     *
     * @see {@link MulticastEventManager#register(Class, MulticastEventListener, MulticastEventQualifier...)}
     * for the criteria.
     * @param event
     */
    void onEvent(T event);
}

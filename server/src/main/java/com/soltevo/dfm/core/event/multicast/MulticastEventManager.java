package com.soltevo.dfm.core.event.multicast;

import com.soltevo.dfm.core.event.ObserverRegistry;

/**
 * Interface for a classes that are able to provide listener registration
 * and the concurrent and asynchronous firing of multicast events.
 */
public interface MulticastEventManager extends ObserverRegistry {
    // ================================================================================
    // Register

    /**
     * Convenience method to register a multicast event listener for all types of
     * multicast events and for all qualified event instances. A necessity to
     * wish to perform such a <b>wildcard</b> registration seems very unlikely.
     * Call this with care!
     *
     * @param listener
     * @param qualifiers
     */
    void register(MulticastEventListener<?> listener, MulticastEventQualifier... qualifiers);

    /**
     * Registers a multicast event listener for any event instance matching the
     * criteria as defined by the event type and event instance qualifiers.
     *
     * @param eventClass event class type to match; fired events that either identical
     * to this type or internal instances of this class qualify for registration
     * @param listener
     * @param qualifiers event instance qualifiers; if none are used, all event instances
     * match the criteria
     * @param <T>
     */
    <T extends MulticastEvent> void register(Class<T> eventClass,
            MulticastEventListener<? super T> listener, MulticastEventQualifier... qualifiers);

    // ================================================================================
    // Unregister

    /**
     * Convenience method to unregister all instances of the particular listener.
     * @param listener
     */
    void unregister(MulticastEventListener<?> listener);

    /**
     * Unregisters the specified listener matching the specified criteria.
     *
     * @param eventClass
     * @param listener
     * @param <T>
     * @see #register(Class, MulticastEventListener, MulticastEventQualifier...)
     */
    <T extends MulticastEvent> void unregister(Class<T> eventClass, MulticastEventListener<? super T> listener);

    // ================================================================================
    // Fire an event

    /**
     * Fire an event instance. Listeners are notified asynchronously.
     *
     * @param event
     * @param qualifiers
     * @param <T>
     */
    <T extends MulticastEvent> void fire(T event, MulticastEventQualifier... qualifiers);

    /**
     * Fire an event instance. Listeners are notified asynchronously and after
     * a database transaction commits successfully.
     *
     * @param event
     * @param qualifiers
     * @param <T>
     */
    <T extends MulticastEvent> void fireOnCommit(T event, MulticastEventQualifier... qualifiers);
}

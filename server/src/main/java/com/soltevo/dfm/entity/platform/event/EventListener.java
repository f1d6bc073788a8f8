package com.soltevo.dfm.entity.platform.event;

import java.util.Collection;

/**
 * Provides methods to act on events of interest.
 */
public interface EventListener
{
    /**
     * Called when an open event is created.
     * @param events The events to process. 
     */
    void onEventCreate( final Collection<Event> events );

    /**
     * Called when an open event is acknowledged.
     * @param event The events to process. 
     */
    void onEventAcknowledge( final Collection<Event> event );

    /**
     * Called when an open event is resolved.
     * @param event The events to process. 
     */
    void onEventResolve( final Collection<Event> event );

    /**
     * Called when an open event is obsolesced.
     * @param event The events to process. 
     */
    void onEventObsolete( final Collection<Event> event );
}

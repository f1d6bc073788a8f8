/*
 * Multicast notification carrying just the ID of an event whose status changed; only this package
 * can create one.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.core.event.multicast.MulticastEvent;

public class EventStatusChangedEvent
    implements MulticastEvent
{
    private Long eventID;

    EventStatusChangedEvent( final Long eventID )
    {
        this.eventID = eventID;
    }

    public Long getEventID()
    {
        return eventID;
    }

}

/*
 * Multicast notification carrying just the ID of an inserted event; only this package can create
 * one.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.core.event.multicast.MulticastEvent;

public class EventInsertedEvent
    implements MulticastEvent
{
    private Long eventID;

    EventInsertedEvent( final Long eventID )
    {
        this.eventID = eventID;
    }

    public Long getEventID()
    {
        return eventID;
    }

}

/*
 * A domain object DTO that pairs an event name with an event severity. Both values start out null
 * and are set and read through plain accessors, with no check between them.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class ObsoleteCauseEventDto extends DomainObjectDto {
    
    /**
     * The lowercase "s" in eventseverity carries over into the accessor names, so any code that
     * refers to this property by name must use the same spelling.
     */
    private EventSeverity eventseverity;
    private String eventName;
    
    /**
     * Default (empty argument) constructor.
     */
    public ObsoleteCauseEventDto() {
    
    }
    
    public void setEventseverity(EventSeverity eventseverity) {
        this.eventseverity = eventseverity;
    }
    
    public EventSeverity getEventseverity() {
        return eventseverity;
    }
    
    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
    
    public String getEventName() {
        return eventName;
    }
}

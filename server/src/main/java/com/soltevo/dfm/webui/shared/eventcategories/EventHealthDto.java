/*
 * Carries one event's health data for the web UI: severity, a source given as a reference DTO plus
 * its full name and resource type, the event type category, a value, a timestamp and a triggered
 * duration. It extends DomainObjectDto, and EventHealthDto_ lists field names for this class. The
 * fields are read and written through plain getter and setter pairs. Only timestamp is copied on
 * the way in and on the way out, because Date is mutable. The other object fields are shared with
 * the caller.
 */
package com.soltevo.dfm.webui.shared.eventcategories;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.platform.event.EventTypeCategoryEnum;
import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.event.EventSeverity;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;

import java.util.Date;

@Dto
public class EventHealthDto extends DomainObjectDto {

    private EventSeverity severity;

    private String sourceFullName;
    
    /**
     * Holds a reference DTO, while sourceFullName and sourceResourceType keep its display name and
     * kind alongside it.
     */
    private DomainObjectReferenceDto source;
    
    /**
     * This is boxed, so null means that no duration was set; the unit is not fixed by this class.
     */
    private Long triggeredDuration;
    
    private Date timestamp;

    private EventTypeValueDto value;

    private EventTypeCategoryEnum eventTypeCategory;
    
    private ResourceType sourceResourceType;

    public String getSourceFullName() {
        return sourceFullName;
    }

    public void setSourceFullName(String sourceFullName) {
        this.sourceFullName = sourceFullName;
    }
    
    public EventSeverity getSeverity() {
        return severity;
    }
    
    public void setSeverity(EventSeverity severity) {
        this.severity = severity;
    }

    public DomainObjectReferenceDto getSource() {
        return source;
    }

    public void setSource(DomainObjectReferenceDto source) {
        this.source = source;
    }

    public void setEventTypeCategory(EventTypeCategoryEnum eventTypeCategory) {
        this.eventTypeCategory = eventTypeCategory;
    }

    public EventTypeCategoryEnum getEventTypeCategory() {
        return eventTypeCategory;
    }
    
    /**
     * @return the triggered duration
     */
    public Long getTriggeredDuration() {
        return triggeredDuration;
    }
    
    /**
     * @param timeTriggeredDuration the triggered duration to set
     */
    public void setTriggeredDuration(Long timeTriggeredDuration) {
        this.triggeredDuration = timeTriggeredDuration;
    }
    
    /**
     * @return the timestamp
     */
    public Date getTimestamp() {
        // Returns a new Date, so a caller that changes the result cannot alter the stored time;
        // null stays null.
        return this.timestamp != null ? new Date(this.timestamp.getTime()) : null;
    }

    /**
     * @param timestamp the timestamp to set
     */
    public void setTimestamp(Date timestamp) {
        // Copies the argument, so later changes to the caller's Date do not reach this DTO.
        this.timestamp = (timestamp != null) ? new Date(timestamp.getTime()) : null;
    }


    /**
     * @return the value
     */
    public EventTypeValueDto getValue() {
        // Unlike timestamp, the value is returned by reference, so changes to it affect this DTO.
        return this.value;
    }

    /**
     * @param value the value to set
     */
    public void setValue(EventTypeValueDto value) {
        this.value = value;
    }
        
    public ResourceType getSourceResourceType() {
		return sourceResourceType;
	}
	public void setSourceResourceType(ResourceType sourceResourceType) {
		this.sourceResourceType = sourceResourceType;
	}

}

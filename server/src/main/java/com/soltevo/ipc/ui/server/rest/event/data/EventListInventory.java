/*
 * Wraps one EventDto and exposes it as the flat set of columns an event list row needs. Each
 * getter reads through to the wrapped DTO when it is called, so the object keeps no state beyond
 * that reference and reflects later changes to the DTO. Most columns are passed on unchanged. The
 * source becomes a ResourceObject, the resource type becomes a label through UIEventUtils, and
 * severity and origin are read one level down from nested values.
 */
package com.soltevo.ipc.ui.server.rest.event.data;

import com.soltevo.dfm.webui.shared.dto.event.EventDto;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel;
import com.soltevo.dfm.webui.shared.dto.event.EventState;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.ResourceExportFieldFormatter;
import com.soltevo.ipc.ui.server.rest.events.UIEventUtils;
import com.soltevo.ipc.ui.server.rest.resource.ResourceObject;

import java.util.Date;

@SuppressWarnings("PMD.TooManyMethods")
public class EventListInventory {

    /**
     * Set once in the constructor and never replaced. A null DTO is not checked, so every getter
     * would then throw NullPointerException.
     */
    private final EventDto eventDto;

    public EventListInventory(EventDto eventDto) {
        this.eventDto = eventDto;

    }

    public Date getTriggeredTime() {
        return eventDto.getTimestamp();
    }

    public EventState getEventState() {
        return eventDto.getState();
    }

    public String getEventSeverity() {
        // Reads the severity's value string, so the DTO must carry a non-null severity.
        return eventDto.getSeverity().getSeverityValue();
    }

    public EventImpactLevel getImpactLevel() {
        return eventDto.getImpactLevel();
    }

    public EventImpactArea getImpactArea() {
        return eventDto.getImpactArea();
    }

    public String getEventName() {
        return eventDto.getName();
    }

    public Long getId() {
        return eventDto.getId();
    }

    /**
     * Attaches the named export formatter class to this column for grid export.
     */
    @GridExportFormatter(formatterClass = ResourceExportFieldFormatter.class)
    public ResourceObject getSource() {
        // Return null if the source is unresolved
        if (eventDto.getSourceFullName() == null) {
            return null;
        }
        // Pairs the source's object id with the full name. Only the name is checked above, so
        // whenever a name is present the DTO's source object must also be non-null.
        return new ResourceObject(eventDto.getSource().getObjectId(), eventDto.getSourceFullName());
    }

    public String getSourceResourceType() {
        return UIEventUtils.getResourceTypeLabel(eventDto.getSourceResourceType());
    }

    public String getAssignedTo() {
        return eventDto.getAssignedUser();
    }

    public Date getAssignedTime() {
        return eventDto.getAssignedTimestamp();
    }

    public Integer getNotes() {
        return eventDto.getNotesCount();
    }

    public String getAcknowledgedBy() {
        return eventDto.getAcknowledgedBy();
    }

    public Date getAcknowledgedTime() {
        return eventDto.getAcknowledgedTimestamp();
    }

    public String getResolvedBy() {
        return eventDto.getResolvedBy();
    }

    public Date getResolvedTime() {
        return eventDto.getResolvedTimestamp();
    }

    public Date getObsoletedTime() {
        return eventDto.getObsoleteTimestamp();
    }

    public Long getDaysOutstanding() {
        return eventDto.getDaysOutstanding();
    }

    public String getAnnotationName() {
        return eventDto.getAnnotationName();
    }

    public String getEventOrigin() {
        // The origin is read from the DTO's nested value, which must be non-null.
        return eventDto.getValue().getEventOrigin();
    }
}

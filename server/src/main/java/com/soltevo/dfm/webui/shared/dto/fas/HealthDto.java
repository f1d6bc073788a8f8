/*
 * Abstract base class carrying a list of event category details; the list is null until it is set.
 */
package com.soltevo.dfm.webui.shared.dto.fas;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.eventcategories.EventCategoryDetailsDto;

import java.util.List;

@Dto
public abstract class HealthDto implements IsSerializable
{
    private List<EventCategoryDetailsDto> eventCategoryDetails;

    public List<EventCategoryDetailsDto> getEventCategoryDetails() {
        return eventCategoryDetails;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show through the getter.
     */
    public void setEventCategoryDetails(List<EventCategoryDetailsDto> eventCategoryDetails) {
        this.eventCategoryDetails = eventCategoryDetails;
    }

}

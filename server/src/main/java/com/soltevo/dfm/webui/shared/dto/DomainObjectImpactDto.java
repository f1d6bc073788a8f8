/*
 * A GWT-serializable holder for one impact record: an impact level, an impact area and a resource
 * type. It can be filled through the setters or through the chainable with… methods. Each of those
 * methods calls the matching setter and returns the same instance.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactArea;
import com.soltevo.dfm.webui.shared.dto.event.EventImpactLevel;

@Dto
public class DomainObjectImpactDto implements IsSerializable
{
    private EventImpactLevel eventImpactLevel;
    private EventImpactArea eventImpactArea;
    private ResourceType resourceType;

    /**
     * Leaves all three fields null.
     */
    public DomainObjectImpactDto()
    {
        // For serialization
    }

    public DomainObjectImpactDto(String resourceTypeString)
    {
        // ResourceType.fromCanonicalForm parses the resource type from its canonical string form.
        // The level and the area stay null until they are set.
        this.resourceType = ResourceType.fromCanonicalForm(resourceTypeString);
    }

    public EventImpactLevel getEventImpactLevel()
    {
        return eventImpactLevel;
    }

    public void setEventImpactLevel(EventImpactLevel eventImpactLevel)
    {
        this.eventImpactLevel = eventImpactLevel;
    }

    public EventImpactArea getEventImpactArea()
    {
        return eventImpactArea;
    }

    public void setEventImpactArea(EventImpactArea eventImpactArea)
    {
        this.eventImpactArea = eventImpactArea;
    }

    public ResourceType getResourceType()
    {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType)
    {
        this.resourceType = resourceType;
    }

    public DomainObjectImpactDto withEventImpactArea(EventImpactArea eventImpactArea)
    {
        setEventImpactArea(eventImpactArea);
        // Returning this lets calls chain, for example new
        // DomainObjectImpactDto(typeString).withEventImpactArea(area).withEventImpactLevel(level).
        return this;
    }

    public DomainObjectImpactDto withEventImpactLevel(EventImpactLevel eventImpactLevel)
    {
        setEventImpactLevel(eventImpactLevel);
        return this;
    }

    public DomainObjectImpactDto withResourceType(ResourceType resourceType)
    {
        setResourceType(resourceType);
        return this;
    }

}

package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * Base of the transfer objects of the web UI that stand for a domain object: its id (the object id, which the
 * mapped entities give), type name and resource type.
 */
@Dto
public class DomainObjectDto implements IsSerializable, HasUniqueId
{
    private String type;
    private Long objectId;
    private ResourceType resourceType;

    public DomainObjectDto()
    {
    }

    public Long getId()
    {
        return objectId;
    }

    public void setId(Long id)
    {
        this.objectId = id;
    }

    public String getType()
    {
        return type;
    }

    public void setType(String type)
    {
        this.type = type;
    }

    public Long getObjectId()
    {
        return objectId;
    }

    public void setObjectId(Long objectId)
    {
        this.objectId = objectId;
    }

    public ResourceType getResourceType()
    {
        return resourceType;
    }

    public void setResourceType(ResourceType resourceType)
    {
        this.resourceType = resourceType;
    }

    /**
     * The reference (object id and type) of this object.
     */
    public DomainObjectReferenceDto asReference()
    {
        return new DomainObjectReferenceDto(objectId, type);
    }

    // Fluent setters return this object as the caller's subclass type, so calls can be chained; a
    // caller naming a subclass this object is not an instance of gets a ClassCastException.

    @SuppressWarnings("unchecked")
    public <T extends DomainObjectDto> T withId(Long id)
    {
        setId(id);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends DomainObjectDto> T withType(String type)
    {
        setType(type);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends DomainObjectDto> T withObjectId(Long objectId)
    {
        setObjectId(objectId);
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public <T extends DomainObjectDto> T withResourceType(ResourceType resourceType)
    {
        setResourceType(resourceType);
        return (T) this;
    }
}

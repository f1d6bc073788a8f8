package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.nwf.shared.item.HasUniqueId;

/**
 * Transfer object of the web UI; its fields are those of DomainObjectDto_.
 */
@Dto
public class DomainObjectDto implements IsSerializable, HasUniqueId
{
    private Long id;
    private String type;
    private Long objectId;
    private ResourceType resourceType;

    public DomainObjectDto()
    {
    }

    public Long getId()
    {
        return id;
    }

    public void setId(Long id)
    {
        this.id = id;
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
}

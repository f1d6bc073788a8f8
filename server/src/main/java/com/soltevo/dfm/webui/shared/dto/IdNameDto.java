package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * Transfer object of the web UI; its fields are those of IdNameDto_.
 */
@Dto
public class IdNameDto implements IsSerializable
{
    private String name;
    private Long objectId;

    public IdNameDto()
    {
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public Long getObjectId()
    {
        return objectId;
    }

    public void setObjectId(Long objectId)
    {
        this.objectId = objectId;
    }
}

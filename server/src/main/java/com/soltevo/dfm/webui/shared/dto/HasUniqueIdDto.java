/*
 * Serializable transfer object with a string id and a string object id in separate fields, unlike
 * DomainObjectDto, where both accessors share one field.
 */
package com.soltevo.dfm.webui.shared.dto;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.nwf.shared.item.stringid.HasUniqueId;

/**
 * Transfer object of the web UI; its fields are those of HasUniqueIdDto_.
 */
@Dto
public class HasUniqueIdDto implements IsSerializable, HasUniqueId
{
    /**
     * Setting id leaves objectId unchanged, and setting objectId leaves id unchanged.
     */
    private String id;
    private String objectId;

    public HasUniqueIdDto()
    {
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public String getObjectId()
    {
        return objectId;
    }

    public void setObjectId(String objectId)
    {
        this.objectId = objectId;
    }
}

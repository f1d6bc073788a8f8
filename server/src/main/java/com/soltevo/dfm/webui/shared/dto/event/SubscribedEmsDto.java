/*
 * Holds one subscribed message's name, description and status as plain strings; the class has no
 * equals, so instances compare by identity.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

/**
 * Transfer object of the web UI; its fields are those of SubscribedEmsDto_.
 */
@Dto
public class SubscribedEmsDto implements IsSerializable
{
    private String messageName;
    private String description;
    /**
     * Free text; this class enforces no set of allowed status values.
     */
    private String status;

    public SubscribedEmsDto()
    {
    }

    public String getMessageName()
    {
        return messageName;
    }

    public void setMessageName(String messageName)
    {
        this.messageName = messageName;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getStatus()
    {
        return status;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }
}

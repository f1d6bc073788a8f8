/*
 * Carries the inputs of "storage-shelf-get-shelf-info": channel name, node name and shelf id. None
 * is marked @Optional, and the errno list includes EAPIMISSINGARGUMENT, which the bay-list and
 * environment requests do not list. The shelf id is declared with a wider range than their 0 to
 * 99. APIRequest typed with StorageShelfGetShelfInfoResponse links this request to its response.
 * Setters store values unchecked, and with-methods chain on the same instance.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get shelf information.
 *
 */
/** ZAPI method "storage-shelf-get-shelf-info". */
//@formatter:off
@Api("storage-shelf-get-shelf-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageShelfGetShelfInfoRequest implements APIRequest<StorageShelfGetShelfInfoResponse>, Serializable
{
    /*! \brief default serial version id */
    private static final long serialVersionUID = 1L;

    /*! \brief name of a SCSI channel available in "storage-channel-list-info". */
    private String channelName;

    /*! \brief name of the cluster node this API is it being
        directed to */
    private String nodeName;

    /*! \brief the shelf identifier within a SES channel of the shelf
        the information is about */
    private Integer shelfId;

    // Not marked @Optional, yet the setter stores null like any other value.
    @Input("channel-name")
    @Type("string")
    public void setChannelName(String channelName)
    {
        this.channelName = channelName;
    }

    public String getChannelName()
    {
        return this.channelName;
    }

    public StorageShelfGetShelfInfoRequest withChannelName(String channelName)
    {
        this.channelName = channelName;
        return this;
    }
    // Like channel-name, node-name has no @Optional; it is tagged for the "ontap-cluster" family
    // only.
    @Input("node-name")
    @Type("string")
    @Family("ontap-cluster")
    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }

    public String getNodeName()
    {
        return this.nodeName;
    }

    public StorageShelfGetShelfInfoRequest withNodeName(String nodeName)
    {
        this.nodeName = nodeName;
        return this;
    }
    // The declared bound is written as the string "2^24-1". As with the other @Range bounds,
    // nothing here checks it.
    @Input("shelf-id")
    @Type("integer")
    @Range(min = "0", max = "2^24-1")
    public void setShelfId(Integer shelfId)
    {
        this.shelfId = shelfId;
    }

    public Integer getShelfId()
    {
        return this.shelfId;
    }

    public StorageShelfGetShelfInfoRequest withShelfId(Integer shelfId)
    {
        this.shelfId = shelfId;
        return this;
    }

    // Requires all three inputs to match, with null equal only to null. A bay-list or environment
    // request with the same values is never equal, since it fails the instanceof check.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof StorageShelfGetShelfInfoRequest))
        {
            return false;
        }
        StorageShelfGetShelfInfoRequest that = (StorageShelfGetShelfInfoRequest)obj;
        return new EqualsBuilder()
            .append(this.channelName, that.channelName)
            .append(this.nodeName, that.nodeName)
            .append(this.shelfId, that.shelfId).isEquals();
    }

    // Hashes channel name, node name and shelf id in the same order as equals; with all three null
    // the result is 861101.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.channelName).append(this.nodeName).append(this.shelfId).toHashCode();
    }
}
//@formatter:on

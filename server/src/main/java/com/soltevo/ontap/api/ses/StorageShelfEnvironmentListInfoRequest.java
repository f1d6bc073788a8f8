/*
 * Carries the inputs of "storage-shelf-environment-list-info": channel name and shelf id, both
 * @Optional, plus a node name that is not marked optional. Implementing APIRequest typed with
 * StorageShelfEnvironmentListInfoResponse links it to that response. Each setter stores its value
 * unchecked, each with-method returns the same instance, and equals and hashCode cover the three
 * fields.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * API to obtain the values of SES environmental sensors.
 *
 */
/** ZAPI method "storage-shelf-environment-list-info". */
//@formatter:off
@Api("storage-shelf-environment-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECHANNELNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESHELFNOTFOUND"})
public class StorageShelfEnvironmentListInfoRequest implements APIRequest<StorageShelfEnvironmentListInfoResponse>, Serializable
{
    /*! \brief default serial version id */
    private static final long serialVersionUID = 1L;

    /*! \brief name of the SCSI channel */
    private String channelName;

    /*! \brief name of the cluster node this API is it being
        directed to */
    private String nodeName;

    /*! \brief the shelf identifier within a SES channel of the shelf
        the information is about */
    private Integer shelfId;

    // Optional input. The setter stores whatever it is given, null included.
    @Input("channel-name")
    @Type("string")
    @Optional
    public void setChannelName(String channelName)
    {
        this.channelName = channelName;
    }

    public String getChannelName()
    {
        return this.channelName;
    }

    public StorageShelfEnvironmentListInfoRequest withChannelName(String channelName)
    {
        this.channelName = channelName;
        return this;
    }
    // node-name lacks @Optional here, unlike channel-name and shelf-id, but the setter still
    // accepts null. It is tagged only for the "ontap-cluster" family.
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

    public StorageShelfEnvironmentListInfoRequest withNodeName(String nodeName)
    {
        this.nodeName = nodeName;
        return this;
    }
    // The 0 to 99 bound is declared by @Range only; values outside it are stored as given.
    @Input("shelf-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "99")
    public void setShelfId(Integer shelfId)
    {
        this.shelfId = shelfId;
    }

    public Integer getShelfId()
    {
        return this.shelfId;
    }

    // new StorageShelfEnvironmentListInfoRequest().withNodeName(n).withShelfId(4) sets two fields
    // on one object and leaves channelName null.
    public StorageShelfEnvironmentListInfoRequest withShelfId(Integer shelfId)
    {
        this.shelfId = shelfId;
        return this;
    }

    // A StorageShelfBayListInfoRequest holding the same three values is not equal to this request,
    // because it fails the instanceof check below.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof StorageShelfEnvironmentListInfoRequest))
        {
            return false;
        }
        StorageShelfEnvironmentListInfoRequest that = (StorageShelfEnvironmentListInfoRequest)obj;
        return new EqualsBuilder()
            .append(this.channelName, that.channelName)
            .append(this.nodeName, that.nodeName)
            .append(this.shelfId, that.shelfId).isEquals();
    }

    // Hashes the same three fields as the bay-list request does. Both classes therefore give
    // 861101 when all fields are null, even though equals tells them apart.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.channelName).append(this.nodeName).append(this.shelfId).toHashCode();
    }
}
//@formatter:on

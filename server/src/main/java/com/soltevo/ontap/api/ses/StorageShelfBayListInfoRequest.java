/*
 * Carries the inputs of the "storage-shelf-bay-list-info" call: a channel name, a node name and a
 * shelf id, all three marked @Optional. Implementing APIRequest typed with
 * StorageShelfBayListInfoResponse ties this request to that response class, which names this class
 * back. Setters carry the input annotations, with-methods chain on the same instance, and equals
 * and hashCode cover exactly the three fields.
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
 * API to obtain disk bay identifiers and node names associated with each bay in
a shelf
 *
 */
/** ZAPI method "storage-shelf-bay-list-info". */
//@formatter:off
@Api("storage-shelf-bay-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECHANNELNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESHELFNOTFOUND"})
public class StorageShelfBayListInfoRequest implements APIRequest<StorageShelfBayListInfoResponse>, Serializable
{
    /*! \brief default serial version id */
    private static final long serialVersionUID = 1L;

    /*! \brief name of a SCSI channel available in "storage-channel-list-info" */
    private String channelName;

    /*! \brief name of the cluster node this API is it being
        directed to */
    private String nodeName;

    /*! \brief the shelf identifier within a SES channel of the shelf
        the information is about */
    private Integer shelfId;

    // Optional input. Left unset it stays null, and equals and hashCode handle that like any other
    // value.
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

    public StorageShelfBayListInfoRequest withChannelName(String channelName)
    {
        this.channelName = channelName;
        return this;
    }
    // node-name is @Optional here, unlike in the environment-list and get-shelf-info requests. It
    // is tagged only for "ontap-cluster" although the class lists three families.
    @Input("node-name")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }

    public String getNodeName()
    {
        return this.nodeName;
    }

    public StorageShelfBayListInfoRequest withNodeName(String nodeName)
    {
        this.nodeName = nodeName;
        return this;
    }
    // The setter stores any Integer; the 0 to 99 bound exists only as the @Range annotation.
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

    // Returns this, so withChannelName(c).withShelfId(2) sets two fields on one request and leaves
    // nodeName null.
    public StorageShelfBayListInfoRequest withShelfId(Integer shelfId)
    {
        this.shelfId = shelfId;
        return this;
    }

    // Compares the three inputs with EqualsBuilder, where null matches only null, so any two
    // requests with no inputs set are equal.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof StorageShelfBayListInfoRequest))
        {
            return false;
        }
        StorageShelfBayListInfoRequest that = (StorageShelfBayListInfoRequest)obj;
        return new EqualsBuilder()
            .append(this.channelName, that.channelName)
            .append(this.nodeName, that.nodeName)
            .append(this.shelfId, that.shelfId).isEquals();
    }

    // With all three fields null, HashCodeBuilder gives 17 × 37 × 37 × 37 = 861101, since each
    // null adds 0 after the multiply.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.channelName).append(this.nodeName).append(this.shelfId).toHashCode();
    }
}
//@formatter:on

/*
 * Holds the result of "storage-shelf-environment-list-info": a single list of per-channel
 * environment entries under the "shelf-environ-channel-list" output. Implementing APIResponse
 * typed with StorageShelfEnvironmentListInfoRequest pairs it with that request under the same @Api
 * name. The list arrives by setter or list with-method as the caller's own reference, or by the
 * varargs with-method as a new ArrayList copy; equals and hashCode depend on that list alone.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * API to obtain the values of SES environmental sensors.
 *
 */
/** ZAPI response for method "storage-shelf-environment-list-info". */
//@formatter:off
@Api("storage-shelf-environment-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECHANNELNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "ESHELFNOTFOUND"})
public class StorageShelfEnvironmentListInfoResponse implements APIResponse<StorageShelfEnvironmentListInfoRequest>, Serializable
{
    /*! \brief default serial version id */
    private static final long serialVersionUID = 1L;

    /*! \brief shelf-environ information values for SES sensors inside a shelf */
    private List<ShelfEnvironChannelInfo> shelfEnvironChannelList;

    // Stores the reference as given. The output is not marked @Optional, but null is accepted.
    @Output("shelf-environ-channel-list")
    @Type("shelf-environ-channel-info[]")
    public void setShelfEnvironChannelList(List<ShelfEnvironChannelInfo> shelfEnvironChannelList)
    {
        this.shelfEnvironChannelList = shelfEnvironChannelList;
    }

    // Returns the stored list itself, which is null until set; changes made through it show in
    // equals and hashCode.
    public List<ShelfEnvironChannelInfo> getShelfEnvironChannelList()
    {
        return this.shelfEnvironChannelList;
    }

    public StorageShelfEnvironmentListInfoResponse withShelfEnvironChannelList(List<ShelfEnvironChannelInfo> shelfEnvironChannelList)
    {
        this.shelfEnvironChannelList = shelfEnvironChannelList;
        return this;
    }

    // Copies the arguments into a new ArrayList that is independent of the passed array. A call
    // with no arguments yields an empty list, which differs from null in both equals and hashCode.
    public StorageShelfEnvironmentListInfoResponse withShelfEnvironChannelList(ShelfEnvironChannelInfo... shelfEnvironChannelList)
    {
        this.shelfEnvironChannelList = new ArrayList<ShelfEnvironChannelInfo>(Arrays.asList(shelfEnvironChannelList));
        return this;
    }

    // Equal exactly when both lists are null or hold equal elements in the same order.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof StorageShelfEnvironmentListInfoResponse))
        {
            return false;
        }
        StorageShelfEnvironmentListInfoResponse that = (StorageShelfEnvironmentListInfoResponse)obj;
        return new EqualsBuilder()
            .append(this.shelfEnvironChannelList, that.shelfEnvironChannelList).isEquals();
    }

    // An unset list hashes to 629 (17 × 37 + 0); otherwise the list's own hashCode is added to
    // 629.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.shelfEnvironChannelList).toHashCode();
    }
}
//@formatter:on

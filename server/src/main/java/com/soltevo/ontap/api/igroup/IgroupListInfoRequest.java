package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* Lists all the initiator groups in the default vfiler.
*/
@Api("igroup-list-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_NO_SUCH_INITGROUP"})
public class IgroupListInfoRequest implements APIRequest<IgroupListInfoResponse>, Serializable
{
    // Changing this value makes previously serialized requests fail to deserialize.
    private static final long serialVersionUID = 1L;

    //<initiator-group-name> ontap-c,vfiler
    private String initiatorGroupName;

    /**
    * Return a list of initiator groups only if this initiator group is a
    * member of the list. If none is specified, a list of all initiator groups
    * is returned.
    */
    @Input("initiator-group-name")
    @Type("string")
    @Optional
    public void setInitiatorGroupName(String initiatorGroupName) { this.initiatorGroupName = initiatorGroupName; }
    // Null means no filter, so the call lists every initiator group.
    public String getInitiatorGroupName() { return this.initiatorGroupName; }
    public IgroupListInfoRequest withInitiatorGroupName(String initiatorGroupName) { this.initiatorGroupName = initiatorGroupName; return this; }

    // Equality rests only on the group name, with two unset names counting as equal.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof IgroupListInfoRequest)) return false;
        IgroupListInfoRequest that = (IgroupListInfoRequest)obj;
        return new EqualsBuilder().append(this.initiatorGroupName, that.initiatorGroupName)
            .isEquals();
    }
    // Hashes the single field used by equals.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(initiatorGroupName)
            .toHashCode();
    }
}

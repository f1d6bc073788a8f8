package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* This API removes the specified initiator from the igroup. If the LUNs are
* mapped on this igroup and if this is the last initiator, the command fails.
*/
@Api("igroup-remove")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EVDISK_ERROR_INITGROUP_MAPS_EXIST","EVDISK_ERROR_NODE_NOT_IN_INITGROUP","EVDISK_ERROR_NOT_VALID_FC_WWN","EVDISK_ERROR_NOT_VALID_ISCSI_NAME","EVDISK_ERROR_NO_SUCH_INITGROUP"})
public class IgroupRemoveResponse implements APIResponse<IgroupRemoveRequest>, Serializable
{
    // Changing this value makes previously serialized responses fail to deserialize.
    private static final long serialVersionUID = 1L;

    // With no output fields, any two instances of this type are equal.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof IgroupRemoveResponse)) return false;
        return true;
    }
    @Override
    public int hashCode()
    {
        // Constant hash for all instances, matching the all-equal equals.
        return new HashCodeBuilder().toHashCode();
    }
}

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
* Disables a cluster wide support for iSCSI and FC hosts running IBM AIX OS.
* The support for IBM AIX OS is supported only if all the nodes in the cluster
* are capable of supporting the IBM AIX OS specific SCSI operations. The
* support for IBM AIX OS is not enabled by default.
*/
@Api("igroup-disable-aix-support")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class IgroupDisableAixSupportResponse implements APIResponse<IgroupDisableAixSupportRequest>, Serializable
{
    // Changing this value makes previously serialized responses fail to deserialize.
    private static final long serialVersionUID = 1L;

    // No output fields exist, so all instances compare equal; the instanceof check also rejects
    // null.
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof IgroupDisableAixSupportResponse)) return false;
        return true;
    }
    @Override
    public int hashCode()
    {
        // Constant hash, consistent with the all-equal equals; update both together if outputs are
        // added.
        return new HashCodeBuilder().toHashCode();
    }
}

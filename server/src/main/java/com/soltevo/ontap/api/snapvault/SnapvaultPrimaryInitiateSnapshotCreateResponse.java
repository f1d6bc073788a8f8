package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* The snapvault-primary-initiate-snapshot-create API is used to 
* request an individual snapvault primary snapshot.  The name and 
* type of snapshot is specified by the schedule name.	
*/
@Api("snapvault-primary-initiate-snapshot-create")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultPrimaryInitiateSnapshotCreateResponse implements APIResponse<SnapvaultPrimaryInitiateSnapshotCreateRequest>, Serializable{
    // Keep this constant fixed for compatibility with previously serialized forms.
    private static final long serialVersionUID=1L;

    // Stateless, so all instances compare equal.
    @Override
    public boolean equals(Object obj){
        if(obj == this) return true;
        return obj instanceof SnapvaultPrimaryInitiateSnapshotCreateResponse;
    }
    // Every instance gets the same fixed hash, in line with equals.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .toHashCode();
    }
}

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
* Initiate an incremental transfer from a secondary into the 
* original (primary) location.  One can optionally specify a secondary 
* snapshot to use as a basis for the incremental transfer; several checks will be performed on the snapshot to ensure it is suitable.  
* (NOTE: It must match the secondary snapshot named in the manifest located in the <i>secondary-path</i>; otherwise the transfer is prevented.)  
* If no base snapshot is specified, the associated manifest in the secondary volume is used to decide which base snapshot to use.  	
* #<p> 	
* If a transfer is already in progress and a new transfer 
* is initiated that specifies a new base snapshot, the existing transfer is 
* aborted.  If a transfer is already in progress and the secondary-snapshot for 
* the new transfer is the same, the new request is ignored.	
* #<p>	
* If the primary volumes are sidestepped (i.e. local read-only efficient clones) 
* due to a vol move, then unsidestepping needs to happen before the restore 
* transfer starts.  This is because the transfer includes data from the primary. 
*/
@Api("snapvault-primary-initiate-incremental-restore-transfer")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultPrimaryInitiateIncrementalRestoreTransferResponse implements APIResponse<SnapvaultPrimaryInitiateIncrementalRestoreTransferRequest>, Serializable{
    // Keep this constant fixed to stay compatible with instances serialized earlier.
    private static final long serialVersionUID=1L;

    // With no fields, any two instances of this type are equal.
    @Override
    public boolean equals(Object obj){
        if(obj == this) return true;
        return obj instanceof SnapvaultPrimaryInitiateIncrementalRestoreTransferResponse;
    }
    // Returns the builder's constant seed, so every instance hashes the same, matching equals.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .toHashCode();
    }
}

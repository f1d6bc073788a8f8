package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Restores a file from a Snapshot copy.<br/>
 * 
 * <span class="dnhi">The non-system
 *     files that were created after the Snapshot copy was taken, with same
 *     name as file being restored, are lost.</span>
     
<br/><br/><strong>Privilege Level</strong><br/>
<br/>Minimum Required Privilege Level: <b>admin</b><br/>
<span class="dnhi">     
<br/>* See [DNAME="Cluster vs. SVM-scoped RPC calls"] and click Help for more information.</span><br/>
<span class="dnhi">

     <br/><strong>Parameters</strong><br/>
 *     
     
<br/><br/><strong>Return Data</strong><br/>

     <br/>The following elements are returned:
 *     
 */

@Api("snapshot-restore-file")
@Family({ "ontap-c","ontap-d","ontap-vserver","vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EINTERNALERROR","EINVALIDINPUTERROR","EOBJECT_NOT_FOUND","EONTAPI_EBUSY","EONTAPI_EVOLOPNOTSUPP","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRestoreFileResponse implements APIResponse<SnapshotRestoreFileRequest>, Serializable {
    // There are no fields, so every instance carries the same state.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any two instances are equal because there is no state to compare.
        return obj instanceof SnapshotRestoreFileResponse;
    }

    @Override
    public int hashCode() {
        // Every instance gets the same constant hash, which matches equals treating all instances
        // as equal.
        return new HashCodeBuilder().toHashCode();
    }

}

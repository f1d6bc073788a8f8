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
 * Restores a volume from a snapshot.<br/>
 * 
 * <span class="dnhi">If the volume is a
 *     FlexClone volume, the snapshot that is restored must be a snapshot that
 *     is found on the parent volume.</span><br/> <span class="dnhi">Only the
 *     parent volumes that have the flag vol_clone_parent set (on the parent
 *     volume, Data ONTAP has the flag as vol_clone_dependency) can be restored
 *     using snapshot-restore-volume.</span>
     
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

@Api("snapshot-restore-volume")
@Family({ "ontap-c","ontap-vserver","vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_EWORMVOLSLC","EOPNOTSUPPORTED","EOP_DISALLOWED_DURING_TAKEOVER","ESNAPSHOTDOESNOTEXIST","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotRestoreVolumeResponse implements APIResponse<SnapshotRestoreVolumeRequest>, Serializable {
    // A response without fields; success carries no data back.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Every instance equals every other instance because there is no state.
        return obj instanceof SnapshotRestoreVolumeResponse;
    }

    @Override
    public int hashCode() {
        // Constant hash for all instances, consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}

/*
 * Empty reply to nfs-monitor-reclaim, paired by its type parameter with NfsMonitorReclaimRequest.
 * Its annotations give the call name, the two families ontap-c and vfiler, and EINTERNALERROR.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-monitor-reclaim")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
@SuppressWarnings("all")
public class NfsMonitorReclaimResponse implements APIResponse<NfsMonitorReclaimRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Lacking fields, all instances are equal; a null argument fails the instanceof test and gives
    // false.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsMonitorReclaimResponse)) {
            return false;
        }
        return true;
    }

    // Same hash for every instance, matching equals.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}

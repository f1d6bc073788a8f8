/*
 * Empty reply to nfs-monitor-remove-locks, paired with NfsMonitorRemoveLocksRequest. It is tagged
 * for the ontap-c and vfiler families, with EINTERNALERROR as its error code.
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

@Api("nfs-monitor-remove-locks")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
@SuppressWarnings("all")
public class NfsMonitorRemoveLocksResponse implements APIResponse<NfsMonitorRemoveLocksRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // There is no state to compare, so every instance is equal to every other; null returns false.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsMonitorRemoveLocksResponse)) {
            return false;
        }
        return true;
    }

    // Returns one fixed hash for all instances, in step with equals.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}

/*
 * Empty reply to the nfs-monitor-add call, paired with NfsMonitorAddRequest. It is tagged for the
 * ontap-c and vfiler families, with EINTERNALERROR as its only listed error.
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

@Api("nfs-monitor-add")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
@SuppressWarnings("all")
public class NfsMonitorAddResponse implements APIResponse<NfsMonitorAddRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // With no fields, any two instances are equal; null or another type returns false.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsMonitorAddResponse)) {
            return false;
        }
        return true;
    }

    // An empty builder gives every instance the same hash.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}

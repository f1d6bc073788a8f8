/*
 * Request for nfs-monitor-list, which sends no inputs and therefore declares no fields. It is
 * paired with NfsMonitorListResponse and lists only the ontap-c and vfiler families.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("nfs-monitor-list")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
@SuppressWarnings("all")
public class NfsMonitorListRequest implements APIRequest<NfsMonitorListResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Every instance equals every other instance since there is no state; null gives false.
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof NfsMonitorListRequest)) {
            return false;
        }
        return true;
    }

    // Constant hash shared by all instances, so hashing agrees with equals.
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}

/*
 * Stands for a reply that carries no values; it is the response type that
 * SnaplockModifyClockNtpSyncRequest names, with the same @Api, @Family and @Errno values.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-modify-clock-ntp-sync")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOPNOTSUPPORTED"})
public class SnaplockModifyClockNtpSyncResponse implements APIResponse<SnaplockModifyClockNtpSyncRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SnaplockModifyClockNtpSyncResponse)) return false;
        // With no fields to compare, every instance of this class, or of a subclass, equals every
        // other.
        return true;
    }

    @Override
    public int hashCode() {
        // With no fields appended this always returns 17, the builder's starting value, so it
        // stays consistent with equals.
        return new HashCodeBuilder()
          .toHashCode();
    }
}

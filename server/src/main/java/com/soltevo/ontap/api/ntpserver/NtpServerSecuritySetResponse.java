/*
 * Marks the empty result of the ntp-server-security-set call, sharing its @Api, @Family, @Status
 * and @Errno values with NtpServerSecuritySetRequest. With no fields, every instance equals every
 * other.
 */
package com.soltevo.ontap.api.ntpserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ntp-server-security-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class NtpServerSecuritySetResponse implements APIResponse<NtpServerSecuritySetRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    

    public boolean equals(Object obj) {

        if (obj == this)  {
            return true;
        }
        if (!(obj instanceof NtpServerSecuritySetResponse)) {
            return false;
        }

        return true;
    }

    // Always 17, HashCodeBuilder's starting value, since nothing is appended. This matches equals,
    // which treats all instances alike.
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}

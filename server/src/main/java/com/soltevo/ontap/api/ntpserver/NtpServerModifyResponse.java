/*
 * Marks the empty result of the ntp-server-modify call. It has no fields, only the same API
 * annotations as NtpServerModifyRequest. Every instance equals every other, and hashCode returns
 * 17, HashCodeBuilder's starting value with nothing appended, which keeps the two methods
 * consistent.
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

@Api("ntp-server-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EINVALIDINPUTERROR","ENTP_USE_NODE_SCOPE","EOBJECTNOTFOUND"})
public class NtpServerModifyResponse implements APIResponse<NtpServerModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    

    // Reaching the final return means obj is an NtpServerModifyResponse, and with no state to
    // compare, that is enough.
    public boolean equals(Object obj) {

        if (obj == this)  {
            return true;
        }
        if (!(obj instanceof NtpServerModifyResponse)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}

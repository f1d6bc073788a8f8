/*
 * Marks the empty result of the ntp-server-reset call, carrying the same @Api, @Family, @Status
 * and @Errno values as NtpServerResetRequest. All instances are equal, and all hash to 17,
 * HashCodeBuilder's starting value with nothing appended.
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

@Api("ntp-server-reset")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE","EINTERNALERROR","EINVALIDINPUTERROR","ENTP_NO_RESET_SELECTED","ENTP_USE_NODE_SCOPE"})
public class NtpServerResetResponse implements APIResponse<NtpServerResetRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    

    // The instanceof test also rejects null, so equals(null) is false even though every non-null
    // instance of this class compares equal.
    public boolean equals(Object obj) {

        if (obj == this)  {
            return true;
        }
        if (!(obj instanceof NtpServerResetResponse)) {
            return false;
        }

        return true;
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}

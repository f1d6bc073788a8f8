/*
 * Represents the reply to the "nfs-enable" call, paired through the APIResponse type argument with
 * NfsEnableRequest. It declares no outputs, so a reply carries nothing beyond its type, and any
 * two instances are equal.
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

@Api("nfs-enable")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND"})
public class NfsEnableResponse implements APIResponse<NfsEnableRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public NfsEnableResponse() {
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsEnableResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its fixed starting value, so every instance
        // hashes the same, matching equals.
        return new HashCodeBuilder().toHashCode();
    }
}

/*
 * Response bean for "iscsi-session-shutdown" with no fields, so every instance carries the same
 * content.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-session-shutdown")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class IscsiSessionShutdownResponse implements APIResponse<IscsiSessionShutdownRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        else if (obj instanceof IscsiSessionShutdownResponse) {
            // With no state to compare, any two instances of this type are equal.
            return true;
        }
        else return false;
    }

    public int hashCode() {
        // Nothing is appended, so the builder returns its initial constant and every instance
        // shares one hash code, consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}

/*
 * An empty reply to av-on-access-policy-delete. It has no fields, and the type argument of
 * APIResponse ties it to AvOnAccessPolicyDeleteRequest.
 */
package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("av-on-access-policy-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnAccessPolicyDeleteResponse implements APIResponse<AvOnAccessPolicyDeleteRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnAccessPolicyDeleteResponse)) {
            return false;
        }
        // There are no fields to compare, so any two instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its initial value, so every instance
        // gets the same hash, in step with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}

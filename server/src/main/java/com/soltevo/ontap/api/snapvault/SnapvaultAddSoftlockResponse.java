/*
 * Marks the result of the snapvault-add-softlock call, which declares no output fields; it pairs
 * with SnapvaultAddSoftlockRequest only through its generic parameter.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapvault-add-softlock")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("ESNAPVAULTERR")
public class SnapvaultAddSoftlockResponse implements APIResponse<SnapvaultAddSoftlockRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapvaultAddSoftlockResponse)) {
            return false;
        }
        // With no fields, every instance equals every other, and hashCode returns the builder's
        // starting value, so all instances share one hash.
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}

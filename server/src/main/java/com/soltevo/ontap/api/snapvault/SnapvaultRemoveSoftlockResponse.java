/*
 * Represents the response of the "snapvault-remove-softlock" call, which carries no output fields,
 * and names SnapvaultRemoveSoftlockRequest as its request type.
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

@Api("snapvault-remove-softlock")
@Family(value = "ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("ESNAPVAULTERR")
public class SnapvaultRemoveSoftlockResponse implements APIResponse<SnapvaultRemoveSoftlockRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * With no fields to compare, any two instances of this class are equal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }

        return obj instanceof SnapvaultRemoveSoftlockResponse;
    }

    /**
     * An empty HashCodeBuilder gives the same constant for every instance, which keeps hashCode
     * consistent with equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}

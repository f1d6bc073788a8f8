/*
 * Represents the empty result of fcp-target-list-info-iter-end: it has no outputs, so all
 * instances are equal and share one hash code.
 */
package com.soltevo.dfm.api.fcptarget;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("fcp-target-list-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDTAG")
public class FcpTargetListInfoIterEndResponse implements IterEndAPIResponse<FcpTargetListInfoIterEndRequest>, java.io.Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // Any instance of this type, including a subclass instance, counts as equal, and null
        // fails the instanceof check.
        return obj instanceof FcpTargetListInfoIterEndResponse;
    }

    /**
     * With nothing appended, HashCodeBuilder returns its fixed initial value, so every instance
     * hashes the same, which is consistent with equals treating all instances as equal.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                        .toHashCode();
    }

}

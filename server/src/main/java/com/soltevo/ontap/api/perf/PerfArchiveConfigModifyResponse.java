/*
 * Represents the empty reply of perf-archive-config-modify: it carries no fields, so every
 * instance equals every other and all share one hash.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Modify archive configuration details
 */
@Api("perf-archive-config-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class PerfArchiveConfigModifyResponse implements APIResponse<PerfArchiveConfigModifyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof PerfArchiveConfigModifyResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended, a default HashCodeBuilder yields its initial value of 17, so the
        // result is constant, as equal instances require.
        return new HashCodeBuilder().toHashCode();
    }
}

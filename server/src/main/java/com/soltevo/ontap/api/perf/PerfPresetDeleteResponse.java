/*
 * Empty reply for perf-preset-delete that carries no fields. It declares the same error codes as
 * PerfPresetDeleteRequest, and that request names this class as its response type.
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

@Api("perf-preset-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class PerfPresetDeleteResponse implements APIResponse<PerfPresetDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PerfPresetDeleteResponse)) {
            return false;
        }
        // With no state to compare, any instance of this class or a subclass equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance gets the same constant hash, which stays consistent with equals treating
        // all instances alike.
        return new HashCodeBuilder().toHashCode();
    }
}

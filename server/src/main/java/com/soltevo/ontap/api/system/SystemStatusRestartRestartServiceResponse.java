/*
 * Stands for the empty result of system-status-restart-restart-service and holds no fields. All
 * instances compare equal and share one fixed hash code, so any two responses are interchangeable.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response of system-status-restart-restart-service; carries no data.
 */
@Api("system-status-restart-restart-service")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SystemStatusRestartRestartServiceResponse implements APIResponse<SystemStatusRestartRestartServiceRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Instances of subclasses also pass this test. A null argument does not, so equals(null)
        // returns false.
        return obj instanceof SystemStatusRestartRestartServiceResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its seed, 17, for every instance.
        return new HashCodeBuilder()
            .toHashCode();
    }
}

/*
 * Stands for the empty reply of vfiler-performance-monitor-stop and binds it to
 * VfilerPerformanceMonitorStopRequest through the APIResponse type parameter.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-performance-monitor-stop")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERMONITORNOTSTARTED",
        "EVFILERNOTFOUND"})
public class VfilerPerformanceMonitorStopResponse implements APIResponse<VfilerPerformanceMonitorStopRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Having no fields, any two instances are equal, and hashCode gives the unchanged
    // HashCodeBuilder seed 17 for each, so hashing agrees with equals.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof VfilerPerformanceMonitorStopResponse;
    }

    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}

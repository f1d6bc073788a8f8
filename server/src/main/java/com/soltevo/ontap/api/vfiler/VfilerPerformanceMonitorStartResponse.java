/*
 * Stands for the reply of vfiler-performance-monitor-start, which has no output fields. The class
 * only ties the reply to its request type and repeats the request's annotations.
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

@Api("vfiler-performance-monitor-start")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERMONITORNOTSTARTED",
        "EVFILERNOTFOUND"})
public class VfilerPerformanceMonitorStartResponse implements APIResponse<VfilerPerformanceMonitorStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // With no state, any instance equals any other. hashCode returns HashCodeBuilder's bare seed,
    // 17, for each of them, which keeps the two methods consistent.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof VfilerPerformanceMonitorStartResponse;
    }

    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}

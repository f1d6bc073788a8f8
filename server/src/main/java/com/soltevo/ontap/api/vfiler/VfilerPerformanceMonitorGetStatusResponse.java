/*
 * Carries the one output of the vfiler-performance-monitor-get-status call, the
 * vfiler-monitor-status string. Its APIResponse type parameter names the request class, so a
 * request and its reply are tied by type, and it repeats the request's @Api, @Family, @Status and
 * @Errno values.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-performance-monitor-get-status")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERMONITORNOTSTARTED",
        "EVFILERNOTFOUND"})
public class VfilerPerformanceMonitorGetStatusResponse implements APIResponse<VfilerPerformanceMonitorGetStatusRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private String vfilerMonitorStatus;

    // The @Output, @Type and @Internable annotations are on this setter alone.
    // withVfilerMonitorStatus assigns the same field but carries none of them.
    @Output("vfiler-monitor-status")
    @Type("string")
    @Internable
    public void setVfilerMonitorStatus(String vfilerMonitorStatus) {
        this.vfilerMonitorStatus = vfilerMonitorStatus;
    }

    public String getVfilerMonitorStatus() {
        return vfilerMonitorStatus;
    }

    public VfilerPerformanceMonitorGetStatusResponse withVfilerMonitorStatus(String vfilerMonitorStatus) {
        this.vfilerMonitorStatus = vfilerMonitorStatus;
        return this;
    }

    // Equality depends only on the status string, with null matching only null.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VfilerPerformanceMonitorGetStatusResponse)) {
            return false;
        }
        VfilerPerformanceMonitorGetStatusResponse that = (VfilerPerformanceMonitorGetStatusResponse)obj;
        return new EqualsBuilder().append(vfilerMonitorStatus, that.vfilerMonitorStatus).isEquals();
    }

    // An unset status hashes to 17 * 37 + 0 = 629 under HashCodeBuilder's default seed and
    // multiplier. Equal responses always get equal hashes.
    public int hashCode() {
        return new HashCodeBuilder().append(vfilerMonitorStatus).toHashCode();
    }
}

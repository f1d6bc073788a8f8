/*
 * Holds the single vfiler name for the vfiler-performance-monitor-get-status call. A caller fills
 * it through setVfiler or the chaining withVfiler, and the APIRequest type parameter pairs the
 * request with VfilerPerformanceMonitorGetStatusResponse.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @exemple
 *          VfilerPerformanceMonitorGetStatusRequest request = new
 *          VfilerPerformanceMonitorGetStatusRequest()
 *          .withVfiler(null);
 *          Response<VfilerPerformanceMonitorGetStatusResponse> response =
 *          connection.execute(request);
 */

@Api("vfiler-performance-monitor-get-status")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERMONITORNOTSTARTED",
        "EVFILERNOTFOUND"})
public class VfilerPerformanceMonitorGetStatusRequest implements APIRequest<VfilerPerformanceMonitorGetStatusResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String vfiler;

    // The @Input and @Type annotations are on this setter alone, not on the field or on
    // withVfiler, although both methods write the same field.
    @Input("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    public String getVfiler() {
        return vfiler;
    }

    public VfilerPerformanceMonitorGetStatusRequest withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    // Two requests are equal when their vfiler values match, where two nulls count as equal and
    // one null as unequal. The instanceof test also returns false for a null argument.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VfilerPerformanceMonitorGetStatusRequest)) {
            return false;
        }
        VfilerPerformanceMonitorGetStatusRequest that = (VfilerPerformanceMonitorGetStatusRequest)obj;
        return new EqualsBuilder().append(vfiler, that.vfiler).isEquals();
    }

    // Hashes the same field as equals, so equal requests hash alike. With vfiler null,
    // HashCodeBuilder's seed 17 and multiplier 37 give 17 * 37 + 0 = 629. Because vfiler stays
    // settable, changing it after the request is used as a hash key means it will no longer be
    // found.
    public int hashCode() {
        return new HashCodeBuilder().append(vfiler).toHashCode();
    }
}

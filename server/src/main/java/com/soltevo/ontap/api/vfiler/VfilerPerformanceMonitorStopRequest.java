/*
 * Holds the vfiler name for the vfiler-performance-monitor-stop call, and the APIRequest type
 * parameter pairs it with VfilerPerformanceMonitorStopResponse. setVfiler and withVfiler write the
 * same field; the second returns this for chaining.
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
 *          VfilerPerformanceMonitorStopRequest request = new
 *          VfilerPerformanceMonitorStopRequest()
 *          .withVfiler(null);
 *          Response<VfilerPerformanceMonitorStopResponse> response =
 *          connection.execute(request);
 */

@Api("vfiler-performance-monitor-stop")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERMONITORNOTSTARTED",
        "EVFILERNOTFOUND"})
public class VfilerPerformanceMonitorStopRequest implements APIRequest<VfilerPerformanceMonitorStopResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String vfiler;

    // The annotations naming the string input vfiler sit on this setter only.
    @Input("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    public String getVfiler() {
        return vfiler;
    }

    public VfilerPerformanceMonitorStopRequest withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    // Two requests are equal when their vfiler values match, with null matching only null. The
    // instanceof test also rejects a null argument.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VfilerPerformanceMonitorStopRequest)) {
            return false;
        }
        VfilerPerformanceMonitorStopRequest that = (VfilerPerformanceMonitorStopRequest)obj;
        return new EqualsBuilder().append(vfiler, that.vfiler).isEquals();
    }

    // Hashes the same single field as equals, so an unset vfiler gives 17 * 37 = 629. Because the
    // field can change, mutating a request used as a hash key loses it there.
    public int hashCode() {
        return new HashCodeBuilder().append(vfiler).toHashCode();
    }
}

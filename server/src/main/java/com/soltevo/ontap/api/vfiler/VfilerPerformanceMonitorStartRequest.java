/*
 * Holds the inputs for the vfiler-performance-monitor-start call: a vfiler name and an optional
 * VfilerMigrateDestinationSystemInfo value. Each input has a plain setter that carries the
 * annotations, and a with-method that sets the same field and returns this, so calls chain on one
 * instance. The APIRequest type parameter pairs the request with
 * VfilerPerformanceMonitorStartResponse.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @exemple
 *          VfilerPerformanceMonitorStartRequest request = new
 *          VfilerPerformanceMonitorStartRequest()
 *          .withVfiler(null)
 *          .withVfilerMigrateDestinationSystemInfo(null);
 *          Response<VfilerPerformanceMonitorStartResponse> response =
 *          connection.execute(request);
 */

@Api("vfiler-performance-monitor-start")
@Family("ontap-c")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EVFILERMONITORNOTSTARTED",
        "EVFILERNOTFOUND"})
public class VfilerPerformanceMonitorStartRequest implements APIRequest<VfilerPerformanceMonitorStartResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String vfiler;
    // The destination info is held by reference, so later changes to the passed object show up in
    // this request and in its equals and hashCode results.
    private VfilerMigrateDestinationSystemInfo vfilerMigrateDestinationSystemInfo;

    @Input("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    public String getVfiler() {
        return vfiler;
    }

    public VfilerPerformanceMonitorStartRequest withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    // Only this input is marked @Optional; the vfiler setter has no such mark.
    @Input("vfiler-migrate-destination-system-info")
    @Type("vfiler-migrate-destination-system-info")
    @Optional
    public void setVfilerMigrateDestinationSystemInfo(VfilerMigrateDestinationSystemInfo vfilerMigrateDestinationSystemInfo) {
        this.vfilerMigrateDestinationSystemInfo = vfilerMigrateDestinationSystemInfo;
    }

    public VfilerMigrateDestinationSystemInfo getVfilerMigrateDestinationSystemInfo() {
        return vfilerMigrateDestinationSystemInfo;
    }

    public VfilerPerformanceMonitorStartRequest withVfilerMigrateDestinationSystemInfo(VfilerMigrateDestinationSystemInfo vfilerMigrateDestinationSystemInfo) {
        this.vfilerMigrateDestinationSystemInfo = vfilerMigrateDestinationSystemInfo;
        return this;
    }

    // Compares vfiler first, then the destination info using that type's own equals. A request
    // with no destination info equals another only if that one has none either.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VfilerPerformanceMonitorStartRequest)) {
            return false;
        }
        VfilerPerformanceMonitorStartRequest that = (VfilerPerformanceMonitorStartRequest)obj;
        return new EqualsBuilder().append(vfiler, that.vfiler).append(vfilerMigrateDestinationSystemInfo, that.vfilerMigrateDestinationSystemInfo).isEquals();
    }

    // Folds both fields into the hash in the same order as equals, so equal requests hash alike.
    // With both fields null the result is (17 * 37 + 0) * 37 + 0 = 23273.
    public int hashCode() {
        return new HashCodeBuilder().append(vfiler).append(vfilerMigrateDestinationSystemInfo).toHashCode();
    }
}

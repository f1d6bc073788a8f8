/*
 * Holds the result of the "snaplock-get-volume-compliance-clock" call as two ComplianceClockInfo
 * values, one for the system clock and one for the volume clock. Each field is filled either
 * through its annotated setter or through the matching with-method, which assigns the same field
 * and returns this so calls can be chained. The getters hand back the stored reference. Equality
 * and hash code are both built from the same two fields, so they stay consistent with each other.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-get-volume-compliance-clock")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
public class SnaplockGetVolumeComplianceClockResponse implements APIResponse<SnaplockGetVolumeComplianceClockRequest>, Serializable {

    // Fixed serialization version; changing it makes instances serialized under the old value fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    // Null until set; the setter's description calls it required, but nothing in this class checks
    // that.
    private ComplianceClockInfo systemComplianceClock;
    private ComplianceClockInfo volumeComplianceClock;

    /**
     * The SnapLock system compliance clock.
     *         Required element.
     *         
     */
    @Output("system-compliance-clock")
    @Type("compliance-clock-info")
    public void setSystemComplianceClock(ComplianceClockInfo systemComplianceClock) {
        this.systemComplianceClock = systemComplianceClock;
    }

    public ComplianceClockInfo getSystemComplianceClock() {
        return this.systemComplianceClock;
    }

    // Same assignment as the setter but returns this, e.g. new
    // SnaplockGetVolumeComplianceClockResponse().withSystemComplianceClock(a).withVolumeComplianceClock(b).
    public SnaplockGetVolumeComplianceClockResponse withSystemComplianceClock(ComplianceClockInfo systemComplianceClock) {
        this.systemComplianceClock = systemComplianceClock;
        return this;
    }

    /**
     * The SnapLock volume compliance clock.
     *         
     */
    @Output("volume-compliance-clock")
    @Type("compliance-clock-info")
    public void setVolumeComplianceClock(ComplianceClockInfo volumeComplianceClock) {
        this.volumeComplianceClock = volumeComplianceClock;
    }

    public ComplianceClockInfo getVolumeComplianceClock() {
        return this.volumeComplianceClock;
    }

    public SnaplockGetVolumeComplianceClockResponse withVolumeComplianceClock(ComplianceClockInfo volumeComplianceClock) {
        this.volumeComplianceClock = volumeComplianceClock;
        return this;
    }

    // The instanceof test rejects null and other types but accepts subclasses; EqualsBuilder
    // treats two null fields as equal, so two fresh responses compare equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockGetVolumeComplianceClockResponse)) {
            return false;
        }
        SnaplockGetVolumeComplianceClockResponse rhs = ((SnaplockGetVolumeComplianceClockResponse) obj);
        return new EqualsBuilder()
            .append(this.systemComplianceClock, rhs.systemComplianceClock)
            .append(this.volumeComplianceClock, rhs.volumeComplianceClock)
            .isEquals();
    }

    // Both fields feed the hash, so changing either while the object is a key in a hash-based
    // collection leaves it in the wrong bucket.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.systemComplianceClock)
            .append(this.volumeComplianceClock)
            .toHashCode();
    }

}

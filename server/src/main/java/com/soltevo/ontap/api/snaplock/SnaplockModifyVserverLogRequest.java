/*
 * Carries optional changes to a vserver-level SnapLock audit log: a default retention period
 * string, a maximum log size in bytes, and the volume holding the log. Every setter carries
 * @Optional and each field starts null, so a request can hold any subset of the three. It is typed
 * to expect SnaplockModifyVserverLogResponse, and equals and hashCode use all three fields in
 * declaration order.
 */
package com.soltevo.ontap.api.snaplock;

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

@Api("snaplock-modify-vserver-log")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_EOFFLINE", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_AUDIT_LOG_NOT_CONFIGURED", "E_AUDIT_LOG_VOL_NOT_SLC"})
public class SnaplockModifyVserverLogRequest implements APIRequest<SnaplockModifyVserverLogResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Held as a String of type snaplock-minmax-period; this class neither parses nor checks its
    // format.
    private String defaultRetentionPeriod;
    // Long with no @Range declared, so this class states no bound on the size.
    private Long maxLogSize;
    // Typed volume-name but stored as a plain String with no check here.
    private String volume;

    /**
     * The default retention period to be assigned to
     * the files in the vserver-level SnapLock audit log.
     *
     *
     */
    @Input("default-retention-period")
    @Type("snaplock-minmax-period")
    @Optional
    public void setDefaultRetentionPeriod(String defaultRetentionPeriod) {
        this.defaultRetentionPeriod = defaultRetentionPeriod;
    }
    public String getDefaultRetentionPeriod() {
        return defaultRetentionPeriod;
    }
    // Returns this request, so the three optional values can be chained in any order.
    public SnaplockModifyVserverLogRequest withDefaultRetentionPeriod(String defaultRetentionPeriod) {
        this.defaultRetentionPeriod = defaultRetentionPeriod;
        return this;
    }

    /**
     * The maximum log file size (in bytes) for the vserver-level SnapLock audit log.
     *
     *
     */
    @Input("max-log-size")
    @Type("size")
    @Optional
    public void setMaxLogSize(Long maxLogSize) {
        this.maxLogSize = maxLogSize;
    }
    public Long getMaxLogSize() {
        return maxLogSize;
    }
    public SnaplockModifyVserverLogRequest withMaxLogSize(Long maxLogSize) {
        this.maxLogSize = maxLogSize;
        return this;
    }

    /**
     * The volume in which the vserver-level SnapLock audit log is stored.
     *
     *
     */
    @Input("volume")
    @Type("volume-name")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public SnaplockModifyVserverLogRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SnaplockModifyVserverLogRequest)) return false;
        // null and other types are rejected before the cast.
        SnaplockModifyVserverLogRequest that = (SnaplockModifyVserverLogRequest) obj;
        // Comparisons are null-safe, so two requests that set only the same volume compare equal.
        return new EqualsBuilder()
          .append(this.defaultRetentionPeriod, that.defaultRetentionPeriod)
          .append(this.maxLogSize, that.maxLogSize)
          .append(this.volume, that.volume)
          .isEquals();
    }

    @Override
    public int hashCode() {
        // With all fields null this gives 17 × 37³ = 861101; the order must stay the same as in
        // equals.
        return new HashCodeBuilder()
          .append(defaultRetentionPeriod)
          .append(maxLogSize)
          .append(volume)
          .toHashCode();
    }
}

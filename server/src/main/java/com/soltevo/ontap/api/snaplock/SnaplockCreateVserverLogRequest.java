/*
 * Holds the inputs of the snaplock-create-vserver-log call, paired through its generic parameter
 * with SnaplockCreateVserverLogResponse. There are three fields: a default retention period, a
 * maximum log size and a volume name. Each is set by its setter or a chaining with method. Of the
 * three setters, only setVolume has no @Optional annotation. equals and hashCode read all three
 * fields in the same order.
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

@Api("snaplock-create-vserver-log")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_EOFFLINE", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_AUDIT_LOG_ALREADY_CONFIGURED", "E_AUDIT_LOG_VOL_NOT_SLC" })
public class SnaplockCreateVserverLogRequest implements APIRequest<SnaplockCreateVserverLogResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    
      // Its type is snaplock-minmax-period, the type SnaplockAttrsInfo uses for its minimum and
      // maximum periods rather than for its default. It is kept as unparsed text.
      private String defaultRetentionPeriod;
    
    @Input("default-retention-period")
    @Type("snaplock-minmax-period")
    @Optional
    public void setDefaultRetentionPeriod(String defaultRetentionPeriod) {
        this.defaultRetentionPeriod = defaultRetentionPeriod;
    }
    
    public String getDefaultRetentionPeriod() {
        return this.defaultRetentionPeriod;
    }
    
    public SnaplockCreateVserverLogRequest withDefaultRetentionPeriod(String defaultRetentionPeriod) {
        this.defaultRetentionPeriod = defaultRetentionPeriod;
        return this;
    }
    
      // The declared element type is size, but the value is held as a boxed Long, so an unset size
      // is null. No unit conversion happens in this class.
      private Long maxLogSize;
    
    @Input("max-log-size")
    @Type("size")
    @Optional
    public void setMaxLogSize(Long maxLogSize) {
        this.maxLogSize = maxLogSize;
    }
    
    public Long getMaxLogSize() {
        return this.maxLogSize;
    }
    
    public SnaplockCreateVserverLogRequest withMaxLogSize(Long maxLogSize) {
        this.maxLogSize = maxLogSize;
        return this;
    }
    
      // This is the one input whose setter lacks @Optional. It stays null until setVolume or
      // withVolume runs.
      private String volume;
    
    @Input("volume")
    @Type("volume-name")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    
    public String getVolume() {
        return this.volume;
    }
    
    public SnaplockCreateVserverLogRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockCreateVserverLogRequest)) {
            return false;
        }
        SnaplockCreateVserverLogRequest that = (SnaplockCreateVserverLogRequest) obj;
        return new EqualsBuilder()
            .append(this.defaultRetentionPeriod, that.defaultRetentionPeriod)
            .append(this.maxLogSize, that.maxLogSize)
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // For example, with only the volume set: the unset period gives 17 × 37 = 629, and the
        // unset size gives 629 × 37 = 23273. The volume step then gives 23273 × 37 = 861101 plus
        // the volume's hashCode.
        return new HashCodeBuilder()
            .append(this.defaultRetentionPeriod)
            .append(this.maxLogSize)
            .append(this.volume)
            .toHashCode();
    }
}

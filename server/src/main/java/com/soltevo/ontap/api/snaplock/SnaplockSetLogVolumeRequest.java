/*
 * Carries the inputs of the "snaplock-set-log-volume" call: the volume path for log files and an
 * optional force flag. Its type parameter pairs it with SnaplockSetLogVolumeResponse, which
 * repeats the same @Api name and @Errno list. Fields start null and are filled by setters or by
 * with-methods returning this.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snaplock-set-log-volume")
@Status(StatusEnum.PUBLIC)
@Errno({ "ENOENT", "EONTAPI_EIO" })
public class SnaplockSetLogVolumeRequest implements APIRequest<SnaplockSetLogVolumeResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // The field is named force, but its setter maps it to the element "is-force"; isForce returns
    // null when unset.
    private Boolean force;
    // Not marked @Optional, unlike force; nothing here checks that it is set.
    private String logVolume;

    /**
     * Set to "true" if you want to force the command to 
     *         use the specified volume and not perform any safety
     *         checks.
     *         
     */
    @Input("is-force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    public Boolean isForce() {
        return this.force;
    }

    public SnaplockSetLogVolumeRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    /**
     * Path to the volume on which the log files for the 
     *         SnapLock subsystem will be created and written.
     *         
     */
    @Input("log-volume")
    @Type("string")
    public void setLogVolume(String logVolume) {
        this.logVolume = logVolume;
    }

    public String getLogVolume() {
        return this.logVolume;
    }

    public SnaplockSetLogVolumeRequest withLogVolume(String logVolume) {
        this.logVolume = logVolume;
        return this;
    }

    // Compares both fields with null matching only null, so force null and force false are
    // unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockSetLogVolumeRequest)) {
            return false;
        }
        SnaplockSetLogVolumeRequest rhs = ((SnaplockSetLogVolumeRequest) obj);
        return new EqualsBuilder()
            .append(this.force, rhs.force)
            .append(this.logVolume, rhs.logVolume)
            .isEquals();
    }

    // Hash from both fields in order, consistent with equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.force)
            .append(this.logVolume)
            .toHashCode();
    }

}

package com.soltevo.ontap.api.volume;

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

/**
 * Request for volume-verify-start; every field is optional, and a null field is left out of the
 * call.
 */
@Api("volume-verify-start")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class VolumeVerifyStartRequest implements APIRequest<VolumeVerifyStartResponse>, Serializable
{
    /**
     * If specified to a plex number of 0 or 1, verification
     * will be started (or restarted) with the specified plex
     * as the known good plex.  If this is specified, 'volume'
     * must also be specified.
     *
     */
    private Long fixPlex;
    // Plex numbers 0 and 1 are documented, but nothing here checks the range or that a volume is
    // also set.
    @Input("fix-plex")
    @Type("integer")
    @Optional
    public void setFixPlex(Long fixPlex) { this.fixPlex = fixPlex; }
    public Long getFixPlex() { return fixPlex; }
    public VolumeVerifyStartRequest withFixPlex(Long fixPlex) {
        this.fixPlex = fixPlex;
        return this;
    }

    /**
     * If "true" then verification log-only mode will be
     * enabled, requiring a second command to mark a subrange
     * of a plex as known-good.  If "false" then
     * verification log-only mode will be disabled, and if the
     * plex was previously in log-only mode, and is now in
     * normal mode, then resynchronization will begin.
     * log-only mode remains active after the verification
     * job completes.
     *
     */
    private Boolean logOnly;
    // Boxed Boolean: null omits the flag, which is not the same as sending false, since false can
    // start a resync.
    @Input("log-only")
    @Type("boolean")
    @Optional
    public void setLogOnly(Boolean logOnly) { this.logOnly = logOnly; }
    // Can return null, so unboxing it straight into a boolean may throw.
    public Boolean isLogOnly() { return logOnly; }
    public VolumeVerifyStartRequest withLogOnly(Boolean logOnly) {
        this.logOnly = logOnly;
        return this;
    }

    /**
     * If specified, verification will be (re)started
     * for plexes within this volume. If the volume was
     * not specified, verification will start for all
     * volumes.
     *
     */
    private String volume;
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) { this.volume = volume; }
    public String getVolume() { return volume; }
    public VolumeVerifyStartRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    private static final long serialVersionUID = 1L;

    @Override public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof VolumeVerifyStartRequest)) { return false; }
        VolumeVerifyStartRequest that = (VolumeVerifyStartRequest) obj;
        // All three fields take part in equality, so requests that differ only in whether log-only
        // is null or false are unequal.
        return new EqualsBuilder().
            append(this.fixPlex, that.fixPlex).
            append(this.logOnly, that.logOnly).
            append(this.volume, that.volume).
            isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(fixPlex).
            append(logOnly).
            append(volume).
            toHashCode();
    }
}

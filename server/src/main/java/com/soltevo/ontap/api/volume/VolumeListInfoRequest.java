/*
 * Describes one volume-list-info call with two optional inputs, a verbose flag and a volume name,
 * and ties the call to VolumeListInfoResponse through the APIRequest type parameter. The class
 * annotations name the API, its families, its status and the error codes it may report, while the
 * instance itself only carries the inputs, both null until set.
 */
package com.soltevo.ontap.api.volume;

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
 *
 * Obtain list of volumes and their states.
 *
 */
@Api("volume-list-info")
@Family(value={"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EMISSINGVSERVERARGUMENT", "ENODENOTFOUND", "ESNAPMIRRORDESTINATIONBUSY", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND"})
public class VolumeListInfoRequest implements APIRequest<VolumeListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private Boolean verbose;
    private String volume;

    /**
     *
     * [IN] Request verbose output
     *
     */
    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }

    // Returns the boxed Boolean, which is null when never set, so using it directly in a condition
    // throws NullPointerException on unboxing; Boolean.TRUE.equals(isVerbose()) treats unset as
    // false.
    public Boolean isVerbose() {
        return verbose;
    }

    public VolumeListInfoRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    /**
     *
     * [IN] Restrict the generation of volume information to
     * this volume
     *
     */
    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    // Returns this instance, so withVerbose(true).withVolume("vol1") builds one request.
    public VolumeListInfoRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeListInfoRequest)) {
            return false;
        }

        VolumeListInfoRequest that = (VolumeListInfoRequest)obj;
        // Two requests built with no inputs compare equal, since both fields are null in each; a
        // request with verbose set to false does not equal one where it is unset.
        return new EqualsBuilder()
            .append(this.verbose, that.verbose)
            .append(this.volume, that.volume)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal requests hash alike; changing a request
        // after storing it in a hash-based collection breaks lookups for it.
        return new HashCodeBuilder()
            .append(verbose)
            .append(volume)
            .toHashCode();
    }
}

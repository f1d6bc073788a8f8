/*
 * Represents the call that opens an iteration over VolumeInfo entries, linked by its generic
 * interface to VolumeListInfoIterStartResponse. Its two optional inputs, a verbose flag and a
 * volume name, are set by a setter or a chaining with-method and read back unchanged. The @Errno
 * annotation lists the two error names declared for this call. equals and hashCode use both
 * inputs.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterStartAPIRequest;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-list-info-iter-start")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVOLUMEDOESNOTEXIST"})
public class VolumeListInfoIterStartRequest
        implements IterStartAPIRequest<VolumeListInfoIterStartResponse, VolumeInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // A boxed Boolean: left unset it stays null, and isVerbose returns that null, which equals
    // distinguishes from both true and false.
    private Boolean verbose;
    // Null unless set. equals treats a request whose volume is null as different from one whose
    // volume is an empty string.
    private String volume;

    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(final Boolean verbose) {
        this.verbose = verbose;
    }

    public Boolean isVerbose() {
        return verbose;
    }

    public VolumeListInfoIterStartRequest withVerbose(final Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    @Input("volume")
    @Type("string")
    @Optional
    public void setVolume(final String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return volume;
    }

    public VolumeListInfoIterStartRequest withVolume(final String volume) {
        this.volume = volume;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeListInfoIterStartRequest)) {
            return false;
        }
        final VolumeListInfoIterStartRequest that = (VolumeListInfoIterStartRequest) obj;
        // Two requests that differ only in verbose, true against false, are unequal. They also
        // hash differently, because Boolean.hashCode gives 1231 for true and 1237 for false.
        return new EqualsBuilder().append(verbose, that.verbose)
                                  .append(volume, that.volume)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        // Appended in the same order as in equals, so equal requests always produce equal hashes.
        return new HashCodeBuilder().append(verbose).append(volume).toHashCode();
    }
}

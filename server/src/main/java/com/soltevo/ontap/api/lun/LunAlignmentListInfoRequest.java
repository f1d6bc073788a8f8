/*
 * Holds the three optional inputs of lun-alignment-list-info, a call declared for the ontap-c and
 * vfiler families with UNSUPPORTED status. APIRequest links it to LunAlignmentListInfoResponse.
 * Each input has a setter, a getter and a chaining with-method. The @Errno list matches the one on
 * the response. equals and hashCode compare all three fields.
 */
package com.soltevo.ontap.api.lun;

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

@Api("lun-alignment-list-info")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
@Errno(value={
        "EINTERNALERROR",
        "EINVALIDINPUTERROR",
        "ENOSYS",
        "EONTAPI_ENOMEM",
        "EONTAPI_ESTALE",
        "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_NO_SUCH_VOLUME",
        "EVDISK_ERROR_VOLUMES_ONLINING",
        "EVOLUMEMOUNTING",
        "EVOLUMEOFFLINE",
})
public class LunAlignmentListInfoRequest implements APIRequest<LunAlignmentListInfoResponse>,Serializable {

    // Fixed at 1. All three fields are boxed or String types, so serialization needs nothing more.
    private static final long serialVersionUID = 1L;

    // All three fields start as null and stay null until a setter or with-method runs.
    private String lunPath;
    private Boolean verbose;
    private String volumeName;

    @Input("lun-path")
    @Type("string")
    @Optional
    public void setLunPath(String lunPath) {
        this.lunPath = lunPath;
    }
    public String getLunPath() {
        return this.lunPath;
    }
    public LunAlignmentListInfoRequest withLunPath(String lunPath) {
        this.lunPath = lunPath;
        return this;
    }

    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }
    // Returns the boxed Boolean, so it is null when verbose was never set. Unboxing that result
    // straight into a boolean throws NullPointerException.
    public Boolean isVerbose() {
        return this.verbose;
    }
    public LunAlignmentListInfoRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    @Input("volume-name")
    @Type("string")
    @Optional
    public void setVolumeName(String volumeName) {
        this.volumeName = volumeName;
    }
    public String getVolumeName() {
        return this.volumeName;
    }
    public LunAlignmentListInfoRequest withVolumeName(String volumeName) {
        this.volumeName = volumeName;
        return this;
    }

    // A null argument or another type gives false. Otherwise lunPath, verbose and volumeName are
    // each compared with equals, and nulls match only nulls.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof LunAlignmentListInfoRequest) == false) {
            return false;
        }
        LunAlignmentListInfoRequest rhs = ((LunAlignmentListInfoRequest) obj);
        return new EqualsBuilder()
                .append(this.lunPath, rhs.lunPath)
                .append(this.verbose, rhs.verbose)
                .append(this.volumeName, rhs.volumeName)
                .isEquals();
    }

    // Covers the same three fields as equals, so requests built with equal values land in the same
    // hash bucket.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.lunPath)
                .append(this.verbose)
                .append(this.volumeName)
                .toHashCode();
    }

}

/*
 * Holds the two inputs of the reallocate-list-info call, path and verbose. Both setters are marked
 * @Optional, so a request with neither set can be built and compares equal to any other empty one.
 * Its reply type is ReallocateListInfoResponse, which shares the same @Api name and @Errno list.
 */
package com.soltevo.ontap.api.reallocate;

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

@Api("reallocate-list-info")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EREALLOCATE_BADPATH", "EREALLOCATE_BADVOL", "EREALLOCATE_NOMEM", "EREALLOCATE_NOSCAN", "EREALLOCATE_OFF"})
public class ReallocateListInfoRequest implements APIRequest<ReallocateListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String path;

    // Boxed so that an unset value stays null, which differs from an explicit false in equals and
    // hashCode.
    private Boolean verbose;

    @Input("path")
    @Type("string")
    @Optional
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public ReallocateListInfoRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }

    // May return null; Boolean.TRUE.equals(isVerbose()) avoids the NullPointerException that
    // direct unboxing would throw.
    public Boolean isVerbose() {
        return this.verbose;
    }

    public ReallocateListInfoRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    // Compares path, then verbose; both must match, with null matching only null.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReallocateListInfoRequest)) {
            return false;
        }
        ReallocateListInfoRequest rhs = (ReallocateListInfoRequest) obj;
        return new EqualsBuilder()
            .append(this.path, rhs.path)
            .append(this.verbose, rhs.verbose)
            .isEquals();
    }

    // For an empty request the hash is 17 × 37 × 37 = 23273.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.path)
            .append(this.verbose)
            .toHashCode();
    }

}

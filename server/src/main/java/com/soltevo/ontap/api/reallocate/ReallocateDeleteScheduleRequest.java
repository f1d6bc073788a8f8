/*
 * Carries the single path input of the reallocate-delete-schedule call as a mutable bean. Its type
 * parameter points at ReallocateDeleteScheduleResponse, which shares its @Api name and @Errno
 * list. Callers fill it through setPath or the chained withPath, and equals and hashCode compare
 * by path alone.
 */
package com.soltevo.ontap.api.reallocate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("reallocate-delete-schedule")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL", "EREALLOCATE_BADPATH", "EREALLOCATE_BADVOL", "EREALLOCATE_NOMEM", "EREALLOCATE_NOSCAN", "EREALLOCATE_OFF"})
public class ReallocateDeleteScheduleRequest implements APIRequest<ReallocateDeleteScheduleResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String path;

    // Unlike the optional inputs of the list and measure requests, path carries no @Optional
    // marker.
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    // Overwrites the field and returns this same object, not a copy, so chained calls all act on
    // one request.
    public ReallocateDeleteScheduleRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Two requests are equal when their paths are equal strings or both null; a null argument or
    // another class fails the instanceof test and returns false.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ReallocateDeleteScheduleRequest)) {
            return false;
        }
        ReallocateDeleteScheduleRequest rhs = (ReallocateDeleteScheduleRequest) obj;
        return new EqualsBuilder()
            .append(this.path, rhs.path)
            .isEquals();
    }

    // With the builder's default seeds 17 and 37, a null path hashes to 17 × 37 = 629.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.path)
            .toHashCode();
    }

}

/*
 * Carries the inputs of the "snaplock-privileged-delete-file" call: the path of a file or
 * directory and an optional doIt flag. Its type parameter pairs it with
 * SnaplockPrivilegedDeleteFileResponse, which repeats the same @Api name and @Errno list. Fields
 * start null and are set by annotated setters or chainable with-methods.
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

@Api("snaplock-privileged-delete-file")
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIERROR", "EINTERNALERROR", "EONTAPI_EACCES", "EONTAPI_EINVAL", "EONTAPI_EIO", "EONTAPI_ENOENT", "EONTAPI_ENOMEM", "EONTAPI_ENXIO", "EONTAPI_EOFFLINE", "EONTAPI_EPERM", "EONTAPI_EROFS", "EONTAPI_EWORMNOCLOCK", "EOPNOTSUPPORTED" })
public class SnaplockPrivilegedDeleteFileRequest implements APIRequest<SnaplockPrivilegedDeleteFileResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Boolean, not boolean: isDoIt returns null when unset, so unboxing it directly in a condition
    // throws NullPointerException.
    private Boolean doIt;
    // The only input without @Optional; nothing in this class checks that it is set.
    private String path;

    /**
     * Set to "true" if you want the command to delete
     *         the specified snaplock file object.
     *         
     */
    @Input("do-it")
    @Type("boolean")
    @Optional
    public void setDoIt(Boolean doIt) {
        this.doIt = doIt;
    }

    public Boolean isDoIt() {
        return this.doIt;
    }

    public SnaplockPrivilegedDeleteFileRequest withDoIt(Boolean doIt) {
        this.doIt = doIt;
        return this;
    }

    /**
     * Path to the snaplock file object as specified as a file or 
     *         directory pathname.
     *         
     */
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public SnaplockPrivilegedDeleteFileRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Compares doIt and path; a request with doIt null and one with doIt false are unequal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnaplockPrivilegedDeleteFileRequest)) {
            return false;
        }
        SnaplockPrivilegedDeleteFileRequest rhs = ((SnaplockPrivilegedDeleteFileRequest) obj);
        return new EqualsBuilder()
            .append(this.doIt, rhs.doIt)
            .append(this.path, rhs.path)
            .isEquals();
    }

    // Hash from both fields; changes if either is set after the object is used as a hash key.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.doIt)
            .append(this.path)
            .toHashCode();
    }

}

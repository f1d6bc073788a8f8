/*
 * Holds the optional inputs of the nfs-exportfs-list-rules-2 call: a pathname and a persistent
 * flag. Each field can be set by a setter or by a chaining with-method. The reply type,
 * NfsExportfsListRules2Response, is fixed by the interface's type parameter. Equality and hashing
 * cover both fields.
 */
package com.soltevo.ontap.api.nfs;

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

@Api("nfs-exportfs-list-rules-2")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVERNOTFOUND"})
public class NfsExportfsListRules2Request implements APIRequest<NfsExportfsListRules2Response>, Serializable {
    private static final long serialVersionUID = 1L;
    // Both fields are optional inputs and stay null when unset, and the code here does not fill in
    // any default.
    private String pathname;
    private Boolean persistent;

    @Input("pathname")
    @Type("string")
    @Optional
    public void setPathname(String pathname) {
        this.pathname = pathname;
    }

    public String getPathname() {
        return pathname;
    }

    public NfsExportfsListRules2Request withPathname(String pathname) {
        this.pathname = pathname;
        return this;
    }

    @Input("persistent")
    @Type("boolean")
    @Optional
    public void setPersistent(Boolean persistent) {
        this.persistent = persistent;
    }

    // Returns the stored wrapper, so it is null unless a value was set, and direct unboxing would
    // then throw NullPointerException.
    public Boolean isPersistent() {
        return persistent;
    }

    public NfsExportfsListRules2Request withPersistent(Boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    // Fields are compared pairwise, and two nulls count as a match, so an empty request equals any
    // other empty request.
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NfsExportfsListRules2Request)) return false;
        NfsExportfsListRules2Request rhs = ((NfsExportfsListRules2Request)o);
        return new EqualsBuilder()
            .append(pathname, rhs.pathname)
            .append(persistent, rhs.persistent)
            .isEquals();
    }

    // Appends pathname then persistent. With pathname null and persistent true the result is
    // (17*37+0)*37+1231 = 24504.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(pathname)
            .append(persistent)
            .toHashCode();
    }
}

/*
 * Holds the optional inputs of the nfs-exportfs-list-rules call, a pathname and a persistent flag,
 * with the same shape as the -2 request. It differs in the reply type it names and in its Errno
 * list. Fields can be set by a setter or a chaining with-method. Equality and hashing cover both
 * fields.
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

/**
 * Alongside the errors of the -2 request, the Errno list here also names EEXPORTSINCOMPATIBLE.
 */
@Api("nfs-exportfs-list-rules")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EEXPORTSINCOMPATIBLE", "EINTERNALERROR", "EVSERVERNOTFOUND"})
public class NfsExportfsListRulesRequest implements APIRequest<NfsExportfsListRulesResponse>, Serializable {
    private static final long serialVersionUID = 1L;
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

    public NfsExportfsListRulesRequest withPathname(String pathname) {
        this.pathname = pathname;
        return this;
    }

    @Input("persistent")
    @Type("boolean")
    @Optional
    public void setPersistent(Boolean persistent) {
        this.persistent = persistent;
    }

    // Returns the stored wrapper unchanged, so the result is null for a request where the optional
    // flag was never given.
    public Boolean isPersistent() {
        return persistent;
    }

    public NfsExportfsListRulesRequest withPersistent(Boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    // A pathname compares with String.equals, so paths that differ only in case or in a trailing
    // slash make two requests unequal.
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NfsExportfsListRulesRequest)) return false;
        NfsExportfsListRulesRequest rhs = ((NfsExportfsListRulesRequest)o);
        return new EqualsBuilder()
            .append(pathname, rhs.pathname)
            .append(persistent, rhs.persistent)
            .isEquals();
    }

    // The values follow the order of equals. With pathname null and persistent false the result is
    // 629*37+1237 = 24510.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(pathname)
            .append(persistent)
            .toHashCode();
    }
}

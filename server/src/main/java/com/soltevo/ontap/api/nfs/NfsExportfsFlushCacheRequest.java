/*
 * Holds the one optional input of the nfs-exportfs-flush-cache call, a pathname string. The input
 * can be set through the setter or the chaining withPathname. Equality and hashing both depend on
 * that value alone.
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

@Api("nfs-exportfs-flush-cache")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class NfsExportfsFlushCacheRequest implements APIRequest<NfsExportfsFlushCacheResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Stays null when the optional pathname is never set.
    private String pathname;

    @Input("pathname")
    @Type("string")
    @Optional
    public void setPathname(String pathname) {
        this.pathname = pathname;
    }

    // Returns exactly what was set, including null or an empty string, and applies no trimming or
    // checks.
    public String getPathname() {
        return pathname;
    }

    public NfsExportfsFlushCacheRequest withPathname(String pathname) {
        this.pathname = pathname;
        return this;
    }

    // Two requests are equal when both pathnames are null or when they are equal strings.
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NfsExportfsFlushCacheRequest)) return false;
        NfsExportfsFlushCacheRequest rhs = ((NfsExportfsFlushCacheRequest)o);
        return new EqualsBuilder()
            .append(pathname, rhs.pathname)
            .isEquals();
    }

    // A null pathname gives 17*37 = 629. Otherwise the string's own hashCode is added to 629.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(pathname)
            .toHashCode();
    }
}

/*
 * Request bean for nfs-exportfs-check-permission, carrying three strings: host, pathname and
 * permission. Each has a setter with @Input and @Type, a getter and a chaining with-method.
 * APIRequest pairs the class with NfsExportfsCheckPermissionResponse. equals and hashCode use all
 * three strings.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>Segment: nfs<br/>
 * <p>Apparent Family: vfiler, ontap-vserver, ontap-c<br/>
 * <p>See: <code>nfs-exportfs-check-permission</code> <br/>
 * 
 */
@Api("nfs-exportfs-check-permission")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class NfsExportfsCheckPermissionRequest implements APIRequest<NfsExportfsCheckPermissionResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // None of the three string inputs carries an @Optional marker.
    private String host;
    private String pathname;
    private String permission;

    @Input("host")
    @Type("string")
    public void setHost(String host) {
        this.host = host;
    }

    public String getHost() {
        return host;
    }

    public NfsExportfsCheckPermissionRequest withHost(String host) {
        this.host = host;
        return this;
    }

    @Input("pathname")
    @Type("string")
    public void setPathname(String pathname) {
        this.pathname = pathname;
    }

    public String getPathname() {
        return pathname;
    }

    public NfsExportfsCheckPermissionRequest withPathname(String pathname) {
        this.pathname = pathname;
        return this;
    }

    // Of the three inputs, only this one carries @Internable.
    @Input("permission")
    @Type("string")
    @Internable
    public void setPermission(String permission) {
        this.permission = permission;
    }

    public String getPermission() {
        return permission;
    }

    public NfsExportfsCheckPermissionRequest withPermission(String permission) {
        this.permission = permission;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsExportfsCheckPermissionRequest)) {
            return false;
        }
        NfsExportfsCheckPermissionRequest that = (NfsExportfsCheckPermissionRequest) obj;
        // Strings compare with String.equals, so case counts: two requests whose host values
        // differ only in letter case are unequal.
        return new EqualsBuilder()
                .append(host, that.host)
                .append(pathname, that.pathname)
                .append(permission, that.permission)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same field order as equals. With commons-lang's default seeds, a request with
        // all three fields null hashes to 17 * 37 * 37 * 37 = 861101.
        return new HashCodeBuilder()
                .append(host)
                .append(pathname)
                .append(permission)
                .toHashCode();
    }

}

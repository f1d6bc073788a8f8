/*
 * Reply bean for nfs-exportfs-check-permission that holds a single Boolean, filled from the
 * is-permissible element. APIResponse links it to NfsExportfsCheckPermissionRequest.
 */
package com.soltevo.ontap.api.nfs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p><b>Errno limit</b></p>
 * <ul>
 * <li> EINTERNALERROR
 * <li> EVSERVERNOTFOUND
 * </ul>
 * <p>Segment: nfs<br/>
 * <p>Apparent Family: vfiler, ontap-vserver, ontap-c<br/>
 * <p>See: <code>nfs-exportfs-check-permission</code> <br/>
 *
 */
@Api("nfs-exportfs-check-permission")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EVSERVERNOTFOUND" })
public class NfsExportfsCheckPermissionResponse implements APIResponse<NfsExportfsCheckPermissionRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    // Boxed, so it has three states: true, false, and null when nothing set it. Unboxing null into
    // a plain boolean throws NullPointerException.
    private Boolean permissible;

    // The wire name is-permissible differs from the Java property name, and this element has no
    // @Optional marker.
    @Output("is-permissible")
    @Type("boolean")
    public void setPermissible(Boolean permissible) {
        this.permissible = permissible;
    }

    public Boolean isPermissible() {
        return permissible;
    }

    public NfsExportfsCheckPermissionResponse withPermissible(Boolean permissible) {
        this.permissible = permissible;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NfsExportfsCheckPermissionResponse)) {
            return false;
        }
        NfsExportfsCheckPermissionResponse that = (NfsExportfsCheckPermissionResponse) obj;
        // Two replies are equal when both hold the same Boolean or both hold null.
        return new EqualsBuilder()
                .append(permissible, that.permissible)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // With a single field, null hashes to 17 * 37 = 629. true adds Boolean.hashCode 1231,
        // giving 1860, and false adds 1237, giving 1866.
        return new HashCodeBuilder()
                .append(permissible)
                .toHashCode();
    }

}

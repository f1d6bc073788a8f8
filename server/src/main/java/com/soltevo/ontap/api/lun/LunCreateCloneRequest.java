/*
 * Gathers the inputs for a lun-create-clone call: a parent LUN path, a parent-snap string, the new
 * path, and an optional space-reservation flag. The first three carry no @Optional tag; the flag
 * does. Fields start null and are filled by setters or by chained with* methods that change and
 * return this object. Unlike the by-size pair, the class-level @Family lists ontap-c and vfiler
 * without ontap-vserver.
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

@Api("lun-create-clone")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno(value={ "EINVALIDINPUTERROR", "EONTAPI_ENOMEM", "EONTAPI_EROFS", "EVDISK_ERROR_CLONING_STARTED", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_SOURCE_IS_VMALIGNED", "EVOLUMEBUSY" })

public class LunCreateCloneRequest implements APIRequest<LunCreateCloneResponse>, Serializable {
    // Fixed at 1L and not derived from the fields, so adding or removing a field does not change
    // it.
    private static final long serialVersionUID = 1L;

    private String parentLunPath;
    private String parentSnap;
    private String path;
    // A Boolean wrapper lets the optional flag stay null when unset; isSpaceReservationEnabled
    // returns that null, not false.
    private Boolean spaceReservationEnabled;

    public LunCreateCloneRequest() {
    }

    @Input("parent-lun-path")
    @Type("string")
    public void setParentLunPath(String parentLunPath) {
        this.parentLunPath = parentLunPath;
    }
    public String getParentLunPath() {
        return parentLunPath;
    }

    // Assigns and returns this, so a chain such as new
    // LunCreateCloneRequest().withPath(a).withParentLunPath(b) builds one object in place.
    public LunCreateCloneRequest withParentLunPath(String parentLunPath) {
        this.parentLunPath = parentLunPath;
        return this;
    }

    @Input("parent-snap")
    @Type("string")
    public void setParentSnap(String parentSnap) {
        this.parentSnap = parentSnap;
    }
    public String getParentSnap() {
        return parentSnap;
    }

    public LunCreateCloneRequest withParentSnap(String parentSnap) {
        this.parentSnap = parentSnap;
        return this;
    }

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return path;
    }

    public LunCreateCloneRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Input("space-reservation-enabled")
    @Type("boolean")
    @Optional
    public void setSpaceReservationEnabled(Boolean spaceReservationEnabled) {
        this.spaceReservationEnabled = spaceReservationEnabled;
    }
    public Boolean isSpaceReservationEnabled() {
        return spaceReservationEnabled;
    }

    public LunCreateCloneRequest withSpaceReservationEnabled(Boolean spaceReservationEnabled) {
        this.spaceReservationEnabled = spaceReservationEnabled;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof LunCreateCloneRequest)) { return false; }

        LunCreateCloneRequest rhs = (LunCreateCloneRequest)obj;
        // All four fields must match, with null matching only null; swapping the parentLunPath and
        // path values gives unequal requests.
        return new EqualsBuilder()
            .append(this.parentLunPath, rhs.parentLunPath)
            .append(this.parentSnap, rhs.parentSnap)
            .append(this.path, rhs.path)
            .append(this.spaceReservationEnabled, rhs.spaceReservationEnabled)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Same field order as equals; with all four fields null the hash is 17*37^4 = 31860737.
        return new HashCodeBuilder()
            .append(this.parentLunPath)
            .append(this.parentSnap)
            .append(this.path)
            .append(this.spaceReservationEnabled)
            .toHashCode();
    }
}

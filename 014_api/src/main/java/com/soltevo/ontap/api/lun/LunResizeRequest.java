/*
 * Request bean for lun-resize, carrying the LUN path, the new size and a force flag, and tied
 * through APIRequest to LunResizeResponse. Only force has the Optional marker; path and size lack
 * it, yet nothing in this class rejects a missing value. Fields can be set in any order through
 * setters or the chained with-methods. equals and hashCode compare all three fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Used to change the size of a LUN. The size
 * of the LUN identified by the given "path" is changed
 * to the specified "size".
 */
@Api("lun-resize")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EONTAPI_NOSPC", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_MUST_SPECIFY_F_FLAG", "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESIZE_TOO_LARGE", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_SIZE_TOO_LARGE", "EVDISK_ERROR_SIZE_TOO_SMALL", "EVDISK_ERROR_SIZE_UNCHANGED", "EVDISK_ERROR_VOLUME_UNPROCESSED", "EVOLUMEBUSY" })
public class LunResizeRequest implements APIRequest<LunResizeResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    
    // Boxed, so an unset flag stays null and can be told apart from an explicit false.
    private Boolean force;

    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    // Returns the Boolean as stored, which is null if never set; unboxing that null into a boolean
    // throws NullPointerException.
    public Boolean isForce() {
        return this.force;
    }

    public LunResizeRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    private String path;

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunResizeRequest withPath(String path) {
        this.path = path;
        return this;
    }

    private Long size;

    // The declared range of 0 to 2^63-1 is the whole non-negative Long range, but the setter does
    // not enforce it.
    @Input("size")
    @Type("integer")
    @Range(min = "0", max = "2^63-1")
    public void setSize(Long size) {
        this.size = size;
    }

    public Long getSize() {
        return this.size;
    }

    public LunResizeRequest withSize(Long size) {
        this.size = size;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (! (obj instanceof LunResizeRequest)) return false;
        LunResizeRequest that = (LunResizeRequest) obj;
        // Fields compare in the order force, path, size, and all three must match; a null matches
        // only another null.
        return new EqualsBuilder()
            .append(this.force, that.force)
            .append(this.path, that.path)
            .append(this.size, that.size)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(force)
            .append(path)
            .append(size)
            .toHashCode();
    }

}

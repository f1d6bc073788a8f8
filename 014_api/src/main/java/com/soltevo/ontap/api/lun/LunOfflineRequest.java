/*
 * Holds the single parameter of a lun-offline call, the LUN path, declared as a required string
 * input. The annotated setter, the getter and the chaining withPath all act on that one field, and
 * equals and hashCode use only that field.
 */
package com.soltevo.ontap.api.lun;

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

/**
 * Class for {@code <lun-offline>} API parameters.
 */
@Api("lun-offline")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NO_SUCH_VDISK",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VDISK_NOT_ENABLED", "EVOLUMEBUSY" })
public class LunOfflineRequest implements APIRequest<LunOfflineResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Null until set; nothing here checks it, so an unset path goes into equals and hashCode as
    // null.
    private String path;

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunOfflineRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LunOfflineRequest)) {
            return false;
        }

        LunOfflineRequest that = (LunOfflineRequest) obj;

        // Equal exactly when the two paths are equal or both null.
        return new EqualsBuilder()
                .append(this.path, that.path)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Derived from the path alone, so two requests for the same path always get the same hash.
        return new HashCodeBuilder()
                .append(this.path)
                .toHashCode();
    }
}

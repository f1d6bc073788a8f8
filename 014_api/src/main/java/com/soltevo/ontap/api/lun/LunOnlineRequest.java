/*
 * Holds the parameters of a lun-online call: the required LUN path and an optional force flag.
 * Each field has an annotated setter that names its input element, a getter, and a with-method
 * that returns this for chaining, for example new LunOnlineRequest().withPath(p).withForce(true).
 * equals and hashCode cover both fields.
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

/**
 * Class for {@code <lun-online>} API parameters.
 */
@Api("lun-online")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_EROFS", "EVDISK_ERROR_LUN_HAS_NO_SERIAL_NO",
        "EVDISK_ERROR_LUN_IS_QUIESCED", "EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE",
        "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_PARTNER_HAS_LUN", "EVDISK_ERROR_PARTNER_NOT_REACHABLE",
        "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VDISK_NOT_DISABLED", "EVOLUMEBUSY" })
public class LunOnlineRequest implements APIRequest<LunOnlineResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed so that null can stand for an unset optional flag; code that unboxes isForce() into a
    // boolean must check for null first.
    private Boolean force;
    private String path;

    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    // Uses the is- prefix although it returns a Boolean that can be null rather than a primitive.
    public Boolean isForce() {
        return this.force;
    }

    public LunOnlineRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public LunOnlineRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LunOnlineRequest)) {
            return false;
        }

        LunOnlineRequest that = (LunOnlineRequest) obj;

        // A request with force unset is not equal to one with force set to false, because
        // EqualsBuilder treats null and Boolean.FALSE as different.
        return new EqualsBuilder()
                .append(this.force, that.force)
                .append(this.path, that.path)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.force)
                .append(this.path)
                .toHashCode();
    }
}

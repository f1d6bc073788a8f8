/*
 * Holds the parameters of a lun-map call. The LUN path and initiator group are declared without
 * @Optional, while the force flag and the LUN id are optional, with the id declared in the range 0
 * to 4095. Each field has an annotated setter that names its input element, a getter, and a
 * with-method that sets the field and returns this so calls can be chained. equals and hashCode
 * cover all four fields, so two requests built from the same values compare equal and hash alike.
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
 * Class for {@code <lun-map>} API parameters.
 */
@Api("lun-map")
@Family({ "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_ENOSPCAGGR", "EONTAPI_EROFS", "EVDISK_ERROR_INITGROUP_HAS_VDISK",
        "EVDISK_ERROR_LUN_HAS_ALUA_CONFLICTS", "EVDISK_ERROR_LUN_HAS_ALUA_ENABLED_FCP_IGROUP",
        "EVDISK_ERROR_LUN_HAS_ALUA_ENABLED_ISCSI_IGROUP", "EVDISK_ERROR_LUN_HAS_FCP_IGROUP",
        "EVDISK_ERROR_LUN_HAS_ISCSI_IGROUP", "EVDISK_ERROR_NO_EXPORTED_VDISK_SHARE_WRITE",
        "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_PARTNER_HAS_LUN", "EVDISK_ERROR_PARTNER_NOT_REACHABLE",
        "EVDISK_ERROR_TOO_MANY_LUNS", "EVOLUMEBUSY" })
public class LunMapRequest implements APIRequest<LunMapResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Boxed so that null can stand for an unset optional flag; unboxing the result of isForce()
    // into a boolean throws NullPointerException when the flag was never set.
    private Boolean force;
    private String initiatorGroup;
    // Null when unset; the declared range is 0 through 4095, so 4096 falls outside it.
    private Integer lunId;
    private String path;

    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    public Boolean isForce() {
        return this.force;
    }

    public LunMapRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    @Input("initiator-group")
    @Type("string")
    public void setInitiatorGroup(String initiatorGroup) {
        this.initiatorGroup = initiatorGroup;
    }

    public String getInitiatorGroup() {
        return this.initiatorGroup;
    }

    public LunMapRequest withInitiatorGroup(String initiatorGroup) {
        this.initiatorGroup = initiatorGroup;
        return this;
    }

    @Input("lun-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "4095")
    public void setLunId(Integer lunId) {
        this.lunId = lunId;
    }

    public Integer getLunId() {
        return this.lunId;
    }

    public LunMapRequest withLunId(Integer lunId) {
        this.lunId = lunId;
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

    public LunMapRequest withPath(String path) {
        this.path = path;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LunMapRequest)) {
            return false;
        }

        LunMapRequest that = (LunMapRequest) obj;

        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so an unset
        // force differs from an explicit Boolean.FALSE.
        return new EqualsBuilder()
                .append(this.force, that.force)
                .append(this.initiatorGroup, that.initiatorGroup)
                .append(this.lunId, that.lunId)
                .append(this.path, that.path)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two consistent;
        // because every set- and with-method changes one of them, a request changed while it is a
        // key in a hash-based set or map can no longer be found under its old hash.
        return new HashCodeBuilder()
                .append(this.force)
                .append(this.initiatorGroup)
                .append(this.lunId)
                .append(this.path)
                .toHashCode();
    }
}

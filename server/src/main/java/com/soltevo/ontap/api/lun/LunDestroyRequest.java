/*
 * Carries the inputs of the lun-destroy call: the required LUN path and three optional Boolean
 * switches. The API layer reads each setter's annotations for the wire name, type, optionality and
 * family, and reads the class annotations for the response type, families, status and error codes.
 * Setters and with methods write the same fields, and the with forms return this for chaining.
 * Equals and hashCode cover all four fields.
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
 * This Errno list is the same as the one on LunDestroyResponse; change both together.
 */
@Api("lun-destroy")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR","EONTAPI_ENOENT","EONTAPI_EROFS","EVDISK_ERROR_LUN_IN_SYNC_DR_CG","EVDISK_ERROR_LUN_IS_QUIESCED","EVDISK_ERROR_NO_SUCH_VDISK","EVDISK_ERROR_RESTORE_INACCESSIBLE","EVDISK_ERROR_VDISK_EXPORTED","EVDISK_ERROR_VOLUME_TRANSITIONING","EVOLUMEBUSY","E_SAN_NOT_READY"})
public class LunDestroyRequest implements APIRequest<LunDestroyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The three flags are nullable Booleans, so null means the input was not set, which is
    // distinct from false.
    private Boolean destroyApplicationLun;
    private Boolean destroyFencedLun;
    private Boolean force;
    private String path;

    @Input("destroy-application-lun")
    @Type("boolean")
    @Optional
    public void setDestroyApplicationLun(Boolean destroyApplicationLun) {
        this.destroyApplicationLun = destroyApplicationLun;
    }
    // Like isDestroyFencedLun and isForce, this returns the Boolean as stored, so it may be null
    // and needs a check before unboxing.
    public Boolean isDestroyApplicationLun() {
        return this.destroyApplicationLun;
    }
    public LunDestroyRequest withDestroyApplicationLun(Boolean destroyApplicationLun) {
        this.destroyApplicationLun = destroyApplicationLun;
        return this;
    }

    // Only this flag is limited to the ontap-vserver family; the other inputs follow the
    // class-level families.
    @Input("destroy-fenced-lun")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setDestroyFencedLun(Boolean destroyFencedLun) {
        this.destroyFencedLun = destroyFencedLun;
    }
    public Boolean isDestroyFencedLun() {
        return this.destroyFencedLun;
    }
    public LunDestroyRequest withDestroyFencedLun(Boolean destroyFencedLun) {
        this.destroyFencedLun = destroyFencedLun;
        return this;
    }

    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }
    public Boolean isForce() {
        return this.force;
    }
    public LunDestroyRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    // There is no Optional annotation, so path is the one required input of this call; the setter
    // accepts null and checks nothing.
    @Input("path")
    @Type("string")
    public void setPath(String path) {
        this.path = path;
    }
    public String getPath() {
        return this.path;
    }
    public LunDestroyRequest withPath(String path) {
        this.path = path;
        return this;
    }

    // Compares all four fields pairwise, with null on both sides counting as equal, so a request
    // with force null is not equal to one with force false.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunDestroyRequest)){
            return false;
        }
        LunDestroyRequest rhs = ((LunDestroyRequest) obj);
        return new EqualsBuilder()
                .append(destroyApplicationLun, rhs.destroyApplicationLun)
                .append(destroyFencedLun, rhs.destroyFencedLun)
                .append(force, rhs.force)
                .append(path, rhs.path)
                .isEquals();
    }

    // Hashes the same four fields as equals so that equal requests get equal hash codes.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(destroyApplicationLun)
                .append(destroyFencedLun)
                .append(force)
                .append(path)
                .toHashCode();
    }

}

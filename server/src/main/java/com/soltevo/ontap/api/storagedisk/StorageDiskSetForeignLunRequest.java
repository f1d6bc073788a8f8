package com.soltevo.ontap.api.storagedisk;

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
 * Marks a lun disk as a foreign lun disk or not.
 * <p>
 * Corresponds to the <code>storage-disk-set-foreign-lun</code> API.
 */
@Api("storage-disk-set-foreign-lun")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageDiskSetForeignLunRequest 
        implements APIRequest<StorageDiskSetForeignLunResponse>, Serializable {

    // Fixed version id for serialized requests.
    private static final long serialVersionUID = 1L;

    /**
     * Element name: disk.
     *
     * Corresponds to the <code>&lt;disk&gt;</code>
     * child element of the <code>&lt;storage-disk-set-foreign-lun&gt;</code> element.
     * 
     * The disk name to be marked.
     */
    private String disk;
    /**
     * Element name: is-foreign-lun.
     *
     * Corresponds to the <code>&lt;is-foreign-lun&gt;</code>
     * child element of the <code>&lt;storage-disk-set-foreign-lun&gt;</code> element.
     * 
     * Indicates if disk should be marked as a foreign
     *   lun disk or not.
     */
    private Boolean foreignLun;

    /**
     * The disk name to be marked.
     */
    @Input("disk")
    @Type("string")
    public void setDisk(final String x) {
        // Stored without checks; null or an unknown name is not rejected here.
        this.disk = x;
    }
    public String getDisk() {
        return this.disk;
    }
    public StorageDiskSetForeignLunRequest 
            withDisk(final String x) {
        this.disk = x;
        return this;
    }

    /**
     * Indicates if disk should be marked as a foreign
     *   lun disk or not.
     */
    @Input("is-foreign-lun")
    @Type("boolean")
    public void setForeignLun(final Boolean x) {
        // Boxed Boolean, so null means unset and is distinct from false in equals and hashCode.
        this.foreignLun = x;
    }
    // Returns the boxed value, which may be null; unboxing it straight into a boolean throws
    // NullPointerException.
    public Boolean isForeignLun() {
        return this.foreignLun;
    }
    public StorageDiskSetForeignLunRequest 
            withForeignLun(final Boolean x) {
        this.foreignLun = x;
        return this;
    }

    // Both fields take part, so requests for the same disk with opposite flags are unequal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageDiskSetForeignLunRequest)) {
            return false;
        }
        
        StorageDiskSetForeignLunRequest rhs = 
                (StorageDiskSetForeignLunRequest)obj;
        EqualsBuilder eb = new EqualsBuilder()
                .append(this.disk, rhs.disk)
                .append(this.foreignLun, rhs.foreignLun);
        return eb.isEquals();
    }

    // Same fields in the same order as equals.
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder()
                .append(this.disk)
                .append(this.foreignLun);
        return hb.toHashCode();
    }
}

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
 * Removes a reservation from the disk.
 * <p>
 * Corresponds to the <code>storage-disk-remove-reservation</code> API.
 */
@Api("storage-disk-remove-reservation")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageDiskRemoveReservationRequest 
        implements APIRequest<StorageDiskRemoveReservationResponse>, Serializable {

    // Fixed version id; see the note on field changes in StorageDiskInfo.
    private static final long serialVersionUID = 1L;

    /**
     * Element name: disk-name.
     *
     * Corresponds to the <code>&lt;disk-name&gt;</code>
     * child element of the <code>&lt;storage-disk-remove-reservation&gt;</code> element.
     * 
     * The name of disk.
     * This must be a canonical disk name.
     */
    private String diskName;

    /**
     * The name of disk.
     * This must be a canonical disk name.
     */
    @Input("disk-name")
    @Type("disk-name")
    public void setDiskName(final String x) {
        // No check that the name is canonical; the @Type disk-name annotation documents the
        // expected form and nothing here enforces it.
        this.diskName = x;
    }
    public String getDiskName() {
        return this.diskName;
    }
    public StorageDiskRemoveReservationRequest 
            withDiskName(final String x) {
        this.diskName = x;
        return this;
    }

    // Equality rests on diskName alone, so two requests for the same disk are interchangeable as
    // map keys.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageDiskRemoveReservationRequest)) {
            return false;
        }
        
        StorageDiskRemoveReservationRequest rhs = 
                (StorageDiskRemoveReservationRequest)obj;
        EqualsBuilder eb = new EqualsBuilder()
                .append(this.diskName, rhs.diskName);
        return eb.isEquals();
    }

    // Hashes only diskName to match equals.
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder()
                .append(this.diskName);
        return hb.toHashCode();
    }
}

package com.soltevo.ontap.api.storagedisk;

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
 * Sets the state of the specified disk.
 * <p>
 * Corresponds to the <code>storage-disk-setstate</code> API.
 */
@Api("storage-disk-setstate")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageDiskSetstateRequest 
        implements APIRequest<StorageDiskSetstateResponse>, Serializable {

    // Fixed version id for serialized requests.
    private static final long serialVersionUID = 1L;

    /**
     * Element name: action.
     *
     * Corresponds to the <code>&lt;action&gt;</code>
     * child element of the <code>&lt;storage-disk-setstate&gt;</code> element.
     * 
     * The action applied to the disk.
     */
    private String action;
    /**
     * Element name: disk-name.
     *
     * Corresponds to the <code>&lt;disk-name&gt;</code>
     * child element of the <code>&lt;storage-disk-setstate&gt;</code> element.
     * 
     * The unique name of the disk.
     */
    private String diskName;

    /**
     * The action applied to the disk.
     */
    @Input("action")
    @Type("diskstateactiontype")
    @Internable
    public void setAction(final String x) {
        // Kept as a raw string; the @Type diskstateactiontype annotation names the expected value
        // type, but no value is checked here.
        this.action = x;
    }
    public String getAction() {
        return this.action;
    }
    public StorageDiskSetstateRequest 
            withAction(final String x) {
        this.action = x;
        return this;
    }

    /**
     * The unique name of the disk.
     */
    @Input("disk-name")
    @Type("disk-name")
    public void setDiskName(final String x) {
        // Not validated here; null is stored as given.
        this.diskName = x;
    }
    public String getDiskName() {
        return this.diskName;
    }
    public StorageDiskSetstateRequest 
            withDiskName(final String x) {
        this.diskName = x;
        return this;
    }

    // Equal only when both action and diskName match, with null matching null.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageDiskSetstateRequest)) {
            return false;
        }
        
        StorageDiskSetstateRequest rhs = 
                (StorageDiskSetstateRequest)obj;
        EqualsBuilder eb = new EqualsBuilder()
                .append(this.action, rhs.action)
                .append(this.diskName, rhs.diskName);
        return eb.isEquals();
    }

    // Same fields in the same order as equals.
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder()
                .append(this.action)
                .append(this.diskName);
        return hb.toHashCode();
    }
}

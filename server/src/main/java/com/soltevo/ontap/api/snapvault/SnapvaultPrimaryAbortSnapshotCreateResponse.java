package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Instructs a SnapVault primary system to stop a snapshot creation.
 */
@Api("snapvault-primary-abort-snapshot-create")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})

public class SnapvaultPrimaryAbortSnapshotCreateResponse implements APIResponse<SnapvaultPrimaryAbortSnapshotCreateRequest>,  Serializable {

    // Fixed serial version for a class with no fields; only its type is carried in serialized
    // form.
    private static final long serialVersionUID = 1L;

    /**
     * Compares equality against <code>obj</code>.
     * @param obj The object to be compared against.
     * @return <code>true</code> if <code>this</code> object equals <code>obj</code>;
     *         <code>false</code> otherwise.
     */
    @Override
    public boolean equals(Object obj) {
        // The identity check is only a shortcut, since the instanceof test below gives the same
        // answer for this.
        if (obj == this) {
            return true;
        }
        // With no fields, any two instances of this type are equal, and instanceof returns false
        // for null.
        return obj instanceof SnapvaultPrimaryAbortSnapshotCreateResponse;
    }

    /**
     * Gets a suitable hash code value for this object.
     * @return A suitable hash code value for this object.
     */
    @Override
    public int hashCode() {
        // An empty builder returns the same constant every time, which matches equals treating all
        // instances as equal.
        return new HashCodeBuilder()
                .toHashCode();
    }

}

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
 * Releases a SnapVault snapshot on the specified secondary for the specified primary/secondary relationship. If there are no other relationship-level locks on the same snapshot, then the snapshot on the source volume will be deleted.
 */
@Api("snapvault-secondary-release-relationship")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryReleaseRelationshipResponse implements APIResponse<SnapvaultSecondaryReleaseRelationshipRequest>, Serializable {
    // This type has no fields, so the version only guards against fields added later.
    private static final long serialVersionUID = 1L;

    // Any two responses of this type are equal, because the call returns nothing to compare.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ((obj instanceof SnapvaultSecondaryReleaseRelationshipResponse) == false)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, every instance gets the builder's constant starting value, which
        // agrees with equals treating all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}

/*
 * Empty result of the resync call, tied to the resync request through its type parameter. It holds
 * no fields, so a successful reply carries no data beyond the fact that the call completed.
 */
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
 * Resynchronizes a SnapVault relationship after the relationship has been broken off by “snapvault-secondary-break-relationship”.
 */
@Api("snapvault-secondary-resync-relationship")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP"})
public class SnapvaultSecondaryResyncRelationshipResponse implements APIResponse<SnapvaultSecondaryResyncRelationshipRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ((obj instanceof SnapvaultSecondaryResyncRelationshipResponse) == false)
            return false;

        // There are no fields to compare, so any two instances of this type are equal, and a
        // subclass instance also passes the instanceof check above.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the same constant hash, which keeps it
        // consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}

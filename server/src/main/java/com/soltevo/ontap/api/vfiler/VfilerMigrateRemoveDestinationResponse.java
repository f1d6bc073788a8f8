/*
 * Fieldless reply for the vfiler-migrate-remove-destination call, linked to its request type
 * through APIResponse. With no state, equality rests only on type and the hash is the same for
 * every instance.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deletes the vfiler directories, removes the services and cleans other data structures on the destination filer after a migration
 */
@Api("vfiler-migrate-remove-destination")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EAPIMISSINGARGUMENT", "EONTAPI_EREGX", "EVFILEROPNOTCOMPLETED"})
public class VfilerMigrateRemoveDestinationResponse implements APIResponse<VfilerMigrateRemoveDestinationRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Null fails the instanceof test; any other instance of this class, including a subclass,
        // is equal.
        if (!(obj instanceof VfilerMigrateRemoveDestinationResponse))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended the builder yields its starting value for every instance.
        return new HashCodeBuilder().toHashCode();
    }

}

/*
 * Represents the reply with no fields to the set-option call, linked to
 * SnapshotAutodeleteSetOptionRequest through the APIResponse type parameter.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
This API allows the users to configure target Snapshot copy autodelete options for the specified volume.
 */
@Api("snapshot-autodelete-set-option")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRRELOCATING", "EINCOMPATIBLE_AUTOSHRINK_AUTODELETE_TRIGGER", "EINTERNALERROR", "EONTAPI_EVOLOPNOTSUPP", "EOPNOTSUPPORTED", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotAutodeleteSetOptionResponse implements APIResponse<SnapshotAutodeleteSetOptionRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // With no fields to compare, any instance of this class or a subclass equals any other,
        // and null gives false.
        return obj instanceof SnapshotAutodeleteSetOptionResponse;
    }

    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its starting value 17 for every
        // instance, which agrees with equals treating all instances as equal.
        return new HashCodeBuilder()
                .toHashCode();
    }
}

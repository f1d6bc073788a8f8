/*
 * Result type for the snapshot-delete call, tied to SnapshotDeleteRequest through its generic
 * interface. It has no fields, so the only information it carries is in its annotations: the call
 * name, the families, the status and the error codes it declares.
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

@Api("snapshot-delete")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAGGRRELOCATING",
    "EAPIERROR",
    "EOBJECTNOTFOUND",
    "EONTAPI_EAGAIN",
    "EONTAPI_EBUSY",
    "EONTAPI_EROFS",
    "EOPNOTSUPPORTED",
    "ESNAPSHOTDOESNOTEXIST",
    "ESNAPSHOTNOTALLOWED",
    "EVOLUMEBUSY",
    "EVOLUMEDOESNOTEXIST",
    "EVOLUMEMOUNTING",
    "EVOLUMEOFFLINE",
    "EVOLUME_TYPE_NOT_SUPPORTED",
    "EVSERVERNOTFOUND",
    "EVSERVER_OP_NOT_ALLOWED"
    })
public class SnapshotDeleteResponse implements APIResponse<SnapshotDeleteRequest>,Serializable {

    private static final long serialVersionUID = 1L;

    // There is no state to compare, so any two instances are equal. Only null or an object of
    // another class fails the instanceof test.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if(!(obj instanceof SnapshotDeleteResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns its starting value (17 by default) for every
        // instance, which matches equals treating all instances alike.
        return new HashCodeBuilder().toHashCode();
    }
}

/*
 * Represents the result of snapshot-delete, which carries no output fields, so all instances are
 * interchangeable; its generic parameter ties it back to SnapshotDeleteRequest, whose @Api name,
 * families and error list it repeats.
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
@Errno({"EAGGRFAILINGOVER","EAGGRINSWITCHBACK","EAGGRRELOCATING","EAPIERROR","EAPIMISSINGARGUMENT","EHALTING","EOBJECTNOTFOUND","EONTAPI_EAGAIN","EONTAPI_EBUSY","EONTAPI_EROFS","EONTAPI_ETIMEDOUT","EOPNOTSUPPORTED","EOP_DISALLOWED_DURING_GIVEBACK","ESNAPDBNOTINITED","ESNAPSHOTBUSY","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTNOTALLOWED","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotDeleteResponse implements APIResponse<SnapshotDeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    public SnapshotDeleteResponse(){}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof SnapshotDeleteResponse) == false) {
            return false;
        }
        // Having no state, any SnapshotDeleteResponse, subclasses included, is equal to any other;
        // only null and other types return false.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's initial value, 17 with the
        // default constructor, consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

}

/*
 * Represents the result of snapshot-create, which carries no output fields, so every instance is
 * interchangeable; its generic parameter links it back to SnapshotCreateRequest.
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

@Api("snapshot-create")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRFAILINGOVER","EAGGRINSWITCHBACK","EAGGRRELOCATING","EAPIMISSINGARGUMENT","ECLONEINPROGRESS","EHALTING","ENOMORESNAPS","ENOSESSION","EONTAPI_EINVAL","EONTAPI_ENOMEM","EONTAPI_ETIMEDOUT","EOP_DISALLOWED_DURING_GIVEBACK","ESNAPDBNOTINITED","ESNAPSHOTDOESNOTEXIST","ESNAPSHOTEXISTS","ESNAPSHOTNOSPACE","ESNAPSHOTTAGSNOSPACE","EVOLUMEBUSY","EVOLUMEDOESNOTEXIST","EVOLUMEMOUNTING","EVOLUMEOFFLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class SnapshotCreateResponse implements APIResponse<SnapshotCreateRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    public SnapshotCreateResponse(){}

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof SnapshotCreateResponse) == false) {
            return false;
        }
        // With no fields to compare, any SnapshotCreateResponse, subclasses included, equals any
        // other, while null and other types are rejected at the instanceof check.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so this returns the builder's initial value, 17 with the default
        // constructor, for every instance, which matches equals treating all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}

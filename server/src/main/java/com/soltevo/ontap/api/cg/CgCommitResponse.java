/*
 * Response bean for cg-commit with no fields, paired with CgCommitRequest through APIResponse and
 * carrying the same call, family, status and error-code annotations as the request.
 */
package com.soltevo.ontap.api.cg;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("cg-commit")
@Family({"ontap-c", "ontap-d", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRFAILINGOVER", "EAGGRINSWITCHBACK", "EAGGRRELOCATING",
         "ECGERROR", "ECGOFF", "ECGSNAPERR",
         "EHALTING",
         "ELOCALREVERT", "ENOSPC",
         "EONTAPI_EINVAL", "EONTAPI_ETIMEDOUT", "EONTAPI_EVOLOPNOTSUPP", "EOP_DISALLOWED_DURING_GIVEBACK",
         "EVOLUMEBUSY", "EVOLUMENOTONLINE", "EVOLUMEREADONLY"})
public class CgCommitResponse implements APIResponse<CgCommitRequest>,
        Serializable {

    private static final long serialVersionUID = 1L;

    // With no state to compare, any CgCommitResponse, subclasses included, equals any other.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CgCommitResponse)) {
            return false;
        }

        return true;
    }

    // A HashCodeBuilder given nothing returns its starting value, 17 by default, so every instance
    // shares one hash, which agrees with equals treating all instances as equal.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}

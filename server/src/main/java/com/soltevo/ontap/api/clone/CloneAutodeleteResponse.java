/*
 * Models the empty reply to clone-autodelete. The class holds only a fixed serial version, so
 * equality depends on type alone.
 */
package com.soltevo.ontap.api.clone;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * These annotations match CloneAutodeleteRequest's exactly, down to the ten error codes, and the
 * generic parameter names that request as its pair.
 */
@Api("clone-autodelete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EFILENOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR", "EONTAPI_EPERM", "EONTAPI_EVOLOPNOTSUPP", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMENOTONLINE", "EVOLUMEOFFLINE", "EVSERVERNOTFOUND"})
public class CloneAutodeleteResponse implements APIResponse<CloneAutodeleteRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object rhs) {
        if (rhs == this) return true;
        // Every CloneAutodeleteResponse equals every other, since there is no state; null fails
        // the instanceof test.
        return rhs instanceof CloneAutodeleteResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder yields one constant hash for all instances, as equal objects require.
        return new HashCodeBuilder().toHashCode();
    }
}

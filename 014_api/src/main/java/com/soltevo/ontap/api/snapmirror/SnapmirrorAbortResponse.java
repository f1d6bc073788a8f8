/*
 * Represents the snapmirror-abort reply, which carries no output fields, so every instance equals
 * every other and all share one hash code.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-abort")
@Family({"ontap-c","ontap-cluster","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE","EAPIMISSINGARGUMENT","EAPIPRIVILEGE","EDEST_ISNOT_LS_VOLUME","EINTERNALERROR","ENOTRANSFER_IN_PROGRESS","EOBJECTNOTFOUND","ESNAPMIRRORERR","ESOURCE_IS_DIFFERENT","EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorAbortResponse implements APIResponse<SnapmirrorAbortRequest>,Serializable {
    private static final long serialVersionUID = 1L;

    // Any SnapmirrorAbortResponse, including a subclass instance, is equal, since there is no
    // state to compare.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorAbortResponse))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its starting value of 17, so all
        // instances hash alike, which matches equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}

/*
 * Represents the result of snapmirror-modify as a class with no fields. It is tied to
 * SnapmirrorModifyRequest through its generic parameter and repeats the request's call name,
 * families and error names. Since it carries no data, all instances compare equal and share one
 * hash value.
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

@Api("snapmirror-modify")
@Family({
    "ontap-cluster",
    "ontap-vserver"
})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EANOTHER_OP_ACTIVE",
    "EAPIMISSINGARGUMENT",
    "EAPIPRIVILEGE",
    "EDEST_ISNOT_LOCAL_VOLUME",
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EOP_FROM_NONMGR_VSERVER",
    "ESCHEDULE_DOESNT_EXIST",
    "ESOURCE_DEST_SAME",
    "ESOURCE_IS_DIFFERENT",
    "EVOLUME_TYPE_NOT_SUPPORTED",
    "EVSERVER_OP_NOT_ALLOWED"
})
public class SnapmirrorModifyResponse implements APIResponse<SnapmirrorModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any SnapmirrorModifyResponse counts as equal, since there are no fields to tell two
        // apart; null fails the instanceof test.
        return obj instanceof SnapmirrorModifyResponse;
    }

    @Override
    public int hashCode() {
        // With nothing appended, HashCodeBuilder returns its starting value of 17, so all
        // instances share one hash, in step with equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }

}

/*
 * Marks the result of a snapmirror-promote call, paired with SnapmirrorPromoteRequest by its
 * generic parameter, and carries no output fields. Only its class annotations and value semantics
 * hold any content.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

@Api("snapmirror-promote")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_VOL_LOCKED", "EINTERNALERROR", "EOBJECTNOTFOUND", "ESOURCE_DEST_SAME", "ESOURCE_ISNOT_RW_VOLUME", "ESOURCE_IS_DIFFERENT", "ESRC_VOL_LOCKED", "ETRANSFER_IN_PROGRESS", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorPromoteResponse implements APIResponse<SnapmirrorPromoteRequest>, Serializable  {

    private static final long serialVersionUID = 1L;



    // With no fields to compare, any two instances of this class are equal, and anything else,
    // including null, is not.
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SnapmirrorPromoteResponse)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        return new org.apache.commons.lang.builder.EqualsBuilder()
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so HashCodeBuilder returns its fixed starting value and every
        // instance hashes the same, which matches equals.
        return new org.apache.commons.lang.builder.HashCodeBuilder()
            .toHashCode();
    }

}

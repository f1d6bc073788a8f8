/*
 * Empty result type of a snapmirror-promote call. It has no fields, so an instance carries nothing
 * beyond its type and the API metadata it shares with SnapmirrorPromoteRequest.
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

@Api(value = "snapmirror-promote")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = {"EANOTHER_OP_ACTIVE", 
"EAPIPRIVILEGE", 
"EDEST_ISNOT_LOCAL_VOLUME", 
"EDEST_VOL_LOCKED", 
"EINTERNALERROR", 
"EOBJECTNOTFOUND", 
"ESOURCE_DEST_SAME", 
"ESOURCE_ISNOT_RW_VOLUME", 
"ESOURCE_IS_DIFFERENT", 
"ESRC_VOL_LOCKED", 
"ETRANSFER_IN_PROGRESS", 
"EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorPromoteResponse implements APIResponse<SnapmirrorPromoteRequest>, Serializable {

	private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorPromoteResponse)) {
            return false;
        }
        // With no fields to compare, any two instances are equal once the type check passes.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns the builder's initial value unchanged, so every instance shares one hash code,
        // which matches equals treating all instances as equal.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        return hashCodeBuilder.toHashCode();
    }

}

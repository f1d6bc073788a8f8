/*
 * Reply type for the add-ranges call, paired through APIResponse with
 * IscsiAuthAddInitiatorAddressRangesRequest; it has no fields, so every instance equals every
 * other.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Adds the named IP address ranges to the specified initiator's initiator address ranges
 * stored with the iSCSI service.
 */
@Api("iscsi-auth-add-initiator-address-ranges")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class IscsiAuthAddInitiatorAddressRangesResponse implements APIResponse<IscsiAuthAddInitiatorAddressRangesRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj){
        if(obj==this)return true;
        // With no state to compare, any instance of this class matches; null fails the instanceof
        // test and gives false.
        return obj instanceof IscsiAuthAddInitiatorAddressRangesResponse;
    }
    @Override
    public int hashCode(){
        // Nothing is appended, so the builder returns its fixed starting value and all instances
        // share one hash code, which keeps hashCode consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}

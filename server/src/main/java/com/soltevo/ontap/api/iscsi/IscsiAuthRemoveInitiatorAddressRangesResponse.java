/*
 * Reply type for the remove-ranges call, paired through APIResponse with
 * IscsiAuthRemoveInitiatorAddressRangesRequest; it carries no fields, so all instances are equal.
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
 * Removes the named IP address ranges from the specified initiator's initiator address ranges
 * stored with the iSCSI service.
 */
@Api("iscsi-auth-remove-initiator-address-ranges")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class IscsiAuthRemoveInitiatorAddressRangesResponse implements APIResponse<IscsiAuthRemoveInitiatorAddressRangesRequest>,
        Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj){
        if(obj==this)return true;
        // Any instance of this class matches because there is no state; a null argument fails
        // instanceof and gives false.
        return obj instanceof IscsiAuthRemoveInitiatorAddressRangesResponse;
    }
    @Override
    public int hashCode(){
        // With nothing appended the builder yields its fixed starting value, so every instance
        // gets the same hash, in line with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}

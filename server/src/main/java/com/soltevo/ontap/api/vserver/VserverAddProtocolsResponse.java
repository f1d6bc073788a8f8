/*
 * Represents the fieldless result of vserver-add-protocols; it implements
 * APIResponse<VserverAddProtocolsRequest> and repeats that request's annotation values, including
 * the same ten error codes.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-add-protocols")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOPNOTSUPPORTED","EVSERVERNOTFOUND","EVSERVER_CANNOT_DELETE_SYNC_DESTINATION_IN_INITIALIZING_STATE","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED","EVSERVER_OPERATION_SUPPORTED_ONLY_ON_DATA_TYPE_VSERVER","E_NVMF_EXCLUSIVE_VSERVER","E_NVMF_REPL_NOT_SUPPORTED"})
public class VserverAddProtocolsResponse implements APIResponse<VserverAddProtocolsRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /*
     * common EqualsBuilder and HashCodeBuilder
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VserverAddProtocolsResponse)) {
            return false;
        }

        // Once the type matches there is nothing left to compare, so every pair of instances is
        // equal.
        return true;
    }

    @Override
    public int hashCode() {
        // No values are appended, so the result is the builder's start value 17 for every
        // instance, consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}

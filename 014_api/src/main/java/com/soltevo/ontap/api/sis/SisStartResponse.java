/*
 * Represents the result of a sis-start call and is tied to SisStartRequest through the APIResponse
 * type parameter. It has no fields, so any two instances are equal and share one hash code.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Starts the deduplication operation on a flexible volume.
 */
@Api("sis-start")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR","EAPIMISSINGARGUMENT","EDENSE_CONCURRENT_LIMIT","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EONTAPI_EINVAL","EVOLUMEBUSY","EVOLUMENOTONLINE","EVOLUME_TYPE_NOT_SUPPORTED","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})

public class SisStartResponse implements APIResponse<SisStartRequest>,Serializable
 {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }

        if(!(obj instanceof SisStartResponse)) {
            return false;
        }

        // With no state to compare, any SisStartResponse equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its initial value, 17 for the default constructor, so
        // every instance hashes alike, consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }
}

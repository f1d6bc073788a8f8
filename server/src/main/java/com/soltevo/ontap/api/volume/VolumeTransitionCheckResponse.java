/*
 * Models the reply to volume-transition-check, which carries no output fields, so an instance only
 * marks that the call returned. Its equals and hashCode treat all instances as one value.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-transition-check")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EMULTIPLEVOLSFOUND","EONTAPI_ENOSPC","EONTAPI_ESYSTEMERR","EVOLTRANSERROR","EVOLTRANWARNING","EVOLUMENOTONLINE","EVOL_TOO_MANY","EVSERVERNOTFOUND"})
public class VolumeTransitionCheckResponse implements APIResponse<VolumeTransitionCheckRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeTransitionCheckResponse))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}

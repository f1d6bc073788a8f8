/*
 * Models the reply to volume-transition-log-delete, which carries no output fields, so every
 * instance is interchangeable and serves only as the typed result of the delete request.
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

@Api("volume-transition-log-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EALREADYSTARTED","EINTERNALERROR","EINVALIDINPUTERROR","EMULTIPLEVOLSFOUND","EONTAPI_EAGAIN","EONTAPI_EALREADY","EONTAPI_EINPROGESS","EONTAPI_ESYSTEMERR","EVOLTRANSERROR","EVOLUMENOTONLINE"})
public class VolumeTransitionLogDeleteResponse implements APIResponse<VolumeTransitionLogDeleteRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeTransitionLogDeleteResponse))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }
}

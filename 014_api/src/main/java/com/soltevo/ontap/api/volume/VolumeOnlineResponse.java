/*
 * Empty response to the volume-online call, tied to VolumeOnlineRequest through APIResponse. Its
 * annotations record the call's name, families, status and error codes. With no fields, equals and
 * hashCode treat every instance as the same.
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

/**
 * Brings a specified volume online.
 */
@Api("volume-online")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EMULTIPLEVOLSFOUND","EOBJECTNOTFOUND","EVOLUMEPLEXINVALID","EVOLUME_UNSUPPORTED_OPTION_VMALIGN","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeOnlineResponse implements APIResponse<VolumeOnlineRequest>, Serializable
{

	private static final long serialVersionUID = 1L;

    /**
     * Constructs a new {@code VolumeOnlineResponse}.
     *
     */
    public VolumeOnlineResponse()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof VolumeOnlineResponse)) return false;
        // With no fields to compare, any instance of this class or a subclass counts as equal.
        return true;
    }

    @Override
    public int hashCode()
    {
        // Nothing is appended, so every instance gets the builder's fixed initial hash, which
        // keeps hashing consistent with equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}

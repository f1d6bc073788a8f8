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
 * Renames a volume. This API is not allowed on a volume that has an NFS
 * export, CIFS share, LUN map or for root volume.
 */
@Api("volume-rename")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EMULTIPLEVOLSFOUND","EOBJECTNOTFOUND","EVOLUMEBUSY","EVOLUMENAMEINVALID","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeRenameResponse implements APIResponse<VolumeRenameRequest>, Serializable
{

	// The class carries no fields, so every instance is interchangeable with every other one.
	private static final long serialVersionUID = 1L;

    /**
     * Constructs a new {@code VolumeRenameResponse}.
     *
     */
    public VolumeRenameResponse()
    {
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) return true;
        if (!(obj instanceof VolumeRenameResponse)) return false;
        // With no state to compare, any other instance of this type counts as equal.
        return true;
    }

    @Override
    public int hashCode()
    {
        // The hash is a constant builder seed, which stays consistent with the stateless equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }
}

/*
 * Represents the empty result of the lun-create-vld-metadir-entry call, whose status is
 * UNSUPPORTED, as a serializable bean with no fields, tied to its request type by the type
 * parameter.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("lun-create-vld-metadir-entry")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIERROR", "EINVAL", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST" })
public class LunCreateVldMetadirEntryResponse implements APIResponse< LunCreateVldMetadirEntryRequest >, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this )
		{
            return true;
        }

        // With no fields, any two instances are equal; only null or an object of another type
        // returns false.
        if ( ! (obj instanceof LunCreateVldMetadirEntryResponse) )
		{
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // Appends nothing, so the result is always 17, which is consistent with all instances
        // being equal.
        return new HashCodeBuilder().toHashCode();
    }
}

/*
 * Represents the result of the lun-destroy call, which carries no output values, as a serializable
 * bean with no fields, tied to LunDestroyRequest by its type parameter.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *
 *      Destroy a LUN from a volume
 *
 *
 */
@Api("lun-destroy")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINVALIDINPUTERROR", "EONTAPI_ENOENT", "EONTAPI_EROFS", "EVDISK_ERROR_LUN_IS_QUIESCED",
         "EVDISK_ERROR_NO_SUCH_VDISK", "EVDISK_ERROR_RESTORE_INACCESSIBLE", "EVDISK_ERROR_VDISK_EXPORTED",
         "EVOLUMEBUSY" })
public class LunDestroyResponse implements APIResponse< LunDestroyRequest >, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals( final Object obj )
    {
        if ( obj == this )
		{
            return true;
        }

        // With no fields to compare, every instance of this class or a subclass equals every
        // other; only null and objects of other types fail here.
        if ( ! (obj instanceof LunDestroyResponse) )
		{
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        // No values are appended, so this always returns the builder's starting value of 17, which
        // agrees with equals treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }
}

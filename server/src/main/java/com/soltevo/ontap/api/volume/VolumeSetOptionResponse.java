/*
 * Represents the reply to a volume option change. The reply carries no fields and is typed back to
 * its request class.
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
 * Modify a volume option.
 */
@Api("volume-set-option")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINCOMPATIBLE_AUTOSHRINK_AUTODELETE_TRY_FIRST","EINTERNALERROR","EMULTIPLEVOLSFOUND","EOBJECTNOTFOUND","EONTAPI_EVOLOPNOTSUPP","ESWAPFILENOSPACE","EVOLUMEBUSY","EVSERVERNOTFOUND","EVSERVER_OP_NOT_ALLOWED"})
public class VolumeSetOptionResponse implements APIResponse<VolumeSetOptionRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	
	
    @Override
    public boolean equals(Object obj) {
    	if (obj == this) return true;
        // With no state to compare, every instance equals every other one. Because instanceof is
        // false for null, equals(null) still returns false.
        return obj instanceof VolumeSetOptionResponse;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's start value of 17. This
        // matches equals, which treats all instances alike.
        return new HashCodeBuilder()
            .toHashCode();
    }

}

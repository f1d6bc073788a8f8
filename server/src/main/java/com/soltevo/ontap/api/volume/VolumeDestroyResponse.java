/*
 * Represents the empty reply of a volume destroy call. It holds no data, so any two instances are
 * equal and share one hash code.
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
 * Response of the volume destruction; it carries no fields.
 */
@Api("volume-destroy")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
 "EAUTO_BALANCE_VOLUME_RUNNING"
,"EINTERNALERROR"
,"EMULTIPLEVOLSFOUND"
,"EOBJECTNOTFOUND"
,"EOP_DISALLOWED_ON_CLONE_PARENT"
,"EVOLUMEPLEXINVALID"
,"EVOLUME_HAS_VFILER_STORAGE"
,"EVOLUME_TYPE_NOT_SUPPORTED"
,"EVOL_IS_SNAPMIRROR_DEST"
,"EVOL_IS_SNAPMIRROR_SOURCE"
,"EVOL_IS_SNAPMIRROR_SOURCE_DEST"
,"EVSERVERNOTFOUND"
,"EVSERVER_OP_NOT_ALLOWED"
})
public class VolumeDestroyResponse implements APIResponse<VolumeDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;
    
	
	@Override
    public boolean equals(Object obj) {
    	if (obj == this) {
    	    return true;
    	}
        // With no fields to compare, any VolumeDestroyResponse or subclass instance counts as
        // equal, while null and other types do not.
        return obj instanceof VolumeDestroyResponse;
    }

	@Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended returns its fixed starting value, so every
        // instance hashes alike, as equals requires.
        return new HashCodeBuilder()
            .toHashCode();
    }
}

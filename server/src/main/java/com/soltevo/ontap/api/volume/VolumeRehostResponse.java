/*
 * Empty reply type for the volume-rehost call, paired by type with VolumeRehostRequest. It carries
 * the same API name, family, status and error list as the request.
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

@Api("volume-rehost")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EVOLUMEBUSY","EVRH_IN_RELATION","EVRH_MAP_LUN","EVRH_MAX_VOL","EVRH_PRECHECK","EVRH_VOL_JUNC_PRESENT","EVRH_VOL_MOVE_IN_PROGRESS","EVRH_VOL_NAME_COLLISION","EVSERVERNOTFOUND"})
public class VolumeRehostResponse implements APIResponse<VolumeRehostRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof VolumeRehostResponse))
            return false;

        // With no fields, any instance of this type or of a subclass equals any other.
        return true;
    }
    
    @Override
    public int hashCode() {
        // Returns the builder's seed of 17 for every instance, which matches an equals that treats
        // all instances alike.
        final HashCodeBuilder result = new HashCodeBuilder();

        return result.toHashCode();
    }
}

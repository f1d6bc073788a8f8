/*
 * Describes the volume-get-root-name call, which takes no inputs and is answered by
 * VolumeGetRootNameResponse.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-get-root-name")
/*
 * Returns the root volume of the filer.
 */
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class VolumeGetRootNameRequest implements APIRequest<VolumeGetRootNameResponse>, Serializable {
    private static final long serialVersionUID = 1L;


    // The class has no fields, so any two instances are equal. null and objects of other types
    // fail the instanceof test.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
           return true;
        }
        return (obj instanceof VolumeGetRootNameRequest); 
    }


    // Nothing is appended, so HashCodeBuilder returns its starting value and every instance gets
    // the same hash code, as equals requires.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        return hashCodeBuilder.toHashCode();
    }

}

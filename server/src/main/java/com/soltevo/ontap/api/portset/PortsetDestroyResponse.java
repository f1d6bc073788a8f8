/*
 * Represents the reply of the "portset-destroy" call, tied to PortsetDestroyRequest by its generic
 * interface. Since it holds no fields, its equals and hashCode treat every instance as the same
 * value.
 */
package com.soltevo.ontap.api.portset;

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
 * This API is used to destroy an existing portset.
 */
@Api("portset-destroy")
@Family( {"ontap-c", "ontap-vserver"} )
@Status(StatusEnum.PUBLIC)
@Errno( {"EVDISK_ERROR_PORTSET_CANT_DESTROY_BOUND_PORTSET", "EVDISK_ERROR_PORTSET_NO_SUCH_GROUP", "EVDISK_ERROR_PORTSET_THROTTLE_EXCEEDED", "EVDISK_ERROR_PORTSET_TOO_FEW_PORTS"} )
public class PortsetDestroyResponse implements APIResponse<PortsetDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public PortsetDestroyResponse() {
    }

    public boolean equals(Object o) {
        if( o == this ) {
            return true;
        }
        if( !(o instanceof PortsetDestroyResponse) ) {
            return false;
        }
        // No state exists that could differ, so passing the instanceof check is enough for
        // equality.
        return true;
    }

    public int hashCode() {
        // Nothing is appended, so the builder's starting constant is returned for every instance.
        return new HashCodeBuilder().toHashCode();
    }
}

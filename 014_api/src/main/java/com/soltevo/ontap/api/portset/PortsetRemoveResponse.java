/*
 * Represents the reply of the "portset-remove" call, tied to PortsetRemoveRequest by its generic
 * interface, and has no fields.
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

@Api("portset-remove")
@Family( {"ontap-c", "ontap-vserver"} )
@Status(StatusEnum.PUBLIC)
@Errno( {"EVDISK_ERROR_INITGROUP_ALREADY_BOUND", "EVDISK_ERROR_PORTSET_INVALID_PORT_NAME", "EVDISK_ERROR_PORTSET_NO_SUCH_GROUP", "EVDISK_ERROR_PORTSET_NO_SUCH_PORT", "EVDISK_ERROR_PORTSET_TOO_FEW_PORTS"} )
public class PortsetRemoveResponse implements APIResponse<PortsetRemoveRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    public PortsetRemoveResponse() {
    }

    public boolean equals(Object o) {
        if( o == this ) {
            return true;
        }
        if( !(o instanceof PortsetRemoveResponse) ) {
            return false;
        }
        // With no fields to compare, any other PortsetRemoveResponse counts as equal.
        return true;
    }

    public int hashCode() {
        // An empty HashCodeBuilder returns its fixed starting value, so all instances share one
        // hash code, in line with equals.
        return new HashCodeBuilder().toHashCode();
    }
}

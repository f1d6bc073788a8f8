/*
 * Empty reply to iscsi-tpgroup-destroy, bound to its request type through APIResponse and
 * annotated with the same call name, families and error codes.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete the named portal group
 */
@Api("iscsi-tpgroup-destroy")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR"})
public class IscsiTpgroupDestroyResponse implements APIResponse<IscsiTpgroupDestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;


    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiTpgroupDestroyResponse)) {
            return false;
        }
        // Lacking fields, every instance of this class equals every other.
        return true;
    }

    @Override
    public int hashCode() {
        // Returns one constant for all instances, so equal objects share a hash code as the equals
        // contract requires.
        return new HashCodeBuilder().toHashCode();
    }

}

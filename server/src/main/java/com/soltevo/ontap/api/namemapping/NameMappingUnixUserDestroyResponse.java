/*
 * Represents the result of name-mapping-unix-user-destroy, which has no fields. It only completes
 * the APIResponse pairing with NameMappingUnixUserDestroyRequest and is serializable.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("name-mapping-unix-user-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND"})
public class NameMappingUnixUserDestroyResponse implements APIResponse <NameMappingUnixUserDestroyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // With no state, every instance equals every other, so the type test alone decides.
        return o instanceof NameMappingUnixUserDestroyResponse;
    }

    @Override
    public int hashCode() {
        // An empty builder gives one constant for all instances, which is consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}

/*
 * Stands for the result of the name-mapping-unix-user-modify call, which carries no output fields.
 * It completes the APIResponse pairing with NameMappingUnixUserModifyRequest and is serializable.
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

@Api("name-mapping-unix-user-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EOBJECTNOTFOUND","EVSERVERNTFOUND"})
public class NameMappingUnixUserModifyResponse implements APIResponse <NameMappingUnixUserModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        // With no fields, any two instances are equal, so only the type is checked.
        return o instanceof NameMappingUnixUserModifyResponse;
    }

    @Override
    public int hashCode() {
        // A builder with nothing appended yields the same value for every instance, which matches
        // equals.
        return new HashCodeBuilder().toHashCode();
    }

}

/*
 * Serves as the empty result of a name-mapping-unix-user-modify call, typed against
 * NameMappingUnixUserModifyRequest; it has no fields beyond serialVersionUID.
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
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND",
        "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NameMappingUnixUserModifyResponse implements APIResponse<NameMappingUnixUserModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, any instance of this class counts as equal to any other.
        return obj instanceof NameMappingUnixUserModifyResponse;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder gives one fixed value, so every instance hashes alike, which
        // agrees with equals.
        return new HashCodeBuilder().toHashCode();
    }
}

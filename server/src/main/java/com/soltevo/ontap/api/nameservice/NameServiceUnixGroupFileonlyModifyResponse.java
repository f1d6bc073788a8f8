/*
 * Holds the empty result of name-service-unix-group-fileonly-modify and carries no fields. Any two
 * instances compare equal and share one hash code.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets name service unix-group configuration.
 */

@Api("name-service-unix-group-fileonly-modify")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameServiceUnixGroupFileonlyModifyResponse implements APIResponse<NameServiceUnixGroupFileonlyModifyRequest>, Serializable {

    // Set explicitly, so serialization does not derive an ID from the class.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state, the type alone decides equality; null fails the instanceof test.
        return obj instanceof NameServiceUnixGroupFileonlyModifyResponse;
    }

    @Override
    public int hashCode() {
        // No fields are appended, so every instance hashes to the builder's initial 17.
        return new HashCodeBuilder().toHashCode();
    }
}

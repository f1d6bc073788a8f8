/*
 * Represents the empty reply of the storage-shelf-set-led-state call: it has no fields, so any two
 * instances compare equal and share one hash code.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-shelf-set-led-state")
@Family({"ontap-c","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT","EDISKNOTFOUND","EINTERNALERROR","EINVALIDINPUTERROR"})
public class StorageShelfSetLedStateResponse implements APIResponse<StorageShelfSetLedStateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // With no state to compare, every instance of this type is equal, and null fails the
        // instanceof test.
        return (obj instanceof StorageShelfSetLedStateResponse);
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's initial value.
        return new HashCodeBuilder().toHashCode();
    }
}

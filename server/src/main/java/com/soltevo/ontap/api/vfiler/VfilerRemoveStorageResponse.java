/*
 * Represents the reply of vfiler-remove-storage, which has no outputs; the class binds it to
 * VfilerRemoveStorageRequest and repeats its annotations.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-remove-storage")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND",
        "EVFILEROPNOTALLOWED"})
public class VfilerRemoveStorageResponse implements APIResponse<VfilerRemoveStorageRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // All instances compare equal and hash to 17, HashCodeBuilder's seed with nothing appended, so
    // equals and hashCode agree.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof VfilerRemoveStorageResponse;
    }

    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}

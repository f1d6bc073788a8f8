/*
 * Names the empty result of the gpo-update call and pairs it with GpoUpdateRequest; it has no
 * output values, so all instances are interchangeable.
 */
package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Update Group Policy Objects on the SVM
 * 
 * 
 */
@Api("gpo-update")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class GpoUpdateResponse implements APIResponse<GpoUpdateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Every GpoUpdateResponse equals every other because there is no state to compare; null and
    // other types fail the instanceof test.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof GpoUpdateResponse;
    }

    // No fields are appended, so every instance hashes to the same fixed value.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }
}

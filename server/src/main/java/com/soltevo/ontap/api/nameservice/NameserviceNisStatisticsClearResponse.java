/*
 * Reply type for the nameservice-nis-statistics-clear call, tied back to its request through
 * APIResponse. It has no fields, so every instance carries the same content.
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

@Api("nameservice-nis-statistics-clear")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class NameserviceNisStatisticsClearResponse implements APIResponse<NameserviceNisStatisticsClearRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        // With no state to compare, any instance of this class, subclasses included, equals this
        // one, and null fails instanceof.
        return obj instanceof NameserviceNisStatisticsClearResponse;
    }

    @Override
    public int hashCode() {

        // An empty HashCodeBuilder returns its starting value, 17, so every instance hashes alike,
        // which matches equals.
        return new HashCodeBuilder()
                .toHashCode();
    }
}

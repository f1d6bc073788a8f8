/*
 * Represents the result of vserver-add-aggregates, which holds no fields; it implements
 * APIResponse<VserverAddAggregatesRequest> and repeats that request's @Api, @Family, @Status and
 * @Errno values.
 */
package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-add-aggregates")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","EVSERVERNOTFOUND","EVSERVER_LOCKED_FOR_BASELINE","EVSERVER_OPERATION_NOT_PERMITTED"})
public class VserverAddAggregatesResponse implements APIResponse<VserverAddAggregatesRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    /*
     * common EqualsBuilder and HashCodeBuilder
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof VserverAddAggregatesResponse)) {
            return false;
        }

        // With no fields to compare, any two instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // An empty HashCodeBuilder returns its start value 17 for every instance, which agrees
        // with equals treating all instances as equal.
        return new HashCodeBuilder()
                .toHashCode();
    }

}

/*
 * Represents the autosupport-trigger-get-total-records call, which takes no inputs, so every
 * instance carries the same content.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-trigger-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class AutosupportTriggerGetTotalRecordsRequest implements APIRequest<AutosupportTriggerGetTotalRecordsResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AutosupportTriggerGetTotalRecordsRequest)) return false;
        // With no fields to compare, any instance of this class or a subclass equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns the same hash for every instance, which keeps
        // hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}

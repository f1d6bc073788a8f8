/*
 * Marks the autosupport-budget-get-total-records call as a request with no inputs, tied by its
 * generic parameter to AutosupportBudgetGetTotalRecordsResponse.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-budget-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class AutosupportBudgetGetTotalRecordsRequest implements APIRequest<AutosupportBudgetGetTotalRecordsResponse> , Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportBudgetGetTotalRecordsRequest)) {
            return false;
        }
        // With no fields to compare, every instance equals every other, and hashCode returns one
        // constant for all of them to match.
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}

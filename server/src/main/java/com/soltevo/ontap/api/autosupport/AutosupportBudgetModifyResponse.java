/*
 * Represents the reply of the autosupport-budget-modify call, which carries no fields; its generic
 * parameter links it back to AutosupportBudgetModifyRequest.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-budget-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportBudgetModifyResponse implements APIResponse<AutosupportBudgetModifyRequest> , Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AutosupportBudgetModifyResponse)) {
            return false;
        }
        // Any two instances are equal because there is no state, and the empty HashCodeBuilder
        // gives them all one shared hash, which keeps the two methods consistent.
        return true;
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().toHashCode();
    }

}

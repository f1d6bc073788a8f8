/*
 * Response for the autosupport-invoke call, bound to AutosupportInvokeRequest through the
 * APIResponse generic and described to the API layer only by its annotations. It holds no output
 * fields. As a result, any two instances are equal and hash alike.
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

/**
 * <p>
 * Invoke an AutoSupport message.
 * </p>
 */
@Api("autosupport-invoke")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportInvokeResponse implements APIResponse<AutosupportInvokeRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AutosupportInvokeResponse)) {
            return false;
        }

        // Nothing else to compare, so type alone decides equality.
        return true;
    }

    @Override
    public int hashCode() {
        // With nothing appended, the builder returns the same constant for each instance,
        // consistent with equals.
        return new HashCodeBuilder()
                .toHashCode();
    }

}

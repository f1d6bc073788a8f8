/*
 * Stands for the result of the aggr-verify-stop call, paired with AggrVerifyStopRequest, and
 * carries no output fields.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Stops running "aggr-verify" operation.
 * 
 * <ul>
 * <li>flavor: ontap-c, ontap-cluster, ontap-d
 * <li>stability level: public
 * <li>0 or more errors possible for this API.
 * </ul>
 */
@Api("aggr-verify-stop")
@Family({
        "ontap-c",
        "ontap-cluster",
        "ontap-d"
})
@Status(StatusEnum.PUBLIC)
@Errno({
        "EINTERNALERROR"
})
public class AggrVerifyStopResponse implements
        APIResponse<AggrVerifyStopRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrVerifyStopResponse)) {
            return false;
        }
        // With no fields to compare, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        // No values are appended, so every instance gets the builder's starting value 17, which
        // keeps hashCode consistent with equals.
        return new HashCodeBuilder().toHashCode();
    }

}

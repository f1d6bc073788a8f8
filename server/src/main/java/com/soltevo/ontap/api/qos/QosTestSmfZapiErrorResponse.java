/*
 * Field-less result type for the qos-test-smf-zapi-error call, linked to
 * QosTestSmfZapiErrorRequest through its APIResponse type parameter.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("qos-test-smf-zapi-error")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class QosTestSmfZapiErrorResponse implements APIResponse<QosTestSmfZapiErrorRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Any two instances compare equal, since there is no state that could differ.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof QosTestSmfZapiErrorResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Always returns 17, the starting value of an empty HashCodeBuilder, so it stays
        // consistent with equals.
        return new HashCodeBuilder().
            toHashCode();
    }
}

/*
 * Carries the result of the autogenzapi3-destroy call and holds no fields. equals treats any
 * instance of the class as equal, and hashCode returns the empty HashCodeBuilder's fixed initial
 * value, so all instances share one hash code and stay consistent with equals.
 */
package com.soltevo.ontap.api.dummy;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autogenzapi3-destroy")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class Autogenzapi3DestroyResponse implements APIResponse<Autogenzapi3DestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        return (obj instanceof Autogenzapi3DestroyResponse);
    }

    public int hashCode() {
        return new HashCodeBuilder().
                toHashCode();
    }
}

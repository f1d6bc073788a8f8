/*
 * Carries the result of the autogenzapi2-destroy call and holds no fields, so all instances are
 * interchangeable. equals accepts any instance of the class, and hashCode returns the fixed
 * initial value of an empty HashCodeBuilder, which keeps the two consistent.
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

@Api("autogenzapi2-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class Autogenzapi2DestroyResponse implements APIResponse<Autogenzapi2DestroyRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        return (obj instanceof Autogenzapi2DestroyResponse);
    }

    public int hashCode() {
        return new HashCodeBuilder().
                toHashCode();
    }
}

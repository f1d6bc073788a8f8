/*
 * Represents the reallocate-on call, which takes no inputs. ReallocateOnResponse is its reply
 * type, and both carry the same @Api name and EONTAPI_EINVAL errno.
 */
package com.soltevo.ontap.api.reallocate;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("reallocate-on")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EONTAPI_EINVAL"})
public class ReallocateOnRequest implements APIRequest<ReallocateOnResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // With no state, any two instances are equal, and hashCode returns the builder seed, 17.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        return obj instanceof ReallocateOnRequest;
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .toHashCode();
    }

}

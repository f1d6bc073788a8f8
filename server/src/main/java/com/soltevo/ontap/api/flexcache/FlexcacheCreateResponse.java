/*
 * Stands for the empty result of "flexcache-create" and is linked back to FlexcacheCreateRequest
 * through its APIResponse type argument. It shares that request's call name, families, status and
 * error codes. Because it has no fields, every instance equals every other and all of them hash
 * the same.
 */
package com.soltevo.ontap.api.flexcache;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("flexcache-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FlexcacheCreateResponse implements APIResponse<FlexcacheCreateRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FlexcacheCreateResponse)) {
            return false;
        }
        return new EqualsBuilder()
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's initial value. This matches
        // equals, which treats all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}

/*
 * An empty, serializable response paired with NameMappingUnixGroupAddUserRequest; it holds no
 * fields, so all its instances are interchangeable.
 */
package com.soltevo.ontap.api.namemapping;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Add new user to group.
 */
@Api("name-mapping-unix-group-add-user")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameMappingUnixGroupAddUserResponse implements APIResponse<NameMappingUnixGroupAddUserRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof NameMappingUnixGroupAddUserResponse)) {
            return false;
        }
        // With no fields to compare, any non-null instance of this class equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // Nothing is appended, so every instance gets the builder's same starting value, which
        // matches equals treating all instances as equal.
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }

}

/*
 * Empty reply type for vfiler-check-degraded-aggr, bound to its request class through generics;
 * with no fields, equality is a type test and the hash is constant.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-check-degraded-aggr")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
    "EVFILERNOTFOUND",
    "EVFILEROPNOTCOMPLETED"
})
public class VfilerCheckDegradedAggrResponse implements APIResponse<VfilerCheckDegradedAggrRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override 
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        // Returns true for any instance of this class and false for null or other types.
        return (obj instanceof VfilerCheckDegradedAggrResponse);
    }

    @Override 
    public int hashCode() {
        // Nothing is appended, so the builder's seed 17 comes back.
        return new HashCodeBuilder().toHashCode();
    }
}

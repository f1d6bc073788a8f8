/*
 * Holds the result of useradmin-user-has-capability: a single Boolean under the output name
 * is-user-capable. It is set by the setter or a chaining with-method and read by isUserCapable. It
 * links back to its request through the APIResponse type parameter.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("useradmin-user-has-capability")
@Family({"ontap-c", "vfiler"}) 
@Status(StatusEnum.UNSUPPORTED) 
@Errno("EINTERNALERROR") 
public class UseradminUserHasCapabilityResponse implements APIResponse<UseradminUserHasCapabilityRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // Boxed, so it has three states: null when never set, true, or false. Unboxing the null case,
    // as in if (r.isUserCapable()), throws NullPointerException.
    private Boolean userCapable;
    
    @Output("is-user-capable")
    @Type("boolean")
    public void setUserCapable(Boolean userCapable) {
        this.userCapable = userCapable;
    }
    public Boolean isUserCapable() {
        return userCapable;
    }
    public UseradminUserHasCapabilityResponse withUserCapable(Boolean userCapable) {
        this.userCapable = userCapable;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof UseradminUserHasCapabilityResponse)) { return false; }
        UseradminUserHasCapabilityResponse that = (UseradminUserHasCapabilityResponse) obj;
        return new EqualsBuilder().append(this.userCapable, that.userCapable).isEquals();
    }

    @Override
    public int hashCode() {
        // Boolean.TRUE hashes to 1231, so a true result gives 17*37+1231 = 1860; a null result
        // gives 629.
        return new HashCodeBuilder().append(this.userCapable).toHashCode();    
    }

}

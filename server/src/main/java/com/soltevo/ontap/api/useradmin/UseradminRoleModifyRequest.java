/*
 * Carries the input of the useradmin-role-modify call: one role record under the input name
 * useradmin-role. It is linked to its empty response type through the APIRequest type parameter.
 * Callers fill it with the setter or with withUseradminRole, which returns this so calls can be
 * chained.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("useradmin-role-modify")
@Family({"ontap-c", "vfiler"}) 
@Status(StatusEnum.PUBLIC) 
@Errno("EINTERNALERROR") 
public class UseradminRoleModifyRequest implements APIRequest<UseradminRoleModifyResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // Kept by reference exactly as passed; null until one of the two setters runs.
    private UseradminRoleInfo useradminRole;
    
    @Input("useradmin-role")
    @Type("useradmin-role-info")
    public void setUseradminRole(UseradminRoleInfo useradminRole) {
        this.useradminRole = useradminRole;
    }
    public UseradminRoleInfo getUseradminRole() {
        return useradminRole;
    }
    public UseradminRoleModifyRequest withUseradminRole(UseradminRoleInfo useradminRole) {
        this.useradminRole = useradminRole;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof UseradminRoleModifyRequest)) { return false; }
        UseradminRoleModifyRequest that = (UseradminRoleModifyRequest) obj;
        // EqualsBuilder counts two null roles as equal and otherwise uses the role record's own
        // equals.
        return new EqualsBuilder().append(this.useradminRole, that.useradminRole).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.useradminRole).toHashCode();    
    }

}

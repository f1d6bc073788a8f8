/*
 * Holds the result of the useradmin-role-list call: a list of role records, set by the setter or
 * either chaining with-method and read back by the getter. It is linked to its request type
 * through the APIResponse type parameter. Equality and hash code depend on the role list alone.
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("useradmin-role-list")
@Family({"ontap-c", "vfiler"}) 
@Status(StatusEnum.PUBLIC) 
@Errno("EINTERNALERROR") 
public class UseradminRoleListResponse implements APIResponse<UseradminRoleListRequest>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // Null until set. The setter and the list form of withUseradminRoles keep the caller's list
    // itself, so later changes the caller makes to that list show up here.
    private List<UseradminRoleInfo> useradminRoles;
    
    @Output("useradmin-roles")
    @Type("useradmin-role-info[]")
    public void setUseradminRoles(List<UseradminRoleInfo> useradminRoles) {
        this.useradminRoles = useradminRoles;
    }
    public List<UseradminRoleInfo> getUseradminRoles() {
        return useradminRoles;
    }
    public UseradminRoleListResponse withUseradminRoles(List<UseradminRoleInfo> useradminRoles) {
        this.useradminRoles = useradminRoles;
        return this;
    }
    // Copies the arguments into a new ArrayList, which can grow and is separate from the argument
    // array; a call with no arguments stores an empty list, not null.
    public UseradminRoleListResponse withUseradminRoles(UseradminRoleInfo... useradminRoles) {
        this.useradminRoles = new ArrayList<UseradminRoleInfo>(Arrays.asList(useradminRoles));
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof UseradminRoleListResponse)) { return false; }
        UseradminRoleListResponse that = (UseradminRoleListResponse) obj;
        return new EqualsBuilder().append(this.useradminRoles, that.useradminRoles).isEquals();
    }

    @Override
    public int hashCode() {
        // With HashCodeBuilder's defaults of 17 and 37, a null list gives 17*37+0 = 629.
        return new HashCodeBuilder().append(this.useradminRoles).toHashCode();    
    }

}

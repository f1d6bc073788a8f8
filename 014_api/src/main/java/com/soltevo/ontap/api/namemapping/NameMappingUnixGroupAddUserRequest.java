/*
 * Carries the two inputs for adding a user to a UNIX group, the group name and the user name, as a
 * serializable request tied by its generic parameter to NameMappingUnixGroupAddUserResponse. Each
 * value is set through a void setter or a chaining with-method and is stored without checks, so
 * either may stay null.
 */
package com.soltevo.ontap.api.namemapping;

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

/*
 * Add new user to group.
 */
@Api("name-mapping-unix-group-add-user")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NameMappingUnixGroupAddUserRequest implements APIRequest<NameMappingUnixGroupAddUserResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String groupName;
    private String userName;

    /*
     * Name of the group to which user should be added.
     */
    @Input("group-name")
    @Type("string")
    public void setGroupName(String val) {
        this.groupName = val;
    }

    public String getGroupName() {
        return groupName;
    }

    // Returns this after assigning, so both inputs fit in one expression, e.g. new
    // NameMappingUnixGroupAddUserRequest().withGroupName(g).withUserName(u).
    public NameMappingUnixGroupAddUserRequest withGroupName(String val) {
        this.groupName = val;
        return this;
    }

    /*
     * Name of the user to add to a group.
     */
    @Input("user-name")
    @Type("string")
    public void setUserName(String val) {
        this.userName = val;
    }

    public String getUserName() {
        return userName;
    }

    public NameMappingUnixGroupAddUserRequest withUserName(String val) {
        this.userName = val;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this test and yields false.
        if(!(obj instanceof NameMappingUnixGroupAddUserRequest)) {
            return false;
        }
        NameMappingUnixGroupAddUserRequest rhs = ((NameMappingUnixGroupAddUserRequest) obj);
        // Two requests match only when both names match, with null equal to null; hashCode appends
        // the same two fields in the same order, so equal requests hash alike.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(groupName, rhs.groupName);
        eb.append(userName, rhs.userName);
        return eb.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(groupName);
        hcb.append(userName);
        return hcb.toHashCode();
    }

}

/*
 * Carries the input of useradmin-user-list: a group name, a user name and a verbose flag, all
 * three marked @Optional, so the annotations allow an empty request. Each value has a setter with
 * its input name, a getter and a chaining with-method. The request links to its response through
 * the APIRequest type parameter. Equality and hash code cover the three fields in declaration
 * order.
 */
package com.soltevo.ontap.api.useradmin;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("useradmin-user-list")
@Family({"ontap-c", "vfiler"}) 
@Status(StatusEnum.PUBLIC) 
@Errno("EINTERNALERROR") 
public class UseradminUserListRequest implements APIRequest<UseradminUserListResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // The two names are independent fields; nothing here requires either one or forbids setting
    // both.
    private String groupName;
    private String userName;
    // A boxed Boolean with three states: null when not set, true, or false. isVerbose returns it
    // boxed, so unboxing a null result throws NullPointerException.
    private Boolean verbose;
    
    @Input("group-name")
    @Type("string")
    @Optional
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public String getGroupName() {
        return groupName;
    }
    public UseradminUserListRequest withGroupName(String groupName) {
        this.groupName = groupName;
        return this;
    }
    
    @Input("user-name")
    @Type("string")
    @Optional
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getUserName() {
        return userName;
    }
    public UseradminUserListRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }
    
    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }
    public Boolean isVerbose() {
        return verbose;
    }
    public UseradminUserListRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof UseradminUserListRequest)) { return false; }
        UseradminUserListRequest that = (UseradminUserListRequest) obj;
        // A request with verbose null does not equal one with verbose false, because EqualsBuilder
        // treats null as equal only to null.
        return new EqualsBuilder().append(this.groupName, that.groupName)
                                  .append(this.userName, that.userName)
                                  .append(this.verbose, that.verbose).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.groupName)
                                    .append(this.userName)
                                    .append(this.verbose).toHashCode();    
    }

}

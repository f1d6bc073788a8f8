/*
 * Builds a cifs-privilege-remove-privilege request that names a CIFS user or group and lists the
 * privilege strings to remove from it. Neither input carries @Optional, unlike the get-iter
 * inputs, and both start as null. Its APIRequest type parameter pairs it with
 * CifsPrivilegeRemovePrivilegeResponse, and its annotations limit it to the ontap-vserver family.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This request class represents ONTAPI's cifs-privilege-remove-privilege API.
 */

@Api("cifs-privilege-remove-privilege")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND",})
public class CifsPrivilegeRemovePrivilegeRequest 
    implements APIRequest<CifsPrivilegeRemovePrivilegeResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Typed cifs-privilege-entries[] in the annotation but held as plain strings. setPrivileges
    // and the list-taking with-method store the caller's list by reference.
    private List<String> _privileges;
    private String _userOrGroupName;

    public CifsPrivilegeRemovePrivilegeRequest(){}

    @Input("privileges")
    @Type("cifs-privilege-entries[]")
    public void setPrivileges(List<String> val) {
        _privileges = val;
    }
    public List<String> getPrivileges() {
        return _privileges;
    }
    public CifsPrivilegeRemovePrivilegeRequest withPrivileges(List<String> val) {
        _privileges = val;
        return this;
    }
    // Wraps the varargs in a new ArrayList, so withPrivileges("a", "b") stores a two-element list
    // that can grow, and withPrivileges() stores an empty one.
    public CifsPrivilegeRemovePrivilegeRequest withPrivileges(String... val) {
        _privileges = new ArrayList<String>(Arrays.asList(val));
        return this;
    }

    @Input("user-or-group-name")
    @Type("cifs-name")
    public void setUserOrGroupName(String val) {
        _userOrGroupName = val;
    }
    public String getUserOrGroupName() {
        return _userOrGroupName;
    }
    public CifsPrivilegeRemovePrivilegeRequest withUserOrGroupName(String val) {
        _userOrGroupName = val;
        return this;
    }

    /**
     * True if param o is equal to this object.
     */
    @Override
    public boolean equals(Object o) {
        if(o == this) {
            return true;
        }
        if(!(o instanceof CifsPrivilegeRemovePrivilegeRequest)) {
            return false;
        }

        CifsPrivilegeRemovePrivilegeRequest rhs = (CifsPrivilegeRemovePrivilegeRequest)o;
        // The privilege lists compare with List.equals, so ["a","b"] and ["b","a"] make unequal
        // requests even when the user or group name is the same.
        return new EqualsBuilder()
            .append(_privileges, rhs._privileges)
            .append(_userOrGroupName, rhs._userOrGroupName)
            .isEquals();
    }

    /**
     * Is consistent with this object's equals method.
     */
    @Override
    public int hashCode() {

        return new HashCodeBuilder()
            .append(_privileges)
            .append(_userOrGroupName)
            .toHashCode();
    }

}

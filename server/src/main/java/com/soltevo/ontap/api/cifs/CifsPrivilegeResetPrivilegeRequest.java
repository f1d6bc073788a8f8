/*
 * Builds a cifs-privilege-reset-privilege request whose only input is the name of a CIFS user or
 * group, typed cifs-name. The setter carries the annotations, and the with-method writes the same
 * field and returns this for chaining. It pairs with CifsPrivilegeResetPrivilegeResponse and is
 * limited to the ontap-vserver family.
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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This request class represents ONTAPI's cifs-privilege-reset-privilege API.
 */

@Api("cifs-privilege-reset-privilege")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND",})
public class CifsPrivilegeResetPrivilegeRequest 
    implements APIRequest<CifsPrivilegeResetPrivilegeResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until set; the input carries no @Optional marker.
    private String _userOrGroupName;

    public CifsPrivilegeResetPrivilegeRequest(){}

    @Input("user-or-group-name")
    @Type("cifs-name")
    public void setUserOrGroupName(String val) {
        _userOrGroupName = val;
    }
    public String getUserOrGroupName() {
        return _userOrGroupName;
    }
    public CifsPrivilegeResetPrivilegeRequest withUserOrGroupName(String val) {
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
        if(!(o instanceof CifsPrivilegeResetPrivilegeRequest)) {
            return false;
        }

        CifsPrivilegeResetPrivilegeRequest rhs = (CifsPrivilegeResetPrivilegeRequest)o;
        // Equality rests on the name alone, compared as exact strings, so names that differ only
        // in case make unequal requests.
        return new EqualsBuilder()
            .append(_userOrGroupName, rhs._userOrGroupName)
            .isEquals();
    }

    /**
     * Is consistent with this object's equals method.
     */
    @Override
    public int hashCode() {

        // Hashes the name only, so two requests with the same name, or with null names, get the
        // same hash code.
        return new HashCodeBuilder()
            .append(_userOrGroupName)
            .toHashCode();
    }

}

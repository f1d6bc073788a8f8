/*
 * Carries the input of useradmin-user-add: a password string and a user record, each set through a
 * setter or a chaining with-method. It is linked to its empty response through the APIRequest type
 * parameter and lists two error codes, EINTERNALERROR and EINVALIDPASSWORD. Equality and hash code
 * cover both fields in the same order.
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

@Api("useradmin-user-add")
@Family({"ontap-c", "vfiler"}) 
@Status(StatusEnum.PUBLIC) 
@Errno({"EINTERNALERROR","EINVALIDPASSWORD"}) 
public class UseradminUserAddRequest implements APIRequest<UseradminUserAddResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // Plain string held beside the user record rather than inside it; null until set.
    private String password;
    private UseradminUserInfo useradminUser;
    
    @Input("password")
    @Type("string")
    public void setPassword(String password) {
        this.password = password;
    }
    public String getPassword() {
        return password;
    }
    public UseradminUserAddRequest withPassword(String password) {
        this.password = password;
        return this;
    }
    
    @Input("useradmin-user")
    @Type("useradmin-user-info")
    public void setUseradminUser(UseradminUserInfo useradminUser) {
        this.useradminUser = useradminUser;
    }
    public UseradminUserInfo getUseradminUser() {
        return useradminUser;
    }
    public UseradminUserAddRequest withUseradminUser(UseradminUserInfo useradminUser) {
        this.useradminUser = useradminUser;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof UseradminUserAddRequest)) { return false; }
        UseradminUserAddRequest that = (UseradminUserAddRequest) obj;
        // Both fields must match. A null field equals only another null in the same field, which
        // is how EqualsBuilder compares nulls.
        return new EqualsBuilder().append(this.password, that.password)
                                  .append(this.useradminUser, that.useradminUser).isEquals();
    }

    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals. With defaults 17 and 37 and both
        // fields null, the result is (17*37+0)*37+0 = 23273.
        return new HashCodeBuilder().append(this.password)
                                    .append(this.useradminUser).toHashCode();    
    }

}

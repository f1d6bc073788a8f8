/*
 * Carries the input of useradmin-user-delete: a single user name under the input name user-name,
 * set with the setter or with withUserName. It is tied to its empty response type through the
 * APIRequest type parameter. Equality and hash code depend only on that name.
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

@Api("useradmin-user-delete")
@Family({"ontap-c", "vfiler"}) 
@Status(StatusEnum.PUBLIC) 
@Errno("EINTERNALERROR") 
public class UseradminUserDeleteRequest implements APIRequest<UseradminUserDeleteResponse>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // Not marked @Optional, unlike the names in the user list request; null until set.
    private String userName;
    
    @Input("user-name")
    @Type("string")
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getUserName() {
        return userName;
    }
    public UseradminUserDeleteRequest withUserName(String userName) {
        this.userName = userName;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof UseradminUserDeleteRequest)) { return false; }
        UseradminUserDeleteRequest that = (UseradminUserDeleteRequest) obj;
        // String comparison is exact, so names that differ only in letter case are not equal.
        return new EqualsBuilder().append(this.userName, that.userName).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.userName).toHashCode();    
    }

}

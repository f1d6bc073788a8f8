/*
 * Carries the single input of the rbac-user-remove call, the login name of the user to remove. It
 * has a setter carrying the wire name and type label, a getter, and a chaining with-method.
 */
package com.soltevo.dfm.api.rbac;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Remove a user.
 * </p>
 */
@Api("rbac-user-remove")@Privilege("System.Administer")@Status(StatusEnum.UNSUPPORTED)@Errno(value={"EINVALIDINPUTERROR", "ENOTFOUNDUSER", "EOPNOTALLOWED"}) public class RbacUserRemoveRequest implements APIRequest<RbacUserRemoveResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Required, since it has no Optional marker, though every method in this class still accepts
    // null.
    private String userName;


    /**
     * <p>
     * login user name of the user to remove
     * </p>
     */
    
    @Input("user-name")@Type(value="string") 
    public void setUserName(String userName) {
      this.userName = userName;
    }
    
    public String getUserName() {
      return userName;
    }

    public RbacUserRemoveRequest withUserName(String userName) {
      this.userName = userName;
        return this;
    }


      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RbacUserRemoveRequest)) {
            return false;
        }
        RbacUserRemoveRequest rhs = ((RbacUserRemoveRequest) obj);
        // Equality is equality of the user name, with two nulls counting as equal.
        return new EqualsBuilder()
        .append(userName, rhs.userName)        
        .isEquals();
      }

      @Override
      public int hashCode() {
        // With a null name the hash is 17 times 37, which is 629; otherwise it is 629 plus the
        // name's String hash, wrapping on overflow.
        return new HashCodeBuilder()
          .append(userName)
	  .toHashCode();
	}

}

/*
 * Carries the inputs of the rbac-user-modify call: user-name picks the user, and the three
 * optional fields hold new values for the email address, password and role. Each field has a
 * setter carrying the wire name and type label, a getter, and a with-method that assigns the same
 * field and returns this for chaining. Equality and hashing cover all four fields.
 */
package com.soltevo.dfm.api.rbac;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Modify a user.
 * </p>
 */
@Api("rbac-user-modify")@Privilege("System.Administer")@Status(StatusEnum.UNSUPPORTED)@Errno(value={"EINVALIDINPUTERROR", "ENOTFOUNDUSER"}) public class RbacUserModifyRequest implements APIRequest<RbacUserModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // A null value means this request holds no new value for the field; the same holds for the
    // other New fields.
    private String emailAddressNew;
    private String passwordNew;
    private String roleNew;
    // This is the only input without the Optional marker; it names the user to change rather than
    // supplying a new value.
    private String userName;


    /**
     * <p>
     * New email address of the user&#8217;s NetApp Management Console account
     * </p>
     */
    
    @Input("email-address-new")@Type(value="string")@Optional 
    public void setEmailAddressNew(String emailAddressNew) {
      this.emailAddressNew = emailAddressNew;
    }
    
    public String getEmailAddressNew() {
      return emailAddressNew;
    }

    // Assigns the field like the setter and returns this; e.g. new
    // RbacUserModifyRequest().withUserName(n).withRoleNew(r) leaves the email and password fields
    // null.
    public RbacUserModifyRequest withEmailAddressNew(String emailAddressNew) {
      this.emailAddressNew = emailAddressNew;
        return this;
    }

    /**
     * <p>
     * The new password
     * </p>
     */
    
    @Input("password-new")@Type(value="string")@Optional 
    public void setPasswordNew(String passwordNew) {
      this.passwordNew = passwordNew;
    }
    
    public String getPasswordNew() {
      return passwordNew;
    }

    public RbacUserModifyRequest withPasswordNew(String passwordNew) {
      this.passwordNew = passwordNew;
        return this;
    }

    /**
     * <p>
     * name of the new role assigned to the user
     * </p>
     */
    
    @Input("role-new")@Type(value="user-role")@Optional 
    public void setRoleNew(String roleNew) {
      this.roleNew = roleNew;
    }
    
    public String getRoleNew() {
      return roleNew;
    }

    public RbacUserModifyRequest withRoleNew(String roleNew) {
      this.roleNew = roleNew;
        return this;
    }

    /**
     * <p>
     * login user name of the user to modify
     * </p>
     */
    
    @Input("user-name")@Type(value="string") 
    public void setUserName(String userName) {
      this.userName = userName;
    }
    
    public String getUserName() {
      return userName;
    }

    public RbacUserModifyRequest withUserName(String userName) {
      this.userName = userName;
        return this;
    }


      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RbacUserModifyRequest)) {
            return false;
        }
        RbacUserModifyRequest rhs = ((RbacUserModifyRequest) obj);
        // Two requests are equal only when all four fields match, with null matching null.
        return new EqualsBuilder()
        .append(emailAddressNew, rhs.emailAddressNew)
        .append(passwordNew, rhs.passwordNew)
        .append(roleNew, rhs.roleNew)
        .append(userName, rhs.userName)        
        .isEquals();
      }

      @Override
      public int hashCode() {
        // Uses the same fields in the same order as equals; with all four null, the default
        // builder returns 17 times 37 to the fourth power, 31860737.
        return new HashCodeBuilder()
          .append(emailAddressNew)
          .append(passwordNew)
          .append(roleNew)
          .append(userName)
	  .toHashCode();
	}

}

/*
 * Carries the inputs of the rbac-user-add call as a mutable bean that the annotation-driven API
 * layer fills through its setters and reads through its getters. Each field has three methods: a
 * setter carrying the wire name, type label and optional marker, a getter, and a with-method that
 * assigns the same field and returns this so calls can be chained. Only user-name and user-type
 * lack the Optional marker. Equality and hashing cover all five fields, password included, so two
 * requests that differ only in password are unequal.
 */
package com.soltevo.dfm.api.rbac;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Sensitive;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Add a user.
 * </p>
 */
@Api("rbac-user-add")@Privilege("System.Administer")@Status(StatusEnum.UNSUPPORTED)@Errno(value={"EINITIALSETUPNOTCOMPLETE", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EUSERDOESNOTEXIST", "EUSEREXISTS"}) public class RbacUserAddRequest implements APIRequest<RbacUserAddResponse>, Serializable {

    // The serialization id is fixed, so a stream written before a field was added still reads
    // back, with the added field left null.
    private static final long serialVersionUID = 1L;
    private String emailAddress;
    // Held as plain text in this object; it is the only input in this request whose setter is
    // marked Sensitive.
    private String password;
    private String role;
    private String userName;
    private String userType;


    /**
     * <p>
     * email address of the user&#8217;s NetApp Management Console account
     * </p>
     */
    
    @Input("email-address")@Type(value="email-address")@Optional 
    public void setEmailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
    }
    
    public String getEmailAddress() {
      return emailAddress;
    }

    // Makes the same assignment as the setter but returns this, so a request can be built in one
    // expression, e.g. new RbacUserAddRequest().withUserName(n).withUserType(t).
    public RbacUserAddRequest withEmailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
        return this;
    }

    /**
     * <p>
     * password of the new user
     * </p>
     */
    
    @Input("password")@Type(value="string")@Optional @Sensitive 
    public void setPassword(String password) {
      this.password = password;
    }
    
    public String getPassword() {
      return password;
    }

    public RbacUserAddRequest withPassword(String password) {
      this.password = password;
        return this;
    }

    /**
     * <p>
     * name of the new role assigned to the user
     * </p>
     */
    
    @Input("role")@Type(value="user-role")@Optional 
    public void setRole(String role) {
      this.role = role;
    }
    
    public String getRole() {
      return role;
    }

    public RbacUserAddRequest withRole(String role) {
      this.role = role;
        return this;
    }

    /**
     * <p>
     * login user name for the new user
     * </p>
     */
    
    @Input("user-name")@Type(value="obj-name") 
    public void setUserName(String userName) {
      this.userName = userName;
    }
    
    public String getUserName() {
      return userName;
    }

    public RbacUserAddRequest withUserName(String userName) {
      this.userName = userName;
        return this;
    }

    /**
     * <p>
     * type of the new user
     * </p>
     */
    
    @Input("user-type")@Type(value="user-type") 
    public void setUserType(String userType) {
      this.userType = userType;
    }
    
    public String getUserType() {
      return userType;
    }

    public RbacUserAddRequest withUserType(String userType) {
      this.userType = userType;
        return this;
    }


      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RbacUserAddRequest)) {
            return false;
        }
        RbacUserAddRequest rhs = ((RbacUserAddRequest) obj);
        // Compares the fields pairwise with equals: two nulls match, but a null and a non-null do
        // not. The instanceof test above already returns false for a null argument.
        return new EqualsBuilder()
        .append(emailAddress, rhs.emailAddress)
        .append(password, rhs.password)
        .append(role, rhs.role)
        .append(userName, rhs.userName)
        .append(userType, rhs.userType)        
        .isEquals();
      }

      @Override
      public int hashCode() {
        // Appends the same fields in the same order as equals, so equal requests hash alike; with
        // every field null, the default builder gives 17 times 37 to the fifth power, 1178847269.
        return new HashCodeBuilder()
          .append(emailAddress)
          .append(password)
          .append(role)
          .append(userName)
          .append(userType)
	  .toHashCode();
	}

}

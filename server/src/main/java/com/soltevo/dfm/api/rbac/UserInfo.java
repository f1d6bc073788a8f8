/*
 * Describes one user as a record of the user-info type, which is the element type of the records
 * list in RbacUserIterResponse. Its five values are set through annotated setters or chained
 * with-methods and read back through getters; each with-method assigns the same field as its
 * setter. Email address and role are optional elements, while user-id, user-name and user-type are
 * not. Equality and hashing cover all five values.
 */
package com.soltevo.dfm.api.rbac;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Information about a user.
 * </p>
 */
@Typedef("user-info") public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    private String emailAddress;
    private String role;
    /**
     * Declared as a boxed Long, so an unset id is null rather than zero.
     */
    private Long userId;
    private String userName;
    private String userType;


    /**
     * <p>
     * email address of the user&#8217;s NetApp Management Console account
     * </p>
     */
    
    @Element("email-address")@Type(value="email-address")@Optional 
    public void setEmailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
    }
    
    public String getEmailAddress() {
      return emailAddress;
    }

    public UserInfo withEmailAddress(String emailAddress) {
      this.emailAddress = emailAddress;
        return this;
    }

    /**
     * <p>
     * name of the role assigned to the user
     * </p>
     */
    
    @Element("role")@Type(value="user-role")@Optional 
    public void setRole(String role) {
      this.role = role;
    }
    
    public String getRole() {
      return role;
    }

    public UserInfo withRole(String role) {
      this.role = role;
        return this;
    }

    /**
     * <p>
     * user id
     * </p>
     */
    
    @Element("user-id")@Type(value="obj-id") 
    public void setUserId(Long userId) {
      this.userId = userId;
    }
    
    public Long getUserId() {
      return userId;
    }

    /**
     * Returns this so a record can be built in one chain; e.g. new
     * UserInfo().withUserId(id).withUserName(n).withUserType(t) fills the three required elements.
     */
    public UserInfo withUserId(Long userId) {
      this.userId = userId;
        return this;
    }

    /**
     * <p>
     * login user name of the user
     * </p>
     */
    
    @Element("user-name")@Type(value="obj-name") 
    public void setUserName(String userName) {
      this.userName = userName;
    }
    
    public String getUserName() {
      return userName;
    }

    public UserInfo withUserName(String userName) {
      this.userName = userName;
        return this;
    }

    /**
     * <p>
     * type of the user
     * </p>
     */
    
    @Element("user-type")@Type(value="user-type") 
    public void setUserType(String userType) {
      this.userType = userType;
    }
    
    public String getUserType() {
      return userType;
    }

    public UserInfo withUserType(String userType) {
      this.userType = userType;
        return this;
    }


      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UserInfo)) {
            return false;
        }
        UserInfo rhs = ((UserInfo) obj);
        // The id takes part in the comparison, so two records with the same name but different ids
        // are unequal.
        return new EqualsBuilder()
        .append(emailAddress, rhs.emailAddress)
        .append(role, rhs.role)
        .append(userId, rhs.userId)
        .append(userName, rhs.userName)
        .append(userType, rhs.userType)        
        .isEquals();
      }

      @Override
      public int hashCode() {
        // Uses the same five fields in the same order as equals; with all of them null, the result
        // is 17 times 37 to the fifth power, 1178847269.
        return new HashCodeBuilder()
          .append(emailAddress)
          .append(role)
          .append(userId)
          .append(userName)
          .append(userType)
	  .toHashCode();
	}

}

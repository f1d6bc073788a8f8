/*
 * Carries the inputs of the rbac-user-iter call, which lists users one batch at a time. The
 * IterAPIRequest type ties it to RbacUserIterResponse and to UserInfo records. withMaxRecords and
 * withTag override methods declared there, so generic paging code can set the batch size and
 * continue from a previous response's next tag. All four inputs are optional, each getter, setter
 * and with-method pair shares one field, and equals and hashCode cover all four.
 */
package com.soltevo.dfm.api.rbac;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterAPIRequest;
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
 * Returns all users.
 * </p>
 */
@Api("rbac-user-iter")@Privilege("System.Administer")@Status(StatusEnum.UNSUPPORTED)@Errno(value={"EINVALIDTAG"}) public class RbacUserIterRequest implements IterAPIRequest<RbacUserIterResponse,UserInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Declared as a Boolean rather than a boolean, so an unset value stays null and is distinct
    // from false.
    private Boolean localUsersOnly;
    private Integer maxRecords;
    private String tag;
    private String userName;


    /**
     * <p>
     * if set to true, then only local users will be returned.
     * </p>
     */
    
    @Input("local-users-only")@Type(value="boolean")@Optional 
    public void setLocalUsersOnly(Boolean localUsersOnly) {
      this.localUsersOnly = localUsersOnly;
    }
    
    // Named with is but returns the boxed Boolean, so the result can be null; unboxing it directly
    // into a boolean throws NullPointerException when the value is unset.
    public Boolean isLocalUsersOnly() {
      return localUsersOnly;
    }

    public RbacUserIterRequest withLocalUsersOnly(Boolean localUsersOnly) {
      this.localUsersOnly = localUsersOnly;
        return this;
    }

    /**
     * <p>
     * Maximum number of elements to return in this invocation of the iterator
     * </p>
     */
    
    @Input("max-records")@Type(value="integer")@Optional 
    public void setMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
    }
    
    public Integer getMaxRecords() {
      return maxRecords;
    }

    // Overrides the iterator contract's batch-size setter and returns this concrete type, so
    // chained calls keep the request type.
    @Override
    public RbacUserIterRequest withMaxRecords(Integer maxRecords) {
      this.maxRecords = maxRecords;
        return this;
    }

    /**
     * <p>
     * Server-generated opaque string returned from a previous invocation
     * </p>
     */
    
    @Input("tag")@Type(value="string")@Optional 
    public void setTag(String tag) {
      this.tag = tag;
    }
    
    public String getTag() {
      return tag;
    }

    // Takes the next-tag string from an earlier RbacUserIterResponse to continue where that batch
    // ended; the tag is not interpreted in this class.
    @Override
    public RbacUserIterRequest withTag(String tag) {
      this.tag = tag;
        return this;
    }

    /**
     * <p>
     * user name for which the information about users needs to be returned
     * </p>
     */
    
    @Input("user-name")@Type(value="string")@Optional 
    public void setUserName(String userName) {
      this.userName = userName;
    }
    
    public String getUserName() {
      return userName;
    }

    public RbacUserIterRequest withUserName(String userName) {
      this.userName = userName;
        return this;
    }


      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RbacUserIterRequest)) {
            return false;
        }
        RbacUserIterRequest rhs = ((RbacUserIterRequest) obj);
        // EqualsBuilder treats two nulls as equal, so a fresh request with no inputs equals any
        // other fresh request.
        return new EqualsBuilder()
        .append(localUsersOnly, rhs.localUsersOnly)
        .append(maxRecords, rhs.maxRecords)
        .append(tag, rhs.tag)
        .append(userName, rhs.userName)        
        .isEquals();
      }

      @Override
      public int hashCode() {
        return new HashCodeBuilder()
          .append(localUsersOnly)
          .append(maxRecords)
          .append(tag)
          .append(userName)
	  .toHashCode();
	}

}

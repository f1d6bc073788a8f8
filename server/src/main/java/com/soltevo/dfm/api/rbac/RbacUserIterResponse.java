/*
 * Holds one batch of the rbac-user-iter result: the UserInfo records, how many there are, and the
 * tag for the next call. It implements IterAPIResponse and overrides that interface's with-methods
 * for the tag, the count and the records, so generic paging code can fill it. Only num-records
 * lacks the Optional marker.
 */
package com.soltevo.dfm.api.rbac;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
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
 * <p>
 * Returns all users.
 * </p>
 */
@Api("rbac-user-iter")@Status(StatusEnum.UNSUPPORTED)@Errno(value={"EINVALIDTAG"}) public class RbacUserIterResponse implements IterAPIResponse<RbacUserIterRequest,UserInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Passed back as the tag of RbacUserIterRequest to fetch the following batch.
    private String nextTag;
  // Kept separately from records; setting records does not update this count, so the two must be
  // set together.
  private Integer numRecords;
    private List<UserInfo> records;


    /**
     * <p>
     * Server-generated opaque string that can be used to fetch the next set of elements
     * </p>
     */
    
    @Output("next-tag")@Type(value="string")@Optional 
    public void setNextTag(String nextTag) {
      this.nextTag = nextTag;
    }
    
    public String getNextTag() {
      return nextTag;
    }

    @Override
    public RbacUserIterResponse withNextTag(String nextTag) {
      this.nextTag = nextTag;
        return this;
    }

    /**
     * <p>
     * Number of elements returned in this invocation of the iterator
     * </p>
     */
    
    @Output("num-records")@Type(value="integer") 
    public void setNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
    }
    
    public Integer getNumRecords() {
      return numRecords;
    }

    @Override
    public RbacUserIterResponse withNumRecords(Integer numRecords) {
      this.numRecords = numRecords;
        return this;
    }

    /**
     * <p>
     * list of user information records
     * </p>
     */
    
    @Output("records")@Type(value="user-info[]")@Optional 
    public void setRecords(List<UserInfo> records) {
      // Stores the caller's list itself rather than a copy, so any later changes to that list show
      // through in this response.
      this.records = records;
    }
    
    public List<UserInfo> getRecords() {
      return records;
    }

    @Override
    public RbacUserIterResponse withRecords(List<UserInfo> records) {
      this.records = records;
        return this;
    }

      /**
       * <p>
       * list of user information records
       * </p>
       *
       * @param records The list items.
       */
      public RbacUserIterResponse withRecords(UserInfo ... records) {
          // Copies the array into a new ArrayList, so the result can grow and does not follow
          // later writes to the array. Calling it with no arguments gives an empty list, and
          // passing a null array makes Arrays.asList throw NullPointerException.
          this.records = new ArrayList<UserInfo>(Arrays.asList(records));
          return this;
      }


      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof RbacUserIterResponse)) {
            return false;
        }
        RbacUserIterResponse rhs = ((RbacUserIterResponse) obj);
        // Records are compared with List equals, element by element through UserInfo.equals, so
        // their order matters.
        return new EqualsBuilder()
        .append(nextTag, rhs.nextTag)
        .append(numRecords, rhs.numRecords)
        .append(records, rhs.records)        
        .isEquals();
      }

      @Override
      public int hashCode() {
        // Uses the same fields as equals; the list's hash depends on the hash of each UserInfo in
        // order.
        return new HashCodeBuilder()
          .append(nextTag)
          .append(numRecords)
          .append(records)
	  .toHashCode();
	}

}

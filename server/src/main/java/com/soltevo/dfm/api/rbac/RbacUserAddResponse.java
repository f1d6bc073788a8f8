/*
 * Result type of rbac-user-add; it has no fields, so the reply carries no values, and its Api,
 * Status and Errno annotations repeat those on the request.
 */
package com.soltevo.dfm.api.rbac;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Add a user.
 * </p>
 */
@Api("rbac-user-add")@Status(StatusEnum.UNSUPPORTED)@Errno(value={"EINITIALSETUPNOTCOMPLETE", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EUSERDOESNOTEXIST", "EUSEREXISTS"}) public class RbacUserAddResponse implements APIResponse<RbacUserAddRequest>, Serializable {

    private static final long serialVersionUID = 1L;


      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Having no state, any two instances are equal, and hashCode returns the empty builder's
        // constant 17 to match.
        return obj instanceof RbacUserAddResponse;
      }

      @Override
      public int hashCode() {
        return new HashCodeBuilder()
	  .toHashCode();
	}

}

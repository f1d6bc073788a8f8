/*
 * Result type of rbac-user-modify; it holds no fields, so the reply carries no values, and its
 * annotations repeat the request's call name, status and error codes.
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
 * Modify a user.
 * </p>
 */
@Api("rbac-user-modify")@Status(StatusEnum.UNSUPPORTED)@Errno(value={"EINVALIDINPUTERROR", "ENOTFOUNDUSER"}) public class RbacUserModifyResponse implements APIResponse<RbacUserModifyRequest>, Serializable {

    private static final long serialVersionUID = 1L;


      @Override
      public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any instance of this type is equal to any other, which matches the constant hash below.
        return obj instanceof RbacUserModifyResponse;
      }

      @Override
      public int hashCode() {
        return new HashCodeBuilder()
	  .toHashCode();
	}

}

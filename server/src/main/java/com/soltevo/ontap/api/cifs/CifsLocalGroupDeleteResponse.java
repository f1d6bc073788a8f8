/*
 * Models the reply of the cifs-local-group-delete call, which carries no fields, so any two
 * instances are equal. The annotations tie it to its request type, API family, status and listed
 * error codes.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Deleting a local group
 * 
 * <p>
 * Possible errors: EINTERNALERROR, EOBJECTNOTFOUND.
 *
 */
@Api("cifs-local-group-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", })
public class CifsLocalGroupDeleteResponse implements APIResponse<CifsLocalGroupDeleteRequest>, Serializable {
	private static final long serialVersionUID = 1L;
	

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        // With no state to compare, the type check alone decides equality, and a null argument
        // yields false.
        return obj instanceof CifsLocalGroupDeleteResponse;
      }

       @Override
       public int hashCode() {
        // An empty builder yields the same fixed value for every instance, which keeps hashCode
        // consistent with equals.
        return new HashCodeBuilder()
            .toHashCode();
    }

   
}

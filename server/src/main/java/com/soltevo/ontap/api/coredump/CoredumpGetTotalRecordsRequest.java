/*
 * Request for the coredump-get-total-records call that carries no input fields; its APIRequest
 * type argument ties it to CoredumpGetTotalRecordsResponse.
 */
package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 <pre>
 Gets the total number of core dump files.
 </pre>
 This API is marked 'Unsupported'.
 */

@Api("coredump-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)

public class CoredumpGetTotalRecordsRequest
	implements APIRequest<CoredumpGetTotalRecordsResponse>, Serializable {
  private static final long serialVersionUID = 1L;


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof CoredumpGetTotalRecordsRequest)) {
        return false;
    }
    // There are no fields to compare, so any two instances of this type count as equal.
    return true;
  }
  @Override
  public int hashCode() {
    // Nothing is appended, so every instance gets the same constant hash, which matches equals.
    return new HashCodeBuilder()
		.toHashCode();
  }
}

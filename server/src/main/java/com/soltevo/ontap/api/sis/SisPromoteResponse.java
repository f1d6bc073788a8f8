/*
 * Represents the empty result of sis-promote, paired with SisPromoteRequest through the
 * APIResponse type parameter.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response object for API sis-promote.
 *
 */

@Api("sis-promote")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SisPromoteResponse implements APIResponse<SisPromoteRequest>, Serializable {
  private static final long serialVersionUID = 1L;
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof SisPromoteResponse))
      return false;
    
    // There is no state to compare, so any SisPromoteResponse, subclass instances included, equals
    // any other.
    return true;
  }
  
  @Override
  public int hashCode() {
    // No fields are appended, so the hash is always 17.
    return new HashCodeBuilder()
      .toHashCode();
  }
}

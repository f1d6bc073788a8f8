/*
 * Models the empty reply of the vserver-migrate-resume call; the request type names it as its
 * response through APIRequest, and it names the request back through APIResponse.
 */
package com.soltevo.ontap.api.vservermigrate;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * <p>
 * Continue data transfer and attempt cutover.
 * </p>
 */
@Api("vserver-migrate-resume")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class VserverMigrateResumeResponse implements APIResponse<VserverMigrateResumeRequest>, Serializable {
 private static final long serialVersionUID = 1L;




    @Override
public boolean equals(Object obj) {
  if (obj == this) return true;
  // With no fields to compare, any instance of this class or of a subclass equals any other.
  return obj instanceof VserverMigrateResumeResponse;
  }

    @Override
  public int hashCode() {
  // Nothing is appended, so every instance gets the builder's one starting value, as equals
  // requires.
  return new HashCodeBuilder()
  
  .toHashCode();
  }
}

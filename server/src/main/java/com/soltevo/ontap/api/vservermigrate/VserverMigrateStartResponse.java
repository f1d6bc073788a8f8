/*
 * Models the empty reply of the vserver-migrate-start call, linked both ways to its request type
 * through the APIRequest and APIResponse type parameters.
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
 * Start migration of vserver
 * </p>
 */
@Api("vserver-migrate-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class VserverMigrateStartResponse implements APIResponse<VserverMigrateStartRequest>, Serializable {
 private static final long serialVersionUID = 1L;




    @Override
public boolean equals(Object obj) {
  if (obj == this) return true;
  // No fields exist, so any instance of this class or of a subclass is equal.
  return obj instanceof VserverMigrateStartResponse;
  }

    @Override
  public int hashCode() {
  // An empty builder yields one fixed hash for every instance, consistent with equals.
  return new HashCodeBuilder()
  
  .toHashCode();
  }
}

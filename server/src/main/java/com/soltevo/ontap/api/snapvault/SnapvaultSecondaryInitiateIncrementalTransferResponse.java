/*
 * Carries the reply of the snapvault-secondary-initiate-incremental-transfer call, which has no
 * output fields, so only its class annotations naming the call, families, status and error codes
 * distinguish it.
 */
package com.soltevo.ontap.api.snapvault;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Response for snapvault-secondary-initiate-incremental-transfer operation
 * 
 * <br>
 * <b>Family</b>: ontap-c vfiler<br>
 * 
 */
@Api("snapvault-secondary-initiate-incremental-transfer")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryInitiateIncrementalTransferResponse implements APIResponse<SnapvaultSecondaryInitiateIncrementalTransferRequest>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  @Override
  public boolean equals(Object o) {
    // No fields exist, so any instance of this class or a subclass counts as equal, and null is
    // rejected by the instanceof check.
    if (o == this) return true;
    if (!(o instanceof SnapvaultSecondaryInitiateIncrementalTransferResponse)) return false;
    return true;
  }
  
  @Override
  public int hashCode() {
    // With nothing appended, this always returns HashCodeBuilder's seed of 17, consistent with
    // every instance being equal.
    HashCodeBuilder hcb = new HashCodeBuilder();
    return hcb.toHashCode();
  }

}

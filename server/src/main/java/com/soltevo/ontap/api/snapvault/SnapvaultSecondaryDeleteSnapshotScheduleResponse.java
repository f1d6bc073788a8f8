/*
 * Carries the reply of the snapvault-secondary-delete-snapshot-schedule call, which has no output
 * fields, so the class annotations naming the call, its families, status and error codes make up
 * its whole content.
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
 * Response for snapvault-secondary-delete-snapshot-schedule operation
 * 
 * <br>
 * <b>Family</b>: ontap-c vfiler<br>
 * 
 */
@Api("snapvault-secondary-delete-snapshot-schedule")
@Family({ "ontap-c", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "ESNAPVAULTBUSY", "ESNAPVAULTERR", "ESNAPVAULTRESOURCE", "ESNAPVAULTSETUP" })
public class SnapvaultSecondaryDeleteSnapshotScheduleResponse implements APIResponse<SnapvaultSecondaryDeleteSnapshotScheduleRequest>, Serializable {
  
  private static final long serialVersionUID = 1L;
  
  @Override
  public boolean equals(Object o) {
    // With no fields to compare, any instance of this class or of a subclass passes, and null
    // fails the instanceof test.
    if (o == this) return true;
    if (!(o instanceof SnapvaultSecondaryDeleteSnapshotScheduleResponse)) return false;
    return true;
  }
  
  @Override
  public int hashCode() {
    // Nothing is appended, so HashCodeBuilder's default seed makes every instance hash to 17,
    // which agrees with equals treating all instances alike.
    HashCodeBuilder hcb = new HashCodeBuilder();
    return hcb.toHashCode();
  }

}

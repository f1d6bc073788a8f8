package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * QuotaPolicyCopyResponse.java
 * 
 * QuotaPolicyCopyResponse
 *
 **/
@Api("quota-policy-copy")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", 
  "EVSERVER_OPERATION_NOT_PERMITTED"})
public class QuotaPolicyCopyResponse implements APIResponse<QuotaPolicyCopyRequest>, Serializable {
  // The response carries no fields, so the serialized form holds only the class identity; keep
  // this id fixed unless fields are added.
  private static final long serialVersionUID = 1L;
  
  
  /** 
   * Overridden to compare instances based on values of member variables.
   * @param obj
   *          instance to compare with
   * @return true/false based on equality tests
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Having no fields, any two instances are equal, and the match is by instanceof, so a subclass
    // instance also compares equal.
    return obj instanceof QuotaPolicyCopyResponse;
  }

  /** 
   * Overridden to make hash code consistent with the <code>equals</code> method.
   * @return hash code for this instance
   */
  public int hashCode() {
    // With nothing appended this returns the same constant for every instance, which keeps it
    // consistent with equals treating all instances as equal.
    return new HashCodeBuilder().toHashCode();
  }

}

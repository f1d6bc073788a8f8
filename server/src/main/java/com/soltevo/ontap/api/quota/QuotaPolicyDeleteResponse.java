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
 * QuotaPolicyDeleteResponse.java
 * 
 * QuotaPolicyDeleteResponse
 *
 **/
@Api("quota-policy-delete")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", 
  "EVSERVER_OPERATION_NOT_PERMITTED"})
public class QuotaPolicyDeleteResponse implements APIResponse<QuotaPolicyDeleteRequest>, Serializable {
  // The response has no fields, so this id only guards the class identity.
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
    // Every instance is equal to every other, since there is no state to compare.
    return obj instanceof QuotaPolicyDeleteResponse;
  }

  /** 
   * Overridden to make hash code consistent with the <code>equals</code> method.
   * @return hash code for this instance
   */
  public int hashCode() {
    // The same constant is returned for every instance, matching equals.
    return new HashCodeBuilder().toHashCode();
  }

}

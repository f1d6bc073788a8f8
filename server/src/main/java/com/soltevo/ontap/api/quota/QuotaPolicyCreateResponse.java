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
 * QuotaPolicyCreateResponse.java
 * 
 * QuotaPolicyCreateResponse
 *
 **/
@Api("quota-policy-create")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSERVER_LOCKED_FOR_BASELINE", 
  "EVSERVER_OPERATION_NOT_PERMITTED"})
public class QuotaPolicyCreateResponse implements APIResponse<QuotaPolicyCreateRequest>, Serializable {
  // The response has no fields, so this id only guards the class identity across serialization.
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
    // Every instance of this class or a subclass is equal to every other, since there is no state
    // to compare.
    return obj instanceof QuotaPolicyCreateResponse;
  }

  /** 
   * Overridden to make hash code consistent with the <code>equals</code> method.
   * @return hash code for this instance
   */
  public int hashCode() {
    // This always yields the builder's initial constant, which matches equals treating all
    // instances as one value.
    return new HashCodeBuilder().toHashCode();
  }

}

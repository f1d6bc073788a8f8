/*
 * Parameterless request linked by its type parameter to the node total-records response; since it
 * holds no fields, equality and hashing rest only on the runtime type.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-check-node-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class MetroclusterCheckNodeGetTotalRecordsRequest implements APIRequest<MetroclusterCheckNodeGetTotalRecordsResponse>, Serializable {  
  private static final long serialVersionUID = 1L;
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // Returns false for null through instanceof and true for any instance of this class or a
    // subclass, as there is nothing else to compare.
    return obj instanceof MetroclusterCheckNodeGetTotalRecordsRequest;
  }
  @Override
  public int hashCode() {
    // An empty builder returns its initial constant, giving every instance the same hash and
    // keeping it consistent with equals.
    return new HashCodeBuilder()
        .toHashCode();
  }  
}

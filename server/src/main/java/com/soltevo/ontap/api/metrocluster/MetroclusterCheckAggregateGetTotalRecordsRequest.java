/*
 * Fieldless request tied by its type parameter to the aggregate total-records response, so every
 * instance is interchangeable and equality and hashing depend on type alone.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("metrocluster-check-aggregate-get-total-records")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
public class MetroclusterCheckAggregateGetTotalRecordsRequest implements APIRequest<MetroclusterCheckAggregateGetTotalRecordsResponse>, Serializable {  
  private static final long serialVersionUID = 1L;
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof gives false for null and true for subclass instances, since there are no fields
    // to compare.
    return obj instanceof MetroclusterCheckAggregateGetTotalRecordsRequest;
  }
  @Override
  public int hashCode() {
    // Nothing is appended, so the builder returns its fixed initial value and every instance
    // hashes alike, matching equals.
    return new HashCodeBuilder()
        .toHashCode();
  }  
}

/*
 * Carries the reply of diagnosis-subscriptions-modify, which has no data fields, so all instances
 * are interchangeable.
 */
package com.soltevo.ontap.api.diagnosis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API is used to modify a health monitor alert subscription.
 * 
 * 
 */
@Api("diagnosis-subscriptions-modify")
@Family({ "ontap-c", "ontap-cluster" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class DiagnosisSubscriptionsModifyResponse implements APIResponse<DiagnosisSubscriptionsModifyRequest>, Serializable {

   private static final long serialVersionUID = 1L;

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof DiagnosisSubscriptionsModifyResponse)) {
         return false;
      }
      // With no fields to compare, any two instances of this type are equal.
      return true;
   }

   @Override
   public int hashCode() {
      // Appends no fields, so HashCodeBuilder returns its initial value of 17 for every instance,
      // which is consistent with equals.
      return new HashCodeBuilder()
      	.toHashCode();
   }

}

/*
 * Carries the single input of the gpo-modify call, the is-gpo-enabled flag, as a bean with chained
 * setters, paired with GpoModifyResponse through its type parameter. The flag is a boxed Boolean,
 * so it has three states: true, false, and null when never set.
 */
package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("gpo-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_REALM_MODE", "E_CIFS_OPERATION_NOT_SUPPORTED_IN_WORKGROUP_MODE"})
public class GpoModifyRequest implements APIRequest<GpoModifyResponse>, Serializable {
   private static final long serialVersionUID = 1L;
   private Boolean gpoEnabled;

   // Not marked optional, unlike the get-iter inputs, yet the setter still accepts null without
   // complaint.
   @Input("is-gpo-enabled")
   @Type("true-false")
   public void setGpoEnabled(Boolean gpoEnabled) {
      this.gpoEnabled = gpoEnabled;
   }

   // Returns the boxed value, so unboxing it in a boolean context throws NullPointerException when
   // the flag was never set.
   public Boolean isGpoEnabled() {
      return this.gpoEnabled;
   }

   public GpoModifyRequest withGpoEnabled(Boolean gpoEnabled) {
      this.gpoEnabled = gpoEnabled;
      return this;
   }

   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof GpoModifyRequest)) {
         return false;
      } else {
         GpoModifyRequest rhs = (GpoModifyRequest)obj;
         // Null and false are different values here, so a request never set does not equal one set
         // to false.
         return (new EqualsBuilder()).append(this.gpoEnabled, rhs.gpoEnabled).isEquals();
      }
   }

   @Override
   public int hashCode() {
      return (new HashCodeBuilder()).append(this.gpoEnabled).toHashCode();
   }
}

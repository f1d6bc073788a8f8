/*
 * Describes one error by a numeric code, its text and a suggested corrective action, all marked
 * optional. Fields are set through annotated setters or chained with-methods, and equals and
 * hashCode use all three.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-transition-vol-error-info")
public class StorageTransitionVolErrorInfo implements Serializable {
   private static final long serialVersionUID = 1L;
   private String correctiveAction;
   /**
    * Long because the range tops out at 2^32-1 = 4294967295, past the int limit of 2147483647;
    * null means no code was set.
    */
   private Long errorCode;
   private String errorString;

   @Element("corrective-action")
   @Type("string")
   @Optional
   public void setCorrectiveAction(String correctiveAction) {
      this.correctiveAction = correctiveAction;
   }

   public String getCorrectiveAction() {
      return this.correctiveAction;
   }

   public StorageTransitionVolErrorInfo withCorrectiveAction(String correctiveAction) {
      this.correctiveAction = correctiveAction;
      return this;
   }

   @Element("error-code")
   @Type("integer")
   @Optional
   @Range(
      min = "0",
      max = "2^32-1"
   )
   public void setErrorCode(Long errorCode) {
      this.errorCode = errorCode;
   }

   public Long getErrorCode() {
      return this.errorCode;
   }

   public StorageTransitionVolErrorInfo withErrorCode(Long errorCode) {
      this.errorCode = errorCode;
      return this;
   }

   @Element("error-string")
   @Type("string")
   @Optional
   public void setErrorString(String errorString) {
      this.errorString = errorString;
   }

   public String getErrorString() {
      return this.errorString;
   }

   public StorageTransitionVolErrorInfo withErrorString(String errorString) {
      this.errorString = errorString;
      return this;
   }

   /**
    * Null-safe comparison of all three fields; an instance with nothing set equals any other such
    * instance.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof StorageTransitionVolErrorInfo)) {
         return false;
      } else {
         StorageTransitionVolErrorInfo rhs = (StorageTransitionVolErrorInfo)obj;
         return (new EqualsBuilder()).append(this.correctiveAction, rhs.correctiveAction).append(this.errorCode, rhs.errorCode).append(this.errorString, rhs.errorString).isEquals();
      }
   }

   /**
    * Uses the same three fields as equals, so equal errors hash alike.
    */
   @Override
   public int hashCode() {
      return (new HashCodeBuilder()).append(this.correctiveAction).append(this.errorCode).append(this.errorString).toHashCode();
   }
}

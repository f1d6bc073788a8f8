/*
 * Holds the outputs of the storage-transition-revert-start call: an error code, an error message
 * and a job id, each marked optional. The fields are filled through annotated setters or chained
 * with-methods, and equals and hashCode compare all three.
 */
package com.soltevo.ontap.api.storagetransition;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-transition-revert-start")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EFILER_NOT_HEALTHY", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageTransitionRevertStartResponse implements APIResponse<StorageTransitionRevertStartRequest>, Serializable {
   private static final long serialVersionUID = 1L;
   // Long rather than Integer because the declared range tops out at 2^32-1 = 4294967295, above
   // Integer.MAX_VALUE of 2147483647.
   private Long resultErrorCode;
   private String resultErrorMessage;
   // BigInteger because the range reaches 2^64-1 = 18446744073709551615, past Long.MAX_VALUE of
   // 9223372036854775807; a job id between the two would not fit in a long.
   private BigInteger resultJobid;

   @Output("result-error-code")
   @Type("integer")
   @Optional
   @Range(
      min = "0",
      max = "2^32-1"
   )
   public void setResultErrorCode(Long resultErrorCode) {
      this.resultErrorCode = resultErrorCode;
   }

   public Long getResultErrorCode() {
      return this.resultErrorCode;
   }

   public StorageTransitionRevertStartResponse withResultErrorCode(Long resultErrorCode) {
      this.resultErrorCode = resultErrorCode;
      return this;
   }

   @Output("result-error-message")
   @Type("string")
   @Optional
   public void setResultErrorMessage(String resultErrorMessage) {
      this.resultErrorMessage = resultErrorMessage;
   }

   public String getResultErrorMessage() {
      return this.resultErrorMessage;
   }

   public StorageTransitionRevertStartResponse withResultErrorMessage(String resultErrorMessage) {
      this.resultErrorMessage = resultErrorMessage;
      return this;
   }

   @Output("result-jobid")
   @Type("integer")
   @Optional
   @Range(
      min = "0",
      max = "2^64-1"
   )
   public void setResultJobid(BigInteger resultJobid) {
      this.resultJobid = resultJobid;
   }

   public BigInteger getResultJobid() {
      return this.resultJobid;
   }

   public StorageTransitionRevertStartResponse withResultJobid(BigInteger resultJobid) {
      this.resultJobid = resultJobid;
      return this;
   }

   // BigInteger job ids compare by value through equals; a response with all three fields null
   // equals any other such response.
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      } else if (!(obj instanceof StorageTransitionRevertStartResponse)) {
         return false;
      } else {
         StorageTransitionRevertStartResponse rhs = (StorageTransitionRevertStartResponse)obj;
         return (new EqualsBuilder()).append(this.resultErrorCode, rhs.resultErrorCode).append(this.resultErrorMessage, rhs.resultErrorMessage).append(this.resultJobid, rhs.resultJobid).isEquals();
      }
   }

   // Hashes the same three fields as equals, so equal responses hash alike.
   @Override
   public int hashCode() {
      return (new HashCodeBuilder()).append(this.resultErrorCode).append(this.resultErrorMessage).append(this.resultJobid).toHashCode();
   }
}

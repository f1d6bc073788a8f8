/*
 * Describes one item of a performance-archive invoke result: the autosupport configuration it
 * applies to, plus an optional error code, error message and sequence number. It is the element
 * type of both result lists in the performance-archive response. Each field follows the package
 * pattern of an annotated setter, a getter and a chainable with-method. Equality and hashing cover
 * all four fields.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("autosupport-invoke-performance-archive-iter-info")
public class AutosupportInvokePerformanceArchiveIterInfo implements Serializable {
   private static final long serialVersionUID = 1L;

   private AutosupportConfigInfo autosupportKey;
   private Long errorCode;
   private String errorMessage;
   private BigInteger seqNum;

   @Element("autosupport-key")
   @Type("autosupport-config-info")
   public void setAutosupportKey(AutosupportConfigInfo autosupportKey) {
      this.autosupportKey = autosupportKey;
   }

   public AutosupportConfigInfo getAutosupportKey() {
      return autosupportKey;
   }

   public AutosupportInvokePerformanceArchiveIterInfo withAutosupportKey(AutosupportConfigInfo autosupportKey) {
      this.autosupportKey = autosupportKey;
      return this;
   }

   /**
    * The range reaches 4294967295, which is past Integer.MAX_VALUE. For that reason the code is
    * held as a Long, and null means no error code was set.
    */
   @Element("error-code")
   @Type("integer")
   @Optional
   @Range(min = "0", max = "2^32-1")
   public void setErrorCode(Long errorCode) {
      this.errorCode = errorCode;
   }

   public Long getErrorCode() {
      return errorCode;
   }

   public AutosupportInvokePerformanceArchiveIterInfo withErrorCode(Long errorCode) {
      this.errorCode = errorCode;
      return this;
   }

   @Element("error-message")
   @Type("string")
   @Optional
   public void setErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
   }

   public String getErrorMessage() {
      return errorMessage;
   }

   public AutosupportInvokePerformanceArchiveIterInfo withErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
      return this;
   }

   /**
    * The upper bound 2^64-1 = 18446744073709551615 exceeds Long.MAX_VALUE (9223372036854775807),
    * so a Long could not hold the top half of the range. That is why the field uses BigInteger,
    * which compares by numeric value in equals.
    */
   @Element("seq-num")
   @Type("integer")
   @Optional
   @Range(min = "0", max = "2^64-1")
   public void setSeqNum(BigInteger seqNum) {
      this.seqNum = seqNum;
   }

   public BigInteger getSeqNum() {
      return seqNum;
   }

   public AutosupportInvokePerformanceArchiveIterInfo withSeqNum(BigInteger seqNum) {
      this.seqNum = seqNum;
      return this;
   }

   /**
    * Uses the same four fields as hashCode, so equal items hash alike. An item compared with null
    * or with another type is never equal.
    */
   @Override
   public boolean equals(Object obj) {
      if (obj == this) {
         return true;
      }
      if (!(obj instanceof AutosupportInvokePerformanceArchiveIterInfo)) {
         return false;
      }
      AutosupportInvokePerformanceArchiveIterInfo rhs = ((AutosupportInvokePerformanceArchiveIterInfo) obj);
      return new EqualsBuilder()
         .append(autosupportKey, rhs.autosupportKey)
         .append(errorCode, rhs.errorCode)
         .append(errorMessage, rhs.errorMessage)
         .append(seqNum, rhs.seqNum)
         .isEquals();
   }

   @Override
   public int hashCode() {
      return new HashCodeBuilder()
        .append(autosupportKey)
        .append(errorCode)
        .append(errorMessage)
        .append(seqNum)
        .toHashCode();
   }
}

/*
 * Result record for one core in the coredump-save-core-iter response, pairing the CoredumpInfo
 * that identifies the core with an optional error code and message. The response holds lists of
 * these records for cores that saved and cores that failed. Equality and hashing cover all three
 * fields, so records can be compared or kept in hash-based collections.
 */
package com.soltevo.ontap.api.coredump;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 <pre>
Information about coredump saves requested through the "coredump-save-core-iter" API.
 </pre>
 */
@Typedef("coredump-save-core-iter-info")
public class CoredumpSaveCoreIterInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  private CoredumpInfo coredumpKey;

  /**
   * Held as a Long because the declared range reaches 2^32-1 = 4294967295, which is above
   * Integer.MAX_VALUE of 2147483647.
   */
  private Long errorCode;

  private String errorMessage;


  /**
   Core saved successfully or core failed to save.
  
   *
   @param coredumpKey coredump-key
   */
  @Element("coredump-key")
  @Type("coredump-info")
  public void setCoredumpKey(CoredumpInfo coredumpKey) {
    this.coredumpKey = coredumpKey;
  }
  public CoredumpInfo getCoredumpKey() {
    return this.coredumpKey;
  }
  /**
   * Stores the given CoredumpInfo by reference. Later changes made through its own setters show
   * through this record and alter its equals and hashCode.
   */
  public CoredumpSaveCoreIterInfo withCoredumpKey(CoredumpInfo coredumpKey) {
    this.coredumpKey = coredumpKey;
    return this;
  }
  /**
   Error Code.
  
   *
   @param errorCode error-code
   */
  @Element("error-code")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1")
  public void setErrorCode(Long errorCode) {
    this.errorCode = errorCode;
  }
  public Long getErrorCode() {
    return this.errorCode;
  }
  public CoredumpSaveCoreIterInfo withErrorCode(Long errorCode) {
    this.errorCode = errorCode;
    return this;
  }
  /**
   Error Message, if any.
  
   *
   @param errorMessage error-message
   */
  @Element("error-message")
  @Type("string")
  @Optional
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }
  public String getErrorMessage() {
    return this.errorMessage;
  }
  public CoredumpSaveCoreIterInfo withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
        return true;
    }
    if (!(obj instanceof CoredumpSaveCoreIterInfo)) {
        return false;
    }
    CoredumpSaveCoreIterInfo rhs = ((CoredumpSaveCoreIterInfo) obj);
    // The key is compared through CoredumpInfo.equals, which checks its twelve fields. Null keys
    // on both sides count as equal.
    return new EqualsBuilder()
        .append(coredumpKey, rhs.coredumpKey)
        .append(errorCode, rhs.errorCode)
        .append(errorMessage, rhs.errorMessage)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(coredumpKey)
        .append(errorCode)
        .append(errorMessage)
        .toHashCode();
  }
}

package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** 
 * QuotaPolicyDeleteIterInfo.java
 * 
 * Information about quota policy.
 *
 **/ 
@Typedef("quota-policy-delete-iter-info")
public class QuotaPolicyDeleteIterInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Held as a Long because the declared range of 0 to 2^32-1 does not fit a signed int; null means
   * no error was reported.
   */
  private Long errorCode;
  
  private String errorMessage;
  
  private QuotaPolicyInfo quotaPolicyKey;
  
  
  /**
   * An explicit no-argument constructor lets the entry be created empty and filled in field by
   * field through the setters.
   */
  public QuotaPolicyDeleteIterInfo() {}
    
  /** 
   * Erro code, in case of error.
   */
  @Element("error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setErrorCode(Long errorCode) {
    // The range is declared on the annotation only, so a negative value or one above 2^32-1 is
    // stored without complaint.
    this.errorCode = errorCode;
  }
  
  public Long getErrorCode() {
    return errorCode;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterInfo</code>.
   * @param errorCode
   *          Erro code, in case of error.
   */
  public QuotaPolicyDeleteIterInfo withErrorCode(Long errorCode) {
      this.errorCode = errorCode;
      return this;
  }

  /** 
   * Error message, in case of error.
   */
  @Element("error-message")
  @Type("string")
  @Optional
  public void setErrorMessage(String errorMessage) {
    // Optional like the code; for a successful entry both are expected to be null.
    this.errorMessage = errorMessage;
  }
  
  public String getErrorMessage() {
    return errorMessage;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterInfo</code>.
   * @param errorMessage
   *          Error message, in case of error.
   */
  public QuotaPolicyDeleteIterInfo withErrorMessage(String errorMessage) {
      this.errorMessage = errorMessage;
      return this;
  }

  /** 
   * Indicates the quota policy object.
   */
  @Element("quota-policy-key")
  @Type("quota-policy-info")
  public void setQuotaPolicyKey(QuotaPolicyInfo quotaPolicyKey) {
    // This element carries no Optional marker, unlike the error fields, so each entry is expected
    // to name the policy it reports on.
    this.quotaPolicyKey = quotaPolicyKey;
  }
  
  public QuotaPolicyInfo getQuotaPolicyKey() {
    return quotaPolicyKey;
  }

  /** 
   * Convenience method for use in builder-style for <code>QuotaPolicyDeleteIterInfo</code>.
   * @param quotaPolicyKey
   *          Indicates the quota policy object.
   */
  public QuotaPolicyDeleteIterInfo withQuotaPolicyKey(QuotaPolicyInfo quotaPolicyKey) {
      this.quotaPolicyKey = quotaPolicyKey;
      return this;
  }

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
    if (!(obj instanceof QuotaPolicyDeleteIterInfo)) {
      return false;
    }
    
    QuotaPolicyDeleteIterInfo that = (QuotaPolicyDeleteIterInfo) obj;
    // All three fields take part, so two entries for the same policy with different error text are
    // not equal.
    return new EqualsBuilder() 
      .append(this.errorCode, that.errorCode)
      .append(this.errorMessage, that.errorMessage)
      .append(this.quotaPolicyKey, that.quotaPolicyKey)
      .isEquals();
  }

  /** 
   * Overridden to make hash code consistent with the <code>equals</code> method.
   * @return hash code for this instance
   */
  public int hashCode() {
    // Appends the same fields in the same order as equals, keeping hashing consistent; update both
    // together.
    return new HashCodeBuilder()
      .append(errorCode)
      .append(errorMessage)
      .append(quotaPolicyKey)
      .toHashCode();
  }

}

/*
 * Holds one per-item result of the add-iter call: an error code, an error message, and the
 * key-manager-info object the result refers to. SecurityKeyManagerAddIterResponse uses this type
 * for the elements of its success and failure lists. Values come in through setters or chained
 * with-methods that change this instance and return it.
 */
package com.soltevo.ontap.api.securitykeymanager;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Used for holding the success and failure objects of the add-iter api
 */

@Typedef("security-key-manager-add-iter-info")
public class SecurityKeyManagerAddIterInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  private Long errorCode;

  /**
   * The annotated range 0 to 2^32-1 fits in a Long. The setter stores the value without checking
   * it.
   */
  @Element("error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setErrorCode(Long errorCode) {
    this.errorCode = errorCode;
  }

  public Long getErrorCode() {
    return this.errorCode;
  }

  public SecurityKeyManagerAddIterInfo withErrorCode(Long errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  private String errorMessage;

  @Element("error-message")
  @Type("string")
  @Optional
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }

  public SecurityKeyManagerAddIterInfo withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  private KeyManagerInfo securityKeyManagerKey;

  @Element("security-key-manager-key")
  @Type("key-manager-info")
  public void setSecurityKeyManagerKey(KeyManagerInfo securityKeyManagerKey) {
    this.securityKeyManagerKey = securityKeyManagerKey;
  }

  public KeyManagerInfo getSecurityKeyManagerKey() {
    return this.securityKeyManagerKey;
  }

  public SecurityKeyManagerAddIterInfo withSecurityKeyManagerKey(KeyManagerInfo securityKeyManagerKey) {
    this.securityKeyManagerKey = securityKeyManagerKey;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof SecurityKeyManagerAddIterInfo)) {
      return false;
    }
    SecurityKeyManagerAddIterInfo that = (SecurityKeyManagerAddIterInfo) obj;
    // The key object is compared with KeyManagerInfo's own equals, so this comparison goes only as
    // deep as that method.
    return new EqualsBuilder()
      .append(this.errorCode, that.errorCode)
      .append(this.errorMessage, that.errorMessage)
      .append(this.securityKeyManagerKey, that.securityKeyManagerKey)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.errorCode)
      .append(this.errorMessage)
      .append(this.securityKeyManagerKey)
      .toHashCode();
  }
}

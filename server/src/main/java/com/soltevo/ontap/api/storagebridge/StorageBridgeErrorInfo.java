/*
 * Holds one error record about a storage bridge as six optional values, each with a plain setter,
 * a getter and a chaining with-method. The @Typedef name and the @Element, @Type, @Optional and
 * @Range annotations on each setter describe the wire form, but nothing in the class parses or
 * checks them. equals and hashCode read the same six fields in the same order, so records that
 * compare equal also hash alike.
 */
package com.soltevo.ontap.api.storagebridge;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("storage-bridge-error-info")

public class StorageBridgeErrorInfo implements Serializable {

  /**
   * The serial form is matched by this fixed number rather than by one computed from the class
   * shape. Adding or removing fields does not change it.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Null means the optional element is absent, which is not the same as 0. A Long holds the whole
   * declared range up to 2^32-1 = 4294967295, well past an int's 2147483647.
   */
  private Long bridgeComponentId;

  @Element("bridge-component-id")
  @Type("integer")
  @Optional
  @Range(min="0", max="2^32-1") 
  public void setBridgeComponentId(Long bridgeComponentId) {
    this.bridgeComponentId = bridgeComponentId;
  }
  public Long getBridgeComponentId() {
    return bridgeComponentId;
  }
  /**
   * Sets the field on this same instance and returns it, so calls chain, e.g. new
   * StorageBridgeErrorInfo().withBridgeComponentId(7L).withErrorMessage(m).
   */
  public StorageBridgeErrorInfo withBridgeComponentId(Long bridgeComponentId) {
    this.bridgeComponentId = bridgeComponentId;
    return this;
  }

  private String bridgeComponentName;

  @Element("bridge-component-name")
  @Type("string")
  @Optional
  public void setBridgeComponentName(String bridgeComponentName) {
    this.bridgeComponentName = bridgeComponentName;
  }
  public String getBridgeComponentName() {
    return bridgeComponentName;
  }
  public StorageBridgeErrorInfo withBridgeComponentName(String bridgeComponentName) {
    this.bridgeComponentName = bridgeComponentName;
    return this;
  }

  private String bridgeComponentUniqueId;

  @Element("bridge-component-unique-id")
  @Type("string")
  @Optional
  public void setBridgeComponentUniqueId(String bridgeComponentUniqueId) {
    this.bridgeComponentUniqueId = bridgeComponentUniqueId;
  }
  public String getBridgeComponentUniqueId() {
    return bridgeComponentUniqueId;
  }
  public StorageBridgeErrorInfo withBridgeComponentUniqueId(String bridgeComponentUniqueId) {
    this.bridgeComponentUniqueId = bridgeComponentUniqueId;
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
    return errorMessage;
  }
  public StorageBridgeErrorInfo withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  private String errorType;

  @Element("error-type")
  @Type("storage-bridge-error-type")
  @Optional
  @Internable
  public void setErrorType(String errorType) {
    this.errorType = errorType;
  }
  public String getErrorType() {
    return errorType;
  }
  public StorageBridgeErrorInfo withErrorType(String errorType) {
    this.errorType = errorType;
    return this;
  }

  private String severity;

  @Element("severity")
  @Type("storage-bridge-error-severity")
  @Optional
  @Internable
  public void setSeverity(String severity) {
    this.severity = severity;
  }
  public String getSeverity() {
    return severity;
  }
  public StorageBridgeErrorInfo withSeverity(String severity) {
    this.severity = severity;
    return this;
  }

  /**
   * The same instance gives true at once. Null or any object that is not a StorageBridgeErrorInfo
   * fails instanceof and gives false. Otherwise each field pair is compared null-safely, with two
   * nulls counting as equal, so two freshly built empty records are equal.
   */
  public boolean equals(java.lang.Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof StorageBridgeErrorInfo)) {
      return false;
    }
    StorageBridgeErrorInfo rhs = ((StorageBridgeErrorInfo) obj);
    return new EqualsBuilder()
      .append(bridgeComponentId, rhs.bridgeComponentId)
      .append(bridgeComponentName, rhs.bridgeComponentName)
      .append(bridgeComponentUniqueId, rhs.bridgeComponentUniqueId)
      .append(errorMessage, rhs.errorMessage)
      .append(errorType, rhs.errorType)
      .append(severity, rhs.severity)
      .isEquals();
  }

  /**
   * Must append exactly the fields that equals compares. A field added to one method but not the
   * other would let equal records land in different hash buckets.
   */
  public int hashCode() {
    return new HashCodeBuilder()
      .append(bridgeComponentId)
      .append(bridgeComponentName)
      .append(bridgeComponentUniqueId)
      .append(errorMessage)
      .append(errorType)
      .append(severity)
      .toHashCode();
  }

}

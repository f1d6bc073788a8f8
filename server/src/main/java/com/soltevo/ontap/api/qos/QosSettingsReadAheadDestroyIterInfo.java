/*
 * Carries one result entry of the qos-settings-read-ahead-destroy-iter-info typedef. It holds the
 * key of the target read-ahead setting, as a QosSettingsReadAheadInfo, plus an optional error code
 * and message that each setter binds to an element name through its annotations. Setters and with
 * methods share the same three fields, and equals and hashCode are built from all three.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("qos-settings-read-ahead-destroy-iter-info")
public class QosSettingsReadAheadDestroyIterInfo implements Serializable {

  /**
   * Fixed so that serialized entries keep one id even as fields change.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Error code, if the delete operation fails.
   */
  private Long errorCode;
  /**
   * Error message, if the delete operation fails.
   */
  private String errorMessage;
  /**
   * The key for the target qos-settings-read-ahead.
   */
  private QosSettingsReadAheadInfo qosSettingsReadAheadKey;

  /**
   * Element <i>error-code</i>
   *
   * @param errorCode Error code, if the delete operation fails.
   */
  @Element("error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setErrorCode(Long errorCode) {
    // Held as a Long because the declared top of 2^32-1, which is 4294967295, exceeds the int
    // maximum of 2147483647; the body stores any value, including negatives or null, without
    // checking.
    this.errorCode = errorCode;
  }

  public Long getErrorCode() {
    return this.errorCode;
  }

  public QosSettingsReadAheadDestroyIterInfo withErrorCode(Long errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * Element <i>error-message</i>
   *
   * @param errorMessage Error message, if the delete operation fails.
   */
  @Element("error-message")
  @Type("string")
  @Optional
  public void setErrorMessage(String errorMessage) {
    // Null leaves the message absent; any string is kept as given.
    this.errorMessage = errorMessage;
  }

  public String getErrorMessage() {
    return this.errorMessage;
  }

  public QosSettingsReadAheadDestroyIterInfo withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  /**
   * Element <i>qos-settings-read-ahead-key</i>
   *
   * @param qosSettingsReadAheadKey The key for the target qos-settings-read-ahead.
   */
  @Element("qos-settings-read-ahead-key")
  @Type("qos-settings-read-ahead-info")
  public void setQosSettingsReadAheadKey(QosSettingsReadAheadInfo qosSettingsReadAheadKey) {
    // The only element here without @Optional. The key object is stored by reference, so later
    // changes to it also show up through this entry.
    this.qosSettingsReadAheadKey = qosSettingsReadAheadKey;
  }

  public QosSettingsReadAheadInfo getQosSettingsReadAheadKey() {
    return this.qosSettingsReadAheadKey;
  }

  public QosSettingsReadAheadDestroyIterInfo withQosSettingsReadAheadKey(
      QosSettingsReadAheadInfo qosSettingsReadAheadKey) {
    // Returns this same entry after storing the key, so it chains with withErrorCode and
    // withErrorMessage.
    this.qosSettingsReadAheadKey = qosSettingsReadAheadKey;
    return this;
  }

  /**
   * Identity returns true at once; null or any object that is not this type returns false.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (! (obj instanceof QosSettingsReadAheadDestroyIterInfo)) {
      return false;
    }
    QosSettingsReadAheadDestroyIterInfo that = (QosSettingsReadAheadDestroyIterInfo) obj;
    // The key is compared through QosSettingsReadAheadInfo.equals, so key equality follows that
    // class; null fields on both sides count as equal.
    return new EqualsBuilder().append(this.errorCode, that.errorCode)
        .append(this.errorMessage, that.errorMessage)
        .append(this.qosSettingsReadAheadKey, that.qosSettingsReadAheadKey)
        .isEquals();
  }

  /**
   * Uses the same three fields in the same order as equals; since the fields are mutable, an entry
   * changed while in a hash set can no longer be found there.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.errorCode)
        .append(this.errorMessage)
        .append(this.qosSettingsReadAheadKey)
        .toHashCode();
  }
}

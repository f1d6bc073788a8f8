package com.soltevo.ontap.api.cluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The type of structure that is issued back to the API client that contains information regarding the outcome of the
 * request from the server.
 */
@Typedef("cluster-application-record-delete-iter-info")
public class ClusterApplicationRecordDeleteIterInfo implements Serializable {
  /**
   * Version 1 is fixed by hand, so a serialized form written before a field change still reads
   * back; changing a field's type needs this bumped.
   */
  private static final long serialVersionUID = 1L;

  private ClusterApplicationRecordInfo    clusterKey;

  /**
   * Held as Long because the declared range is 0 to 2^32-1, which overflows an int once it passes
   * 2147483647; null means the server sent no code.
   */
  private Long                            errorCode;
  private String                          errorMessage;

  /**
   * Set the cluster-key value for this ClusterApplicationRecordDeleteIterInfo object.
   *
   * @param clusterKey Record key
   *
   */
  @Element("cluster-key")
  @Type("cluster-application-record-info")
  public void setClusterKey(ClusterApplicationRecordInfo clusterKey) {
    this.clusterKey = clusterKey;
  }

  /**
   * Get the cluster-key value for this ClusterApplicationRecordDeleteIterInfo object.
   *
   * @return Record key
   *
   */
  public ClusterApplicationRecordInfo getClusterKey() {
    return this.clusterKey;
  }

  /**
   * Set the cluster-key value for this ClusterApplicationRecordDeleteIterInfo object.
   *
   * @param clusterKey Record key
   *
   */
  public ClusterApplicationRecordDeleteIterInfo withClusterKey(ClusterApplicationRecordInfo clusterKey) {
    // Same assignment as setClusterKey but returns this, so several with-calls can be chained
    // while building one entry.
    this.clusterKey = clusterKey;
    return this;
  }

  /**
   * Set the error-code value for this ClusterApplicationRecordDeleteIterInfo object.
   *
   * @param errorCode The error code
   *
   */
  @Element("error-code")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^32-1")
  public void setErrorCode(Long errorCode) {
    this.errorCode = errorCode;
  }

  /**
   * Get the error-code value for this ClusterApplicationRecordDeleteIterInfo object.
   *
   * @return The error code
   *
   */
  public Long getErrorCode() {
    return this.errorCode;
  }

  /**
   * Set the error-code value for this ClusterApplicationRecordDeleteIterInfo object.
   *
   * @param errorCode The error code
   *
   */
  public ClusterApplicationRecordDeleteIterInfo withErrorCode(Long errorCode) {
    this.errorCode = errorCode;
    return this;
  }

  /**
   * Set the error-message value for this ClusterApplicationRecordDeleteIterInfo object.
   *
   * @param errorMessage The error message
   *
   */
  @Element("error-message")
  @Type("string")
  @Optional
  public void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  /**
   * Get the error-message value for this ClusterApplicationRecordDeleteIterInfo object.
   *
   * @return The error message
   *
   */
  public String getErrorMessage() {
    return this.errorMessage;
  }

  /**
   * Set the error-message value for this ClusterApplicationRecordDeleteIterInfo object.
   *
   * @param errorMessage The error message
   *
   */
  public ClusterApplicationRecordDeleteIterInfo withErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    // Same-reference check skips the field comparison when an object is compared with itself.
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ClusterApplicationRecordDeleteIterInfo)) {
      return false;
    }
    ClusterApplicationRecordDeleteIterInfo that = (ClusterApplicationRecordDeleteIterInfo)obj;
    // Compares all three fields with null-safe equality, so two entries with every field null are
    // equal; the same fields feed hashCode.
    return new EqualsBuilder()
      .append(this.clusterKey, that.clusterKey)
      .append(this.errorCode, that.errorCode)
      .append(this.errorMessage, that.errorMessage)
      .isEquals();
  }

  @Override
  public int hashCode() {
    // Must append the same fields as equals, or equal entries could land in different hash
    // buckets.
    return new HashCodeBuilder()
      .append(this.clusterKey)
      .append(this.errorCode)
      .append(this.errorMessage)
      .toHashCode();
  }

}

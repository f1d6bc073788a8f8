/*
 * Carries the inputs of the sis-set-config-async call, which changes a volume's efficiency
 * configuration: compression settings, dedupe, compaction and IDD switches, a policy, a schedule,
 * a minimum file size and the volume name. It is a mutable serializable value object paired with
 * SisSetConfigAsyncResponse through the APIRequest type parameter. Each input is written by a
 * setter or by a with-method that sets the same field and returns this, so a request can be built
 * in one chained expression. equals and hashCode cover all fourteen fields in one shared order.
 */
package com.soltevo.ontap.api.sis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request object for API sis-set-config-async.
 *
 * Changes the efficiency configuration of a volume.
 *
 */

@Api("sis-set-config-async")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIERROR", "EAPIMISSINGARGUMENT", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "EVOLUMENOTONLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED", "E_OLV_FG_EFFICIENCY_OP_FAILED"})
public class SisSetConfigAsyncRequest implements APIRequest<SisSetConfigAsyncResponse>, Serializable {
  // Fixed serialVersionUID, so deserialization compares against 1L instead of an id derived from
  // the class members.
  private static final long serialVersionUID = 1L;
  
  // These three string inputs are stored as free text; their setters are marked @Internable, and
  // no value is checked or normalised here.
  private String applicationIoSize;
  private String compressionAlgorithm;
  private String compressionType;
  // The seven switches are Boolean objects, so null means the input was not given, which is
  // distinct from an explicit false.
  private Boolean enableCompression;
  private Boolean enableCrossVolumeBackgroundDedupe;
  private Boolean enableCrossVolumeInlineDedupe;
  private Boolean enableDataCompaction;
  private Boolean enableIdd;
  private Boolean enableInlineCompression;
  private Boolean enableInlineDedupe;
  private String policyName;
  // A BigInteger because the declared range reaches 2^64-1, which lies beyond Long.MAX_VALUE
  // (2^63-1).
  private BigInteger quickCheckFsize;
  private String schedule;
  // Of all the inputs here, this is the only one whose setter lacks @Optional.
  private String volumeName;
  
  /**
   * Application IO size to be used for compression.
   *
   */
  @Input("application-io-size")
  @Type("string")
  @Optional
  @Internable
  public void setApplicationIoSize(String applicationIoSize) {
    this.applicationIoSize = applicationIoSize;
  }
  
  public String getApplicationIoSize() {
    return applicationIoSize;
  }
  
  // Stores the reference as given and returns this same object; a later call replaces the value
  // rather than combining with it.
  public SisSetConfigAsyncRequest withApplicationIoSize(String applicationIoSize) {
    this.applicationIoSize = applicationIoSize;
    return this;
  }
  
  /**
   * Compression algorithm to be applied.
   *
   */
  @Input("compression-algorithm")
  @Type("string")
  @Optional
  @Internable
  public void setCompressionAlgorithm(String compressionAlgorithm) {
    this.compressionAlgorithm = compressionAlgorithm;
  }
  
  public String getCompressionAlgorithm() {
    return compressionAlgorithm;
  }
  
  public SisSetConfigAsyncRequest withCompressionAlgorithm(String compressionAlgorithm) {
    this.compressionAlgorithm = compressionAlgorithm;
    return this;
  }
  
  /**
   * Compression type to be applied.
   *
   */
  @Input("compression-type")
  @Type("string")
  @Optional
  @Internable
  public void setCompressionType(String compressionType) {
    this.compressionType = compressionType;
  }
  
  public String getCompressionType() {
    return compressionType;
  }
  
  public SisSetConfigAsyncRequest withCompressionType(String compressionType) {
    this.compressionType = compressionType;
    return this;
  }
  
  /**
   * Enables data compression.
   *
   */
  @Input("enable-compression")
  @Type("boolean")
  @Optional
  public void setEnableCompression(Boolean enableCompression) {
    this.enableCompression = enableCompression;
  }
  
  // Returns null when the input was never set, so unboxing it into a boolean throws
  // NullPointerException.
  public Boolean isEnableCompression() {
    return enableCompression;
  }
  
  // Passing null clears a previously set value and returns the input to unset.
  public SisSetConfigAsyncRequest withEnableCompression(Boolean enableCompression) {
    this.enableCompression = enableCompression;
    return this;
  }
  
  /**
   * Enables or disables cross volume background deduplication.
   *
   */
  @Input("enable-cross-volume-background-dedupe")
  @Type("boolean")
  @Optional
  public void setEnableCrossVolumeBackgroundDedupe(Boolean enableCrossVolumeBackgroundDedupe) {
    // Background and inline cross-volume dedupe are two independent fields, so setting one leaves
    // the other as it was.
    this.enableCrossVolumeBackgroundDedupe = enableCrossVolumeBackgroundDedupe;
  }
  
  public Boolean isEnableCrossVolumeBackgroundDedupe() {
    return enableCrossVolumeBackgroundDedupe;
  }
  
  public SisSetConfigAsyncRequest withEnableCrossVolumeBackgroundDedupe(Boolean enableCrossVolumeBackgroundDedupe) {
    this.enableCrossVolumeBackgroundDedupe = enableCrossVolumeBackgroundDedupe;
    return this;
  }
  
  /**
   * Enables or disables cross volume inline deduplication.
   *
   */
  @Input("enable-cross-volume-inline-dedupe")
  @Type("boolean")
  @Optional
  public void setEnableCrossVolumeInlineDedupe(Boolean enableCrossVolumeInlineDedupe) {
    this.enableCrossVolumeInlineDedupe = enableCrossVolumeInlineDedupe;
  }
  
  public Boolean isEnableCrossVolumeInlineDedupe() {
    return enableCrossVolumeInlineDedupe;
  }
  
  public SisSetConfigAsyncRequest withEnableCrossVolumeInlineDedupe(Boolean enableCrossVolumeInlineDedupe) {
    this.enableCrossVolumeInlineDedupe = enableCrossVolumeInlineDedupe;
    return this;
  }
  
  /**
   * Enables or disables data compaction on the specified volume.
   *
   */
  @Input("enable-data-compaction")
  @Type("boolean")
  @Optional
  public void setEnableDataCompaction(Boolean enableDataCompaction) {
    this.enableDataCompaction = enableDataCompaction;
  }
  
  public Boolean isEnableDataCompaction() {
    return enableDataCompaction;
  }
  
  public SisSetConfigAsyncRequest withEnableDataCompaction(Boolean enableDataCompaction) {
    this.enableDataCompaction = enableDataCompaction;
    return this;
  }
  
  /**
   * Enables IDD for the specified volume.
   *
   */
  @Input("enable-idd")
  @Type("boolean")
  @Optional
  public void setEnableIdd(Boolean enableIdd) {
    this.enableIdd = enableIdd;
  }
  
  public Boolean isEnableIdd() {
    return enableIdd;
  }
  
  public SisSetConfigAsyncRequest withEnableIdd(Boolean enableIdd) {
    this.enableIdd = enableIdd;
    return this;
  }
  
  /**
   * Enables inline compression for the specified volume.
   *
   */
  @Input("enable-inline-compression")
  @Type("boolean")
  @Optional
  public void setEnableInlineCompression(Boolean enableInlineCompression) {
    this.enableInlineCompression = enableInlineCompression;
  }
  
  public Boolean isEnableInlineCompression() {
    return enableInlineCompression;
  }
  
  public SisSetConfigAsyncRequest withEnableInlineCompression(Boolean enableInlineCompression) {
    this.enableInlineCompression = enableInlineCompression;
    return this;
  }
  
  /**
   * Enables inline dedupe for the specified volume.
   *
   */
  @Input("enable-inline-dedupe")
  @Type("boolean")
  @Optional
  public void setEnableInlineDedupe(Boolean enableInlineDedupe) {
    this.enableInlineDedupe = enableInlineDedupe;
  }
  
  public Boolean isEnableInlineDedupe() {
    return enableInlineDedupe;
  }
  
  public SisSetConfigAsyncRequest withEnableInlineDedupe(Boolean enableInlineDedupe) {
    this.enableInlineDedupe = enableInlineDedupe;
    return this;
  }
  
  /**
   * Name of the sis policy to be assigned to the volume.
   *
   */
  @Input("policy-name")
  @Type("string")
  @Optional
  public void setPolicyName(String policyName) {
    // The name is stored as given; nothing here checks that such a policy exists.
    this.policyName = policyName;
  }
  
  public String getPolicyName() {
    return policyName;
  }
  
  public SisSetConfigAsyncRequest withPolicyName(String policyName) {
    this.policyName = policyName;
    return this;
  }
  
  /**
   * Minimum file size required (in bytes) for deduplication.
   *
   */
  @Input("quick-check-fsize")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setQuickCheckFsize(BigInteger quickCheckFsize) {
    // No range check happens here: a negative value, or one above 2^64-1, is stored as is, and the
    // @Range bounds are only declared on the setter.
    this.quickCheckFsize = quickCheckFsize;
  }
  
  public BigInteger getQuickCheckFsize() {
    return quickCheckFsize;
  }
  
  // BigInteger is immutable, so the stored reference cannot be changed afterwards through the
  // caller's copy.
  public SisSetConfigAsyncRequest withQuickCheckFsize(BigInteger quickCheckFsize) {
    this.quickCheckFsize = quickCheckFsize;
    return this;
  }
  
  // An optional string input named schedule, stored as given without any parsing.
  @Input("schedule")
  @Type("string")
  @Optional
  public void setSchedule(String schedule) {
    this.schedule = schedule;
  }
  
  public String getSchedule() {
    return schedule;
  }
  
  public SisSetConfigAsyncRequest withSchedule(String schedule) {
    this.schedule = schedule;
    return this;
  }
  
  /**
   * Name of the volume whose configuration is changed.
   *
   */
  @Input("volume-name")
  @Type("string")
  public void setVolumeName(String volumeName) {
    // Not checked here for null or empty text, even though this is the one input not marked
    // optional.
    this.volumeName = volumeName;
  }
  
  public String getVolumeName() {
    return volumeName;
  }
  
  // Example: new SisSetConfigAsyncRequest().withVolumeName(name).withEnableInlineDedupe(true)
  // builds one object with two inputs set and the other twelve left null.
  public SisSetConfigAsyncRequest withVolumeName(String volumeName) {
    this.volumeName = volumeName;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof SisSetConfigAsyncRequest))
      return false;
    
    SisSetConfigAsyncRequest that = (SisSetConfigAsyncRequest) obj;
    // Compares all fourteen fields in declaration order. quickCheckFsize uses BigInteger.equals,
    // so two separately built values of 5 match. A field that is null on one side and set on the
    // other makes the requests unequal.
    return new EqualsBuilder()
      .append(this.applicationIoSize, that.applicationIoSize)
      .append(this.compressionAlgorithm, that.compressionAlgorithm)
      .append(this.compressionType, that.compressionType)
      .append(this.enableCompression, that.enableCompression)
      .append(this.enableCrossVolumeBackgroundDedupe, that.enableCrossVolumeBackgroundDedupe)
      .append(this.enableCrossVolumeInlineDedupe, that.enableCrossVolumeInlineDedupe)
      .append(this.enableDataCompaction, that.enableDataCompaction)
      .append(this.enableIdd, that.enableIdd)
      .append(this.enableInlineCompression, that.enableInlineCompression)
      .append(this.enableInlineDedupe, that.enableInlineDedupe)
      .append(this.policyName, that.policyName)
      .append(this.quickCheckFsize, that.quickCheckFsize)
      .append(this.schedule, that.schedule)
      .append(this.volumeName, that.volumeName)
      .isEquals();
  }
  
  @Override
  public int hashCode() {
    // Appends the same fourteen fields in the same order as equals, so equal requests always hash
    // alike. With only volumeName set, the result is 17 times 37 to the fourteenth power plus that
    // name's hashCode, computed in wrapping int arithmetic.
    return new HashCodeBuilder()
      .append(this.applicationIoSize)
      .append(this.compressionAlgorithm)
      .append(this.compressionType)
      .append(this.enableCompression)
      .append(this.enableCrossVolumeBackgroundDedupe)
      .append(this.enableCrossVolumeInlineDedupe)
      .append(this.enableDataCompaction)
      .append(this.enableIdd)
      .append(this.enableInlineCompression)
      .append(this.enableInlineDedupe)
      .append(this.policyName)
      .append(this.quickCheckFsize)
      .append(this.schedule)
      .append(this.volumeName)
      .toHashCode();
  }
}

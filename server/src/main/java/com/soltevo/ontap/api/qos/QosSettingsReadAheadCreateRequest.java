/*
 * Holds the input values of the qos-settings-read-ahead-create call as a mutable Java bean.
 * Annotations on each setter bind a field to an input name and type, and some add an @Optional
 * marker or a @Range. Each input has three accessors that share one field: a setter, a getter
 * (named isX for Boolean fields), and a with method that sets the field and returns this for
 * chaining. Callers fill the fields in any order before the request is used. equals and hashCode
 * are built from the same thirty fields, so two requests with the same inputs compare equal and
 * hash alike.
 */
package com.soltevo.ontap.api.qos;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Creates the named QoS settings read ahead.
 */

@Api("qos-settings-read-ahead-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class QosSettingsReadAheadCreateRequest
    implements APIRequest<QosSettingsReadAheadCreateResponse>, Serializable {

  /**
   * Fixed at 1L so Java serialization does not derive an id from the class shape; adding a field
   * keeps the id, and a stream without that field leaves it null on read.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Every field is a boxed type left null until set, so an input the caller never supplied stays
   * distinct from 0 or false.
   */
  private Integer alignBlocks;

  private Boolean zapiDefault;
  private Integer diskResponseFactor;
  private Integer diskResponseWeight;
  private Integer earlyCount;
  private Boolean forceDump;
  private Boolean forceFull;
  private Boolean forceNone;
  private Integer interarrivalWeight;
  private Integer jitter;
  private Integer maxBlocks;
  private Integer maxDeadline;
  private DateTime maxDiskResponseTime;
  private Integer maxGap;
  private Integer maxRange;
  private DateTime maxRetireTime;
  private Integer metadataBlocks;
  private Integer minBlocks;
  private DateTime minDiskResponseTime;
  private Integer minRange;
  private DateTime minRetireTime;
  private Integer overshoot;
  /**
   * Held as a String even though its setter declares the input type qos-class.
   */
  private String readAheadClass;
  private String readAheadSettingName;
  private Boolean returnRecord;
  private Integer smallfileBlocks;
  private Boolean useAsync;
  private Boolean useFeedback;
  private Boolean useHistogram;
  private Boolean useTiming;

  /**
   * Input property <i>align-blocks</i>
   */
  @Input("align-blocks")
  @Type("integer")
  @Optional
  @Range(min = "8", max = "256")
  public void setAlignBlocks(Integer alignBlocks) {
    // The body stores the argument as given: the 8 to 256 bounds are annotation metadata only, so
    // setAlignBlocks(4) or setAlignBlocks(null) is kept unchanged by this class.
    this.alignBlocks = alignBlocks;
  }

  /**
   * Returns null when neither setAlignBlocks nor withAlignBlocks has been called.
   */
  public Integer getAlignBlocks() {
    return this.alignBlocks;
  }

  /**
   * Writes the same field as setAlignBlocks and returns this same instance, not a copy, so new
   * QosSettingsReadAheadCreateRequest().withAlignBlocks(16).withJitter(5) builds one object with
   * both values.
   */
  public QosSettingsReadAheadCreateRequest withAlignBlocks(Integer alignBlocks) {
    this.alignBlocks = alignBlocks;
    return this;
  }

  /**
   * Input property <i>default</i>
   */
  @Input("default")
  @Type("boolean")
  @Optional
  public void setZapiDefault(Boolean zapiDefault) {
    // A null argument clears the flag back to the unsupplied state rather than meaning false.
    this.zapiDefault = zapiDefault;
  }

  /**
   * Returns a boxed Boolean that may be null, so writing if (request.isZapiDefault()) throws
   * NullPointerException when the flag was never set.
   */
  public Boolean isZapiDefault() {
    return this.zapiDefault;
  }

  public QosSettingsReadAheadCreateRequest withZapiDefault(Boolean zapiDefault) {
    this.zapiDefault = zapiDefault;
    return this;
  }

  /**
   * Input property <i>disk-response-factor</i>
   */
  @Input("disk-response-factor")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "10")
  public void setDiskResponseFactor(Integer diskResponseFactor) {
    // Stored without checking the declared 1 to 10 bounds, so 0 or 11 is kept as given.
    this.diskResponseFactor = diskResponseFactor;
  }

  public Integer getDiskResponseFactor() {
    return this.diskResponseFactor;
  }

  public QosSettingsReadAheadCreateRequest withDiskResponseFactor(Integer diskResponseFactor) {
    this.diskResponseFactor = diskResponseFactor;
    return this;
  }

  /**
   * Input property <i>disk-response-weight</i>
   */
  @Input("disk-response-weight")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setDiskResponseWeight(Integer diskResponseWeight) {
    this.diskResponseWeight = diskResponseWeight;
  }

  public Integer getDiskResponseWeight() {
    return this.diskResponseWeight;
  }

  public QosSettingsReadAheadCreateRequest withDiskResponseWeight(Integer diskResponseWeight) {
    this.diskResponseWeight = diskResponseWeight;
    return this;
  }

  /**
   * Input property <i>early-count</i>
   */
  @Input("early-count")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "1024")
  public void setEarlyCount(Integer earlyCount) {
    this.earlyCount = earlyCount;
  }

  public Integer getEarlyCount() {
    return this.earlyCount;
  }

  public QosSettingsReadAheadCreateRequest withEarlyCount(Integer earlyCount) {
    this.earlyCount = earlyCount;
    return this;
  }

  /**
   * Input property <i>force-dump</i>
   */
  @Input("force-dump")
  @Type("boolean")
  @Optional
  public void setForceDump(Boolean forceDump) {
    this.forceDump = forceDump;
  }

  /**
   * May return null, like every Boolean getter in this class; compare with
   * Boolean.TRUE.equals(...) to treat an unset flag as false.
   */
  public Boolean isForceDump() {
    return this.forceDump;
  }

  public QosSettingsReadAheadCreateRequest withForceDump(Boolean forceDump) {
    this.forceDump = forceDump;
    return this;
  }

  /**
   * Input property <i>force-full</i>
   */
  @Input("force-full")
  @Type("boolean")
  @Optional
  public void setForceFull(Boolean forceFull) {
    this.forceFull = forceFull;
  }

  public Boolean isForceFull() {
    return this.forceFull;
  }

  public QosSettingsReadAheadCreateRequest withForceFull(Boolean forceFull) {
    this.forceFull = forceFull;
    return this;
  }

  /**
   * Input property <i>force-none</i>
   */
  @Input("force-none")
  @Type("boolean")
  @Optional
  public void setForceNone(Boolean forceNone) {
    this.forceNone = forceNone;
  }

  public Boolean isForceNone() {
    return this.forceNone;
  }

  public QosSettingsReadAheadCreateRequest withForceNone(Boolean forceNone) {
    this.forceNone = forceNone;
    return this;
  }

  /**
   * Input property <i>interarrival-weight</i>
   */
  @Input("interarrival-weight")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setInterarrivalWeight(Integer interarrivalWeight) {
    this.interarrivalWeight = interarrivalWeight;
  }

  public Integer getInterarrivalWeight() {
    return this.interarrivalWeight;
  }

  public QosSettingsReadAheadCreateRequest withInterarrivalWeight(Integer interarrivalWeight) {
    this.interarrivalWeight = interarrivalWeight;
    return this;
  }

  /**
   * Input property <i>jitter</i>
   */
  @Input("jitter")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "100")
  public void setJitter(Integer jitter) {
    this.jitter = jitter;
  }

  public Integer getJitter() {
    return this.jitter;
  }

  public QosSettingsReadAheadCreateRequest withJitter(Integer jitter) {
    this.jitter = jitter;
    return this;
  }

  /**
   * Input property <i>max-blocks</i>
   */
  @Input("max-blocks")
  @Type("integer")
  @Optional
  @Range(min = "64", max = "1024")
  public void setMaxBlocks(Integer maxBlocks) {
    // Stored independently of minBlocks; both declare 64 to 1024, and nothing in this class checks
    // that minBlocks is no larger than maxBlocks.
    this.maxBlocks = maxBlocks;
  }

  public Integer getMaxBlocks() {
    return this.maxBlocks;
  }

  public QosSettingsReadAheadCreateRequest withMaxBlocks(Integer maxBlocks) {
    this.maxBlocks = maxBlocks;
    return this;
  }

  /**
   * Input property <i>max-deadline</i>
   */
  @Input("max-deadline")
  @Type("integer")
  @Optional
  @Range(min = "100000", max = "5000000")
  public void setMaxDeadline(Integer maxDeadline) {
    // The declared maximum of 5000000 fits comfortably in an Integer, whose largest value is
    // 2147483647.
    this.maxDeadline = maxDeadline;
  }

  public Integer getMaxDeadline() {
    return this.maxDeadline;
  }

  public QosSettingsReadAheadCreateRequest withMaxDeadline(Integer maxDeadline) {
    this.maxDeadline = maxDeadline;
    return this;
  }

  /**
   * Input property <i>max-disk-response-time</i>
   */
  @Input("max-disk-response-time")
  @Type("integer")
  @Optional
  @Range(min = "100", max = "50000")
  public void setMaxDiskResponseTime(DateTime maxDiskResponseTime) {
    this.maxDiskResponseTime = maxDiskResponseTime;
  }

  public DateTime getMaxDiskResponseTime() {
    return this.maxDiskResponseTime;
  }

  public QosSettingsReadAheadCreateRequest withMaxDiskResponseTime(
      DateTime maxDiskResponseTime) {
    this.maxDiskResponseTime = maxDiskResponseTime;
    return this;
  }

  /**
   * Input property <i>max-gap</i>
   */
  @Input("max-gap")
  @Type("integer")
  @Optional
  @Range(min = "512", max = "4096")
  public void setMaxGap(Integer maxGap) {
    this.maxGap = maxGap;
  }

  public Integer getMaxGap() {
    return this.maxGap;
  }

  public QosSettingsReadAheadCreateRequest withMaxGap(Integer maxGap) {
    this.maxGap = maxGap;
    return this;
  }

  /**
   * Input property <i>max-range</i>
   */
  @Input("max-range")
  @Type("integer")
  @Optional
  @Range(min = "1024", max = "40960")
  public void setMaxRange(Integer maxRange) {
    // Paired with minRange, and both declare 1024 to 40960; this class does not check how the two
    // relate.
    this.maxRange = maxRange;
  }

  public Integer getMaxRange() {
    return this.maxRange;
  }

  public QosSettingsReadAheadCreateRequest withMaxRange(Integer maxRange) {
    this.maxRange = maxRange;
    return this;
  }

  /**
   * Input property <i>max-retire-time</i>
   */
  @Input("max-retire-time")
  @Type("integer")
  @Optional
  @Range(min = "10000", max = "10000000")
  public void setMaxRetireTime(DateTime maxRetireTime) {
    this.maxRetireTime = maxRetireTime;
  }

  public DateTime getMaxRetireTime() {
    return this.maxRetireTime;
  }

  public QosSettingsReadAheadCreateRequest withMaxRetireTime(DateTime maxRetireTime) {
    this.maxRetireTime = maxRetireTime;
    return this;
  }

  /**
   * Input property <i>metadata-blocks</i>
   */
  @Input("metadata-blocks")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2048")
  public void setMetadataBlocks(Integer metadataBlocks) {
    this.metadataBlocks = metadataBlocks;
  }

  public Integer getMetadataBlocks() {
    return this.metadataBlocks;
  }

  public QosSettingsReadAheadCreateRequest withMetadataBlocks(Integer metadataBlocks) {
    this.metadataBlocks = metadataBlocks;
    return this;
  }

  /**
   * Input property <i>min-blocks</i>
   */
  @Input("min-blocks")
  @Type("integer")
  @Optional
  @Range(min = "64", max = "1024")
  public void setMinBlocks(Integer minBlocks) {
    // Set on its own without any check against maxBlocks; a request with minBlocks 1024 and
    // maxBlocks 64 is stored exactly as given.
    this.minBlocks = minBlocks;
  }

  public Integer getMinBlocks() {
    return this.minBlocks;
  }

  public QosSettingsReadAheadCreateRequest withMinBlocks(Integer minBlocks) {
    this.minBlocks = minBlocks;
    return this;
  }

  /**
   * Input property <i>min-disk-response-time</i>
   */
  @Input("min-disk-response-time")
  @Type("integer")
  @Optional
  @Range(min = "100", max = "50000")
  public void setMinDiskResponseTime(DateTime minDiskResponseTime) {
    this.minDiskResponseTime = minDiskResponseTime;
  }

  public DateTime getMinDiskResponseTime() {
    return this.minDiskResponseTime;
  }

  public QosSettingsReadAheadCreateRequest withMinDiskResponseTime(
      DateTime minDiskResponseTime) {
    this.minDiskResponseTime = minDiskResponseTime;
    return this;
  }

  /**
   * Input property <i>min-range</i>
   */
  @Input("min-range")
  @Type("integer")
  @Optional
  @Range(min = "1024", max = "40960")
  public void setMinRange(Integer minRange) {
    // Like minBlocks, this value is not compared with its max counterpart here.
    this.minRange = minRange;
  }

  public Integer getMinRange() {
    return this.minRange;
  }

  public QosSettingsReadAheadCreateRequest withMinRange(Integer minRange) {
    this.minRange = minRange;
    return this;
  }

  /**
   * Input property <i>min-retire-time</i>
   */
  @Input("min-retire-time")
  @Type("integer")
  @Optional
  @Range(min = "10000", max = "10000000")
  public void setMinRetireTime(DateTime minRetireTime) {
    this.minRetireTime = minRetireTime;
  }

  public DateTime getMinRetireTime() {
    return this.minRetireTime;
  }

  public QosSettingsReadAheadCreateRequest withMinRetireTime(DateTime minRetireTime) {
    this.minRetireTime = minRetireTime;
    return this;
  }

  /**
   * Input property <i>overshoot</i>
   */
  @Input("overshoot")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "500")
  public void setOvershoot(Integer overshoot) {
    this.overshoot = overshoot;
  }

  public Integer getOvershoot() {
    return this.overshoot;
  }

  public QosSettingsReadAheadCreateRequest withOvershoot(Integer overshoot) {
    this.overshoot = overshoot;
    return this;
  }

  /**
   * Input property <i>read-ahead-class</i>
   */
  @Input("read-ahead-class")
  @Type("qos-class")
  @Optional
  @Internable
  public void setReadAheadClass(String readAheadClass) {
    // The @Internable marker is read elsewhere; this setter only stores the reference.
    this.readAheadClass = readAheadClass;
  }

  public String getReadAheadClass() {
    return this.readAheadClass;
  }

  /**
   * Chains like the other with methods, so the class and the name can be set in one expression
   * before the request is used.
   */
  public QosSettingsReadAheadCreateRequest withReadAheadClass(String readAheadClass) {
    this.readAheadClass = readAheadClass;
    return this;
  }

  /**
   * Input property <i>read-ahead-setting-name</i>
   */
  @Input("read-ahead-setting-name")
  @Type("string")
  public void setReadAheadSettingName(String readAheadSettingName) {
    // Stores the name even when it is null or empty; without @Optional, supplying it is left to
    // the caller or to whatever reads the annotations.
    this.readAheadSettingName = readAheadSettingName;
  }

  public String getReadAheadSettingName() {
    return this.readAheadSettingName;
  }

  public QosSettingsReadAheadCreateRequest withReadAheadSettingName(
      String readAheadSettingName) {
    // Shares its field with setReadAheadSettingName, so whichever of the two runs last wins.
    this.readAheadSettingName = readAheadSettingName;
    return this;
  }

  /**
   * Input property <i>return-record</i>
   */
  @Input("return-record")
  @Type("boolean")
  @Optional
  public void setReturnRecord(Boolean returnRecord) {
    // Null leaves the input unset, which is different from sending false.
    this.returnRecord = returnRecord;
  }

  public Boolean isReturnRecord() {
    return this.returnRecord;
  }

  public QosSettingsReadAheadCreateRequest withReturnRecord(Boolean returnRecord) {
    this.returnRecord = returnRecord;
    return this;
  }

  /**
   * Input property <i>smallfile-blocks</i>
   */
  @Input("smallfile-blocks")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "128")
  public void setSmallfileBlocks(Integer smallfileBlocks) {
    // Bounds 0 to 128 are declared but not enforced by this body.
    this.smallfileBlocks = smallfileBlocks;
  }

  public Integer getSmallfileBlocks() {
    return this.smallfileBlocks;
  }

  public QosSettingsReadAheadCreateRequest withSmallfileBlocks(Integer smallfileBlocks) {
    this.smallfileBlocks = smallfileBlocks;
    return this;
  }

  /**
   * Input property <i>use-async</i>
   */
  @Input("use-async")
  @Type("boolean")
  @Optional
  public void setUseAsync(Boolean useAsync) {
    this.useAsync = useAsync;
  }

  public Boolean isUseAsync() {
    return this.useAsync;
  }

  public QosSettingsReadAheadCreateRequest withUseAsync(Boolean useAsync) {
    // Last with method in the chain order doesn't matter; each one touches only its own field.
    this.useAsync = useAsync;
    return this;
  }

  /**
   * Input property <i>use-feedback</i>
   */
  @Input("use-feedback")
  @Type("boolean")
  @Optional
  public void setUseFeedback(Boolean useFeedback) {
    this.useFeedback = useFeedback;
  }

  public Boolean isUseFeedback() {
    return this.useFeedback;
  }

  public QosSettingsReadAheadCreateRequest withUseFeedback(Boolean useFeedback) {
    this.useFeedback = useFeedback;
    return this;
  }

  /**
   * Input property <i>use-histogram</i>
   */
  @Input("use-histogram")
  @Type("boolean")
  @Optional
  public void setUseHistogram(Boolean useHistogram) {
    this.useHistogram = useHistogram;
  }

  public Boolean isUseHistogram() {
    return this.useHistogram;
  }

  public QosSettingsReadAheadCreateRequest withUseHistogram(Boolean useHistogram) {
    this.useHistogram = useHistogram;
    return this;
  }

  /**
   * Input property <i>use-timing</i>
   */
  @Input("use-timing")
  @Type("boolean")
  @Optional
  public void setUseTiming(Boolean useTiming) {
    this.useTiming = useTiming;
  }

  public Boolean isUseTiming() {
    return this.useTiming;
  }

  public QosSettingsReadAheadCreateRequest withUseTiming(Boolean useTiming) {
    this.useTiming = useTiming;
    return this;
  }

  /**
   * The reference check returns true before any field is read; instanceof makes null return false
   * and lets subclass instances compare as equal when their fields match.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (! (obj instanceof QosSettingsReadAheadCreateRequest)) {
      return false;
    }
    QosSettingsReadAheadCreateRequest that = (QosSettingsReadAheadCreateRequest) obj;
    // EqualsBuilder compares each pair with equals, and two nulls count as equal, so two freshly
    // built requests are equal. The DateTime fields use Joda's equals, which also compares
    // chronology, so the same instant in two time zones is not equal. A new field must be added
    // here and in hashCode.
    return new EqualsBuilder().append(this.alignBlocks, that.alignBlocks)
        .append(this.zapiDefault, that.zapiDefault)
        .append(this.diskResponseFactor, that.diskResponseFactor)
        .append(this.diskResponseWeight, that.diskResponseWeight)
        .append(this.earlyCount, that.earlyCount)
        .append(this.forceDump, that.forceDump)
        .append(this.forceFull, that.forceFull)
        .append(this.forceNone, that.forceNone)
        .append(this.interarrivalWeight, that.interarrivalWeight)
        .append(this.jitter, that.jitter)
        .append(this.maxBlocks, that.maxBlocks)
        .append(this.maxDeadline, that.maxDeadline)
        .append(this.maxDiskResponseTime, that.maxDiskResponseTime)
        .append(this.maxGap, that.maxGap)
        .append(this.maxRange, that.maxRange)
        .append(this.maxRetireTime, that.maxRetireTime)
        .append(this.metadataBlocks, that.metadataBlocks)
        .append(this.minBlocks, that.minBlocks)
        .append(this.minDiskResponseTime, that.minDiskResponseTime)
        .append(this.minRange, that.minRange)
        .append(this.minRetireTime, that.minRetireTime)
        .append(this.overshoot, that.overshoot)
        .append(this.readAheadClass, that.readAheadClass)
        .append(this.readAheadSettingName, that.readAheadSettingName)
        .append(this.returnRecord, that.returnRecord)
        .append(this.smallfileBlocks, that.smallfileBlocks)
        .append(this.useAsync, that.useAsync)
        .append(this.useFeedback, that.useFeedback)
        .append(this.useHistogram, that.useHistogram)
        .append(this.useTiming, that.useTiming)
        .isEquals();
  }

  /**
   * Must stay consistent with equals: every field appended there is appended here, in the same
   * order.
   */
  @Override
  public int hashCode() {
    // HashCodeBuilder starts at 17 and multiplies by 37 before adding each field's hash, with null
    // adding 0. A request with no fields set therefore hashes to 17 times 37 to the thirtieth
    // power, wrapped to int. Because the fields are mutable, changing one after the request is put
    // into a HashSet or used as a HashMap key makes that entry unreachable.
    return new HashCodeBuilder().append(this.alignBlocks)
        .append(this.zapiDefault)
        .append(this.diskResponseFactor)
        .append(this.diskResponseWeight)
        .append(this.earlyCount)
        .append(this.forceDump)
        .append(this.forceFull)
        .append(this.forceNone)
        .append(this.interarrivalWeight)
        .append(this.jitter)
        .append(this.maxBlocks)
        .append(this.maxDeadline)
        .append(this.maxDiskResponseTime)
        .append(this.maxGap)
        .append(this.maxRange)
        .append(this.maxRetireTime)
        .append(this.metadataBlocks)
        .append(this.minBlocks)
        .append(this.minDiskResponseTime)
        .append(this.minRange)
        .append(this.minRetireTime)
        .append(this.overshoot)
        .append(this.readAheadClass)
        .append(this.readAheadSettingName)
        .append(this.returnRecord)
        .append(this.smallfileBlocks)
        .append(this.useAsync)
        .append(this.useFeedback)
        .append(this.useHistogram)
        .append(this.useTiming)
        .toHashCode();
  }
}

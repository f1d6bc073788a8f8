/*
 * Carries the inputs of the perf-awa-start call: eleven nullable fields, each bound to an input
 * name and type by annotations on its setter, and typed through its generic interface to
 * PerfAwaStartResponse as the reply. Node is the only input not marked @Optional, but the class
 * never checks that it was set, so a request without it still builds and compares normally.
 * Requests are usually built in one chain, for example new
 * PerfAwaStartRequest().withNode(n).withAggregate(a), and equals and hashCode use all eleven
 * fields.
 */
package com.soltevo.ontap.api.perf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Lists the two error code names declared for this call; the paired response class carries the
 * same list.
 */
@Api("perf-awa-start")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class PerfAwaStartRequest implements APIRequest<PerfAwaStartResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  private String aggregate;
  // The numeric inputs are Long while their declared type is integer; nothing here checks ranges,
  // so zero or negative values pass through as given.
  private Long debugLevel;
  // The three Boolean inputs are boxed so an unset value stays null and differs from false;
  // unboxing isFlashCache(), isSync() or isWorkingSetSize() while unset throws a
  // NullPointerException.
  private Boolean flashCache;
  private Long intervalLength;
  private String node;
  private Long numIntervals;
  private Long pcacheSize;
  private Long samplingFactor;
  private Long sizeLimit;
  private Boolean sync;
  private Boolean workingSetSize;

  @Input("aggregate")
  @Type("aggr-name")
  @Optional
  public void setAggregate(String aggregate) {
    this.aggregate = aggregate;
  }
  
  public String getAggregate() {
    return this.aggregate;
  }
  
  public PerfAwaStartRequest withAggregate(String aggregate) {
    this.aggregate = aggregate;
    return this;
  }

  @Input("debug-level")
  @Type("integer")
  @Optional
  public void setDebugLevel(Long debugLevel) {
    this.debugLevel = debugLevel;
  }
  
  public Long getDebugLevel() {
    return this.debugLevel;
  }
  
  public PerfAwaStartRequest withDebugLevel(Long debugLevel) {
    this.debugLevel = debugLevel;
    return this;
  }

  @Input("flash-cache")
  @Type("boolean")
  @Optional
  public void setFlashCache(Boolean flashCache) {
    this.flashCache = flashCache;
  }
  
  public Boolean isFlashCache() {
    return this.flashCache;
  }
    
  public PerfAwaStartRequest withFlashCache(Boolean flashCache) {
    this.flashCache = flashCache;
    return this;
  }

  @Input("interval-length")
  @Type("integer")
  @Optional
  public void setIntervalLength(Long intervalLength) {
    this.intervalLength = intervalLength;
  }
  
  public Long getIntervalLength() {
    return this.intervalLength;
  }
  
  public PerfAwaStartRequest withIntervalLength(Long intervalLength) {
    this.intervalLength = intervalLength;
    return this;
  }

  // Declared with the plain string type, unlike aggregate which uses aggr-name; the value is
  // stored without trimming or validation.
  @Input("node")
  @Type("string")
  public void setNode(String node) {
    this.node = node;
  }
  
  public String getNode() {
    return this.node;
  }
  
  // Changes this instance rather than a copy, so a request object reused across calls keeps values
  // from earlier chains unless they are overwritten or set back to null.
  public PerfAwaStartRequest withNode(String node) {
    this.node = node;
    return this;
  }

  @Input("num-intervals")
  @Type("integer")
  @Optional
  public void setNumIntervals(Long numIntervals) {
    this.numIntervals = numIntervals;
  }
  
  public Long getNumIntervals() {
    return this.numIntervals;
  }
  
  public PerfAwaStartRequest withNumIntervals(Long numIntervals) {
    this.numIntervals = numIntervals;
    return this;
  }

  @Input("pcache-size")
  @Type("integer")
  @Optional
  public void setPcacheSize(Long pcacheSize) {
    this.pcacheSize = pcacheSize;
  }
  
  public Long getPcacheSize() {
    return this.pcacheSize;
  }
  
  public PerfAwaStartRequest withPcacheSize(Long pcacheSize) {
    this.pcacheSize = pcacheSize;
    return this;
  }

  @Input("sampling-factor")
  @Type("integer")
  @Optional
  public void setSamplingFactor(Long samplingFactor) {
    this.samplingFactor = samplingFactor;
  }
  
  public Long getSamplingFactor() {
    return this.samplingFactor;
  }
  
  public PerfAwaStartRequest withSamplingFactor(Long samplingFactor) {
    this.samplingFactor = samplingFactor;
    return this;
  }

  @Input("size-limit")
  @Type("integer")
  @Optional
  public void setSizeLimit(Long sizeLimit) {
    this.sizeLimit = sizeLimit;
  }
  
  public Long getSizeLimit() {
    return this.sizeLimit;
  }
  
  public PerfAwaStartRequest withSizeLimit(Long sizeLimit) {
    this.sizeLimit = sizeLimit;
    return this;
  }

  @Input("sync")
  @Type("boolean")
  @Optional
  public void setSync(Boolean sync) {
    this.sync = sync;
  }
  
  public Boolean isSync() {
    return this.sync;
  }
    
  public PerfAwaStartRequest withSync(Boolean sync) {
    this.sync = sync;
    return this;
  }

  @Input("working-set-size")
  @Type("boolean")
  @Optional
  public void setWorkingSetSize(Boolean workingSetSize) {
    this.workingSetSize = workingSetSize;
  }
  
  public Boolean isWorkingSetSize() {
    return this.workingSetSize;
  }
    
  public PerfAwaStartRequest withWorkingSetSize(Boolean workingSetSize) {
    this.workingSetSize = workingSetSize;
    return this;
  }

  // Compares all eleven fields null-safely via EqualsBuilder, so requests differ if any single
  // input differs, including one being null where the other is false or zero.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PerfAwaStartRequest)) {
      return false;
    }

    PerfAwaStartRequest rhs = (PerfAwaStartRequest) obj;
    return new EqualsBuilder()
      .append(this.aggregate, rhs.aggregate)
      .append(this.debugLevel, rhs.debugLevel)
      .append(this.flashCache, rhs.flashCache)
      .append(this.intervalLength, rhs.intervalLength)
      .append(this.node, rhs.node)
      .append(this.numIntervals, rhs.numIntervals)
      .append(this.pcacheSize, rhs.pcacheSize)
      .append(this.samplingFactor, rhs.samplingFactor)
      .append(this.sizeLimit, rhs.sizeLimit)
      .append(this.sync, rhs.sync)
      .append(this.workingSetSize, rhs.workingSetSize)
      .isEquals();
  }

  // Uses the fields in the same order as equals; since the object is mutable, changing an input
  // after adding it to a hash-based collection leaves it filed under its old hash.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.aggregate)
      .append(this.debugLevel)
      .append(this.flashCache)
      .append(this.intervalLength)
      .append(this.node)
      .append(this.numIntervals)
      .append(this.pcacheSize)
      .append(this.samplingFactor)
      .append(this.sizeLimit)
      .append(this.sync)
      .append(this.workingSetSize)
      .toHashCode();
  }
}

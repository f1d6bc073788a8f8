/*
 * Carries the inputs of perf-awa-stop: an aggregate name, a flash-cache flag and a node, each
 * bound to an input name by its setter's annotations, with node as the one input not marked
 * @Optional. It is typed to PerfAwaStopResponse as its reply and offers setters, getters and
 * chaining with-methods on one mutable instance.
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

@Api("perf-awa-stop")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class PerfAwaStopRequest implements APIRequest<PerfAwaStopResponse>, Serializable {
  private static final long serialVersionUID = 1L;
  private String aggregate;
  // Null means the flag was not given, which differs from false; isFlashCache() returns it boxed,
  // so callers must check for null before unboxing.
  private Boolean flashCache;
  private String node;

  @Input("aggregate")
  @Type("aggr-name")
  @Optional
  public void setAggregate(String aggregate) {
    this.aggregate = aggregate;
  }
  
  public String getAggregate() {
    return this.aggregate;
  }
  
  public PerfAwaStopRequest withAggregate(String aggregate) {
    this.aggregate = aggregate;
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
    
  public PerfAwaStopRequest withFlashCache(Boolean flashCache) {
    this.flashCache = flashCache;
    return this;
  }

  @Input("node")
  @Type("string")
  public void setNode(String node) {
    this.node = node;
  }
  
  public String getNode() {
    return this.node;
  }
  
  public PerfAwaStopRequest withNode(String node) {
    this.node = node;
    return this;
  }

  // All three fields take part and are compared null-safely, so two stop requests for the same
  // node but different aggregates are not equal.
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PerfAwaStopRequest)) {
      return false;
    }

    PerfAwaStopRequest rhs = (PerfAwaStopRequest) obj;
    return new EqualsBuilder()
      .append(this.aggregate, rhs.aggregate)
      .append(this.flashCache, rhs.flashCache)
      .append(this.node, rhs.node)
      .isEquals();
  }

  // Mirrors equals field for field and in the same order, so equal requests hash alike.
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.aggregate)
      .append(this.flashCache)
      .append(this.node)
      .toHashCode();
  }
}

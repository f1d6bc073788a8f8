package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Sets the aggregate raid resync attributes,
 * such as the maximum number of raid resync allowed for the node.
 * The node in the API refers to the node to which the data aggregate is attached to.
 */
@Api("aggr-resync-options-set")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AggrResyncOptionsSetRequest implements APIRequest<AggrResyncOptionsSetResponse>, Serializable {

  // Request for aggr-resync-options-set. It carries the limit as a top-level input rather than
  // through AggrResyncOptionsInfo.
  private static final long serialVersionUID = 1L;

  // Optional, with a range of 1 to 200; when null it is omitted, which presumably leaves the
  // current setting alone.
  private Integer maxConcurrentResyncsAllowed;
  private String node;

  /**
   * Sets the maximum number of data aggregates allowed for concurrent downsizing as degraded
   * performance when unmirroring the aggregates.
   * (ONTAPI Type: integer)
   *
   * @param maxConcurrentResyncsAllowed The maxConcurrentResyncsAllowed to set.
   */
  @Input("max-concurrent-resyncs-allowed")
  @Type("integer")
  @Optional
  @Range(min = "1",max = "200")
  public void setMaxConcurrentResyncsAllowed(Integer maxConcurrentResyncsAllowed) {
    // The range is not checked here, so values such as 0 or 201 are passed through unchanged.
    this.maxConcurrentResyncsAllowed = maxConcurrentResyncsAllowed;
  }

  public Integer getMaxConcurrentResyncsAllowed() {
    return this.maxConcurrentResyncsAllowed;
  }

  public AggrResyncOptionsSetRequest withMaxConcurrentResyncsAllowed(Integer maxConcurrentResyncsAllowed) {
    this.maxConcurrentResyncsAllowed = maxConcurrentResyncsAllowed;
    return this;
  }

  /**
   * This is the node name: the data or cluster node hosting the data aggregate
   * of interest.
   * (ONTAPI Type: string)
   *
   * @param node The node to set.
   */
  @Input("node")
  @Type("string")
  public void setNode(String node) {
    // Required input, as it has no @Optional annotation. It names the node whose setting changes.
    this.node = node;
  }

  public String getNode() {
    return this.node;
  }

  public AggrResyncOptionsSetRequest withNode(String node) {
    this.node = node;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AggrResyncOptionsSetRequest)) {
      return false;
    }
    AggrResyncOptionsSetRequest rhs = (AggrResyncOptionsSetRequest) obj;
    // Both inputs take part in equality, and null compares equal to null.
    return new EqualsBuilder()
            .append(this.maxConcurrentResyncsAllowed, rhs.maxConcurrentResyncsAllowed)
            .append(this.node, rhs.node)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends fields in the same order as equals, so equal requests always produce equal hash
    // codes.
    return new HashCodeBuilder()
            .append(this.maxConcurrentResyncsAllowed)
            .append(this.node)
            .toHashCode();
  }

}

package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The aggr-resync-options-info object sets or gets the aggregate resync attributes,
 * such as the maximum number of concurrent aggregate downsizing as degraded performance pending
 *  for a aggregate.
 */
@Typedef("aggr-resync-options-info")
public class AggrResyncOptionsInfo implements Serializable {

  /**
   * Typedef shared by the get, get-iter query, and desired-attributes elements, so a change here
   * alters all three wire formats.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Allowed range is 1 to 200 on the wire. Null means "absent", which also lets an instance serve
   * as a field mask or filter.
   */
  private Integer maxConcurrentResyncsAllowed;
  private String node;

  /**
   * Sets or gets the maximum number of data aggregates allowed for concurrent
   * downsizing as degraded performance when unmirroring the aggregates.
   * (ONTAPI Type: integer)
   *
   * @param maxConcurrentResyncsAllowed The maxConcurrentResyncsAllowed to set.
   */
  @Element("max-concurrent-resyncs-allowed")
  @Type("integer")
  @Optional
  @Range(min = "1",max = "200")
  public void setMaxConcurrentResyncsAllowed(Integer maxConcurrentResyncsAllowed) {
    // The range is declared only through the annotation; the setter stores out-of-range values
    // unchanged.
    this.maxConcurrentResyncsAllowed = maxConcurrentResyncsAllowed;
  }

  public Integer getMaxConcurrentResyncsAllowed() {
    return this.maxConcurrentResyncsAllowed;
  }

  public AggrResyncOptionsInfo withMaxConcurrentResyncsAllowed(Integer maxConcurrentResyncsAllowed) {
    this.maxConcurrentResyncsAllowed = maxConcurrentResyncsAllowed;
    return this;
  }

  /**
   * Filer name or node name on which aggr resync operation option is set.
   * (ONTAPI Type: string)
   *
   * @param node The node to set.
   */
  @Element("node")
  @Type("string")
  @Optional
  public void setNode(String node) {
    // Optional here, while the set and get requests require their own node input.
    this.node = node;
  }

  public String getNode() {
    return this.node;
  }

  public AggrResyncOptionsInfo withNode(String node) {
    this.node = node;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AggrResyncOptionsInfo)) {
      return false;
    }
    AggrResyncOptionsInfo rhs = (AggrResyncOptionsInfo) obj;
    // Value equality on both fields lets decoded records be compared or used as keys in a HashSet.
    return new EqualsBuilder()
            .append(this.maxConcurrentResyncsAllowed, rhs.maxConcurrentResyncsAllowed)
            .append(this.node, rhs.node)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends fields in the same order as equals, so equal objects always produce equal hash
    // codes.
    return new HashCodeBuilder()
            .append(this.maxConcurrentResyncsAllowed)
            .append(this.node)
            .toHashCode();
  }

}

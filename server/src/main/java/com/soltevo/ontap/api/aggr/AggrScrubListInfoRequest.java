package com.soltevo.ontap.api.aggr;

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
 * Gets RAID information about an aggregate's scrub activity.
 */
@Api("aggr-scrub-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR"})
public class AggrScrubListInfoRequest implements APIRequest<AggrScrubListInfoResponse>, Serializable {

  // Request for aggr-scrub-list-info, available in the ontap-c, ontap-cluster and ontap-d
  // families. Every input is optional.
  private static final long serialVersionUID = 1L;

  private String aggregate;
  private String node;
  // Boxed so null means "not sent", which is different from an explicit false.
  private Boolean verbose;

  /**
   * If an aggregate is not specified, information for all the aggregates are returned.
   * (ONTAPI Type: string)
   *
   * @param aggregate The aggregate to set.
   */
  @Input("aggregate")
  @Type("string")
  @Optional
  public void setAggregate(String aggregate) {
    // Null requests scrub information for all aggregates.
    this.aggregate = aggregate;
  }

  public String getAggregate() {
    return this.aggregate;
  }

  public AggrScrubListInfoRequest withAggregate(String aggregate) {
    this.aggregate = aggregate;
    return this;
  }

  /**
   * This is the node name.
   * (ONTAPI Type: string)
   *
   * @param node The node to set.
   */
  @Input("node")
  @Type("string")
  @Optional
  public void setNode(String node) {
    this.node = node;
  }

  public String getNode() {
    return this.node;
  }

  public AggrScrubListInfoRequest withNode(String node) {
    this.node = node;
    return this;
  }

  /**
   * If "true", in addition to the general scrub information, additional
   * information is returned about each RAID group, including name,
   * status, progress and completion time (if complete).
   * (ONTAPI Type: boolean)
   *
   * @param verbose The verbose to set.
   */
  @Input("verbose")
  @Type("boolean")
  @Optional
  public void setVerbose(Boolean verbose) {
    this.verbose = verbose;
  }

  // Uses the is prefix even though it returns a Boolean, which may be null; unboxing that null
  // into a boolean throws NullPointerException.
  public Boolean isVerbose() {
    return this.verbose;
  }

  public AggrScrubListInfoRequest withVerbose(Boolean verbose) {
    this.verbose = verbose;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AggrScrubListInfoRequest)) {
      return false;
    }
    AggrScrubListInfoRequest rhs = (AggrScrubListInfoRequest) obj;
    // All three inputs take part in equality, so a null verbose and false are not equal.
    return new EqualsBuilder()
            .append(this.aggregate, rhs.aggregate)
            .append(this.node, rhs.node)
            .append(this.verbose, rhs.verbose)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends fields in the same order as equals, so equal requests always produce equal hash
    // codes.
    return new HashCodeBuilder()
            .append(this.aggregate)
            .append(this.node)
            .append(this.verbose)
            .toHashCode();
  }

}

package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for aggr-remove-stale-record. Marked UNSUPPORTED, so the annotations describe the call
 * without promising it works. Both fields are sent as plain strings, and neither setter checks its
 * value.
 */
@Api("aggr-remove-stale-record")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class AggrRemoveStaleRecordRequest implements APIRequest<AggrRemoveStaleRecordResponse>, Serializable {

  private static final long serialVersionUID = 1L;

  private String aggregate;
  // Only needed when the aggregate name is ambiguous; it has no @Optional annotation, unlike the
  // optional inputs of the other requests here.
  private String nodename;

  /**
   * Name of an aggregate that is to be cleaned of stale disk
   * configuration records (ONTAPI Type: aggr-name)
   */
  @Input("aggregate")
  @Type("aggr-name")
  public void setAggregate(String aggregate) {
    this.aggregate = aggregate;
  }

  public String getAggregate() {
    return this.aggregate;
  }

  // Fluent form of setAggregate. It sets the same field and returns this request, so calls can be
  // chained.
  public AggrRemoveStaleRecordRequest withAggregate(String aggregate) {
    this.aggregate = aggregate;
    return this;
  }

  /**
   * This is a node name that is required only if the aggregate
   * identified is ambiguous. This can occur if the aggregate
   * name is not unique because some aggregate residing on the
   * local node has the same name as that of the foreign aggregate
   * identified by &lt;aggregate&gt; parameter
   * (ONTAPI Type: node-name)
   */
  @Input("nodename")
  @Type("node-name")
  public void setNodename(String nodename) {
    this.nodename = nodename;
  }

  public String getNodename() {
    return this.nodename;
  }

  public AggrRemoveStaleRecordRequest withNodename(String nodename) {
    this.nodename = nodename;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AggrRemoveStaleRecordRequest)) {
      return false;
    }
    AggrRemoveStaleRecordRequest rhs = (AggrRemoveStaleRecordRequest) obj;
    // Equality covers both inputs, and two null fields compare equal. A change to either field
    // changes equals and hashCode together.
    return new EqualsBuilder()
            .append(this.aggregate, rhs.aggregate)
            .append(this.nodename, rhs.nodename)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends fields in the same order as equals, so equal requests always produce equal hash
    // codes.
    return new HashCodeBuilder()
            .append(this.aggregate)
            .append(this.nodename)
            .toHashCode();
  }

}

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
 * Retrieves attributes of the aggregate RAID resync (downsized as degraded performance),
 * such as the maximum number of raid resync allowed for the node.
 * The node in the API refers to the node to which the data aggregate is attached to.
 */
@Api("aggr-resync-options-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AggrResyncOptionsGetRequest implements APIRequest<AggrResyncOptionsGetResponse>, Serializable {

  // Request for aggr-resync-options-get, the single-node lookup. It can fail with EOBJECTNOTFOUND
  // when the node has no matching record.
  private static final long serialVersionUID = 1L;

  private AggrResyncOptionsInfo desiredAttributes;
  // Required: unlike desiredAttributes, this input carries no @Optional annotation. The setter
  // still accepts null.
  private String node;

  /**
   * The attributes that you want to be returned for the aggregate raid resync options which
   * are specified in API request. If the attributes have to be
   * returned for all the  aggregate raid resync options which are specified, or if the
   * <desired-attributes> element has to be left unspecified, the caller should specify *. Otherwise,
   * the caller should specify a set of attributes (field) under the <desired-attributes> element.
   * (ONTAPI Type: aggr-resync-options-info)
   *
   * @param desiredAttributes The desiredAttributes to set.
   */
  @Input("desired-attributes")
  @Type("aggr-resync-options-info")
  @Optional
  public void setDesiredAttributes(AggrResyncOptionsInfo desiredAttributes) {
    // Null leaves the attribute selection to the server, so all attributes are returned.
    this.desiredAttributes = desiredAttributes;
  }

  public AggrResyncOptionsInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  public AggrResyncOptionsGetRequest withDesiredAttributes(AggrResyncOptionsInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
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
    // Identifies the node that hosts the data aggregate. It is not validated on the client side.
    this.node = node;
  }

  public String getNode() {
    return this.node;
  }

  public AggrResyncOptionsGetRequest withNode(String node) {
    this.node = node;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AggrResyncOptionsGetRequest)) {
      return false;
    }
    AggrResyncOptionsGetRequest rhs = (AggrResyncOptionsGetRequest) obj;
    // Both inputs take part in equality; a null node is equal only to another null node.
    return new EqualsBuilder()
            .append(this.desiredAttributes, rhs.desiredAttributes)
            .append(this.node, rhs.node)
            .isEquals();
  }

  @Override
  public int hashCode() {
    // Appends fields in the same order as equals, so equal requests always produce equal hash
    // codes.
    return new HashCodeBuilder()
            .append(this.desiredAttributes)
            .append(this.node)
            .toHashCode();
  }
}

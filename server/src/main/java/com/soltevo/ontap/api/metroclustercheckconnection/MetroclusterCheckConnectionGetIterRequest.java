package com.soltevo.ontap.api.metroclustercheckconnection;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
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
 * 
 * 
 *         Checks health of Metrocluster
 *         configuration by testing the network interconnect connectivity
 *         between the clusters. This API returns status, such as success or
 *         failure, for each ping and mtu-size tests over every link in the
 *         respective interconnect vlan for each node in the cluster.
 *         While testing for mtu-size, this API fails if ping test does not
 *         succeed on the corresponding link first.
 */

@Api("metrocluster-check-connection-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterCheckConnectionGetIterRequest
    implements GetIterAPIRequest<MetroclusterCheckConnectionGetIterResponse, MetroclusterCheckConnectionInfo>, Serializable {
  /**
   * The ID stays fixed at 1. Changing it makes instances serialized under the old value fail to
   * deserialize.
   */
  private static final long serialVersionUID = 1L;
  /**
   * All four fields start as null, and every setter is marked optional, so null means the element
   * was never set.
   */
  private MetroclusterCheckConnectionInfo desiredAttributes;
  private Integer maxRecords;
  private MetroclusterCheckConnectionInfo query;
  private String tag;

  /**
   * The desired attributes use the same info type as the query. The set and with methods store the
   * reference without copying it.
   */
  @Override
  @Input("desired-attributes")
  @Type("metrocluster-check-connection-info")
  @Optional
  public void setDesiredAttributes(MetroclusterCheckConnectionInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }

  @Override
  public MetroclusterCheckConnectionInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }

  /**
   * This mutates and returns the same instance rather than a copy, so chained calls all change one
   * request object.
   */
  @Override
  public MetroclusterCheckConnectionGetIterRequest withDesiredAttributes(
      MetroclusterCheckConnectionInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * 
   * 
   *         The maximum number of records to return in this call.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "2^32-1")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }

  public Integer getMaxRecords() {
    return this.maxRecords;
  }

  @Override
  public MetroclusterCheckConnectionGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * This takes the same type as the desired attributes. Passing one instance to both makes later
   * edits to it show up in both places.
   */
  @Override
  @Input("query")
  @Type("metrocluster-check-connection-info")
  @Optional
  public void setQuery(MetroclusterCheckConnectionInfo query) {
    this.query = query;
  }

  @Override
  public MetroclusterCheckConnectionInfo getQuery() {
    return this.query;
  }

  /**
   * Like the other with methods, this returns this so calls can be chained.
   */
  @Override
  public MetroclusterCheckConnectionGetIterRequest withQuery(MetroclusterCheckConnectionInfo query) {
    this.query = query;
    return this;
  }

  /**
   * 
   * 
   *         Tag from a previous get-iter call.
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return this.tag;
  }

  @Override
  public MetroclusterCheckConnectionGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * The instanceof test accepts subclasses. EqualsBuilder treats two nulls as equal, so two empty
   * requests compare equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterCheckConnectionGetIterRequest)) {
      return false;
    }
    MetroclusterCheckConnectionGetIterRequest that = ((MetroclusterCheckConnectionGetIterRequest) obj);
    return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that
        .maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
  }

  /**
   * This hashes the same four fields that equals compares. Add any new field to both methods, or
   * hash-based collections will misbehave.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(this.query).append(this.tag)
        .toHashCode();
  }

}

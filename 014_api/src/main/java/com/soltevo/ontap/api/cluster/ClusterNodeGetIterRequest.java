/*
 * Carries the inputs of the paged cluster-node-get-iter call: a query template and a
 * desired-attributes template, both of type ClusterNodeInfo, a page size of 1 to 100, and a tag
 * from a previous call. The methods marked @Override are declared by GetIterAPIRequest, so generic
 * code can fill in the templates through their setters and with-methods. That same generic code
 * can set maxRecords and tag only through withMaxRecords and withTag; the setters and getters for
 * those two fields belong to this class alone. equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.cluster;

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

@Api("cluster-node-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ClusterNodeGetIterRequest implements GetIterAPIRequest<ClusterNodeGetIterResponse, ClusterNodeInfo>, Serializable {
  private static final long serialVersionUID = 1L;


  private ClusterNodeInfo desiredAttributes;
  /**
   * Null leaves the page size unset. The setter does not enforce the declared 1 to 100 range, so 0
   * or 500 would be stored as given.
   */
  private Integer maxRecords;
  private ClusterNodeInfo query;
  /**
   * Per its property description, the tag comes from a previous get-iter call; null means no tag
   * was given.
   */
  private String tag;

  @Override
  @Input("desired-attributes")
  @Type("cluster-node-info")
  @Optional
  public void setDesiredAttributes(ClusterNodeInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
  }
  @Override
  public ClusterNodeInfo getDesiredAttributes() {
    return this.desiredAttributes;
  }
  @Override
  public ClusterNodeGetIterRequest withDesiredAttributes(ClusterNodeInfo desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * @propertyDescription (Optional) The maximum number of records to return in this call.
   * @propertyType optional.
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(min = "1", max = "100")
  public void setMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return this.maxRecords;
  }
  /**
   * Like the other with-methods, this changes and returns the same request. If one request object
   * is reused for the next page by changing only its tag, every reference to that object sees the
   * new tag.
   */
  @Override
  public ClusterNodeGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  @Override
  @Input("query")
  @Type("cluster-node-info")
  @Optional
  public void setQuery(ClusterNodeInfo query) {
    this.query = query;
  }
  @Override
  public ClusterNodeInfo getQuery() {
    return this.query;
  }
  @Override
  public ClusterNodeGetIterRequest withQuery(ClusterNodeInfo query) {
    this.query = query;
    return this;
  }

  /**
   * @propertyDescription (Optional) Tag from a previous get-iter call, used to continue retrieval.
   * @propertyType optional.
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
  public ClusterNodeGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (!(obj instanceof ClusterNodeGetIterRequest))
      return false;
    ClusterNodeGetIterRequest that = (ClusterNodeGetIterRequest)obj;
    // Two requests with the same query, attributes, page size and tag are equal. The two templates
    // are compared through ClusterNodeInfo's equals.
    return new EqualsBuilder()
      .append(this.desiredAttributes, that.desiredAttributes)
      .append(this.maxRecords, that.maxRecords)
      .append(this.query, that.query)
      .append(this.tag, that.tag)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.desiredAttributes)
      .append(this.maxRecords)
      .append(this.query)
      .append(this.tag)
      .toHashCode();
  }
}

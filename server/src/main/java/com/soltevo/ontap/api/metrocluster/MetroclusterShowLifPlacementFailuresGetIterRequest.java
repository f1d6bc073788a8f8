package com.soltevo.ontap.api.metrocluster;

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
 * Request for a paged listing; pair it with the response type declared in the interface.
 */
@Api("metrocluster-show-lif-placement-failures-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterShowLifPlacementFailuresGetIterRequest implements GetIterAPIRequest<MetroclusterShowLifPlacementFailuresGetIterResponse, MetroclusterShowLifPlacementFailures>, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * If specified, returns information as defined by the fields
   * included in this element.
   * <br>
   */
  private MetroclusterShowLifPlacementFailures desiredAttributes;

  /**
   * The maximum number of records to return in this call.
   * <br>
   * Range : [1..2^32-1]
   * <br>
   */
  private Integer maxRecords;

  /**
   * Information about MetroCluster LIF placement failures.
   * <br>
   */
  private MetroclusterShowLifPlacementFailures query;

  /**
   * Tag from a previous call which is used as an anchor for retrieving
   * the next set of records. If unspecified, retrieval begins from the
   * beginning of the collection. Specifying an invalid tag returns an
   * error indicating that the tag is incorrectly formatted.
   * <br>
   */
  private String tag;

  /**
   * If specified, returns information as defined by the fields
   * included in this element.
   * <br>
   */
  @Override
  @Input("desired-attributes")
  @Type("metrocluster-show-lif-placement-failures")
  @Optional
  public void setDesiredAttributes(MetroclusterShowLifPlacementFailures desiredAttributes) {
    // An instance of the record type whose set fields choose which attributes come back; null
    // leaves the choice to the server.
    this.desiredAttributes = desiredAttributes;
  }
  @Override
  public MetroclusterShowLifPlacementFailures getDesiredAttributes() {
    return desiredAttributes;
  }
  @Override
  public MetroclusterShowLifPlacementFailuresGetIterRequest withDesiredAttributes(MetroclusterShowLifPlacementFailures desiredAttributes) {
    this.desiredAttributes = desiredAttributes;
    return this;
  }

  /**
   * The maximum number of records to return in this call.
   * <br>
   * Range : [1..2^32-1]
   * <br>
   */
  @Input("max-records")
  @Type("integer")
  @Optional
  @Range(
    min="1",
    max="2^32-1"
  )
  public void setMaxRecords(Integer maxRecords) {
    // Valid values are 1 to 2^32-1, but an Integer only holds up to 2^31-1, and nothing here
    // checks either bound.
    this.maxRecords = maxRecords;
  }
  public Integer getMaxRecords() {
    return maxRecords;
  }
  @Override
  public MetroclusterShowLifPlacementFailuresGetIterRequest withMaxRecords(Integer maxRecords) {
    this.maxRecords = maxRecords;
    return this;
  }

  /**
   * Information about MetroCluster LIF placement failures.
   * <br>
   */
  @Override
  @Input("query")
  @Type("metrocluster-show-lif-placement-failures")
  @Optional
  public void setQuery(MetroclusterShowLifPlacementFailures query) {
    // Fields set on this record act as match criteria; null applies no filter.
    this.query = query;
  }
  @Override
  public MetroclusterShowLifPlacementFailures getQuery() {
    return query;
  }
  @Override
  public MetroclusterShowLifPlacementFailuresGetIterRequest withQuery(MetroclusterShowLifPlacementFailures query) {
    this.query = query;
    return this;
  }

  /**
   * Tag from a previous call which is used as an anchor for retrieving
   * the next set of records. If unspecified, retrieval begins from the
   * beginning of the collection. Specifying an invalid tag returns an
   * error indicating that the tag is incorrectly formatted.
   * <br>
   */
  @Input("tag")
  @Type("string")
  @Optional
  public void setTag(String tag) {
    // Pass the nextTag of the previous response to continue; null starts from the first record.
    this.tag = tag;
  }
  public String getTag() {
    return tag;
  }
  @Override
  public MetroclusterShowLifPlacementFailuresGetIterRequest withTag(String tag) {
    this.tag = tag;
    return this;
  }

  /**
   * Two requests with the same filters and the same tag compare equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterShowLifPlacementFailuresGetIterRequest))
  	  return false;
    MetroclusterShowLifPlacementFailuresGetIterRequest that = (MetroclusterShowLifPlacementFailuresGetIterRequest) obj;
    return new EqualsBuilder()
		.append(this.desiredAttributes, that.desiredAttributes)
		.append(this.maxRecords, that.maxRecords)
		.append(this.query, that.query)
		.append(this.tag, that.tag)
		.isEquals();
  }

  /**
   * Uses the same fields as equals so equal requests hash alike.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
		.append(desiredAttributes)		
		.append(maxRecords)		
		.append(query)		
		.append(tag)		
		.toHashCode();
  }
}

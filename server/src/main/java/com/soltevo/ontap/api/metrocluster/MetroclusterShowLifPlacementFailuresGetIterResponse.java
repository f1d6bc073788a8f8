package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Paged result; keep calling with nextTag until it comes back null.
 */
@Api("metrocluster-show-lif-placement-failures-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class MetroclusterShowLifPlacementFailuresGetIterResponse implements GetIterAPIResponse<MetroclusterShowLifPlacementFailuresGetIterRequest, MetroclusterShowLifPlacementFailures>, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Information about MetroCluster LIF placement failures.
   * <br>
   */
  private List<MetroclusterShowLifPlacementFailures> attributesList;

  /**
   * Tag used to retrieve the next set of records. If present, this
   * indicates that there are more records. If omitted, there are no
   * more records.
   * <br>
   */
  private String nextTag;

  /**
   * Number of records returned in this call.
   * <br>
   * Range : [0..2^32-1]
   * <br>
   */
  private Integer numRecords;

  /**
   * Information about MetroCluster LIF placement failures.
   * <br>
   */
  @Output("attributes-list")
  @Type("metrocluster-show-lif-placement-failures[]")
  @Optional
  public void setAttributesList(List<MetroclusterShowLifPlacementFailures> attributesList) {
    // Holds the caller's list as given; it may be null when no records are returned.
    this.attributesList = attributesList;
  }
  public List<MetroclusterShowLifPlacementFailures> getAttributesList() {
    return attributesList;
  }
  public MetroclusterShowLifPlacementFailuresGetIterResponse withAttributesList(List<MetroclusterShowLifPlacementFailures> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  /**
   * Copies into a mutable ArrayList so the list can grow later; a null array throws.
   */
  public MetroclusterShowLifPlacementFailuresGetIterResponse withAttributesList(MetroclusterShowLifPlacementFailures... attributesList) {
	this.attributesList = new ArrayList<MetroclusterShowLifPlacementFailures>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * Tag used to retrieve the next set of records. If present, this
   * indicates that there are more records. If omitted, there are no
   * more records.
   * <br>
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    // A non-null value means more records remain; null marks the last page.
    this.nextTag = nextTag;
  }
  public String getNextTag() {
    return nextTag;
  }
  public MetroclusterShowLifPlacementFailuresGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * Number of records returned in this call.
   * <br>
   * Range : [0..2^32-1]
   * <br>
   */
  @Output("num-records")
  @Type("integer")
  @Range(
    min="0",
    max="2^32-1"
  )
  public void setNumRecords(Integer numRecords) {
    // Declared up to 2^32-1 but kept in an Integer, whose maximum is 2^31-1; no check is done
    // here.
    this.numRecords = numRecords;
  }
  public Integer getNumRecords() {
    return numRecords;
  }
  public MetroclusterShowLifPlacementFailuresGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterShowLifPlacementFailuresGetIterResponse))
  	  return false;
    MetroclusterShowLifPlacementFailuresGetIterResponse that = (MetroclusterShowLifPlacementFailuresGetIterResponse) obj;
    // Compares list contents in order along with paging fields.
    return new EqualsBuilder()
		.append(this.attributesList, that.attributesList)
		.append(this.nextTag, that.nextTag)
		.append(this.numRecords, that.numRecords)
		.isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals.
    return new HashCodeBuilder()
		.append(attributesList)		
		.append(nextTag)		
		.append(numRecords)		
		.toHashCode();
  }
}

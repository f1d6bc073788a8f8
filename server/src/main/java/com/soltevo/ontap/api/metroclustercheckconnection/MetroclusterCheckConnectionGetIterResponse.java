package com.soltevo.ontap.api.metroclustercheckconnection;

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
public class MetroclusterCheckConnectionGetIterResponse
    implements GetIterAPIResponse<MetroclusterCheckConnectionGetIterRequest, MetroclusterCheckConnectionInfo>,
    Serializable {
  /**
   * The ID stays fixed at 1. Changing it breaks deserialization of responses stored earlier.
   */
  private static final long serialVersionUID = 1L;
  /**
   * This list is stored by reference. The list setter and the list-based with method keep the
   * caller's own list, so later changes by the caller show through.
   */
  private List<MetroclusterCheckConnectionInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  @Output("attributes-list")
  @Type("metrocluster-check-connection-info[]")
  @Optional
  public void setAttributesList(List<MetroclusterCheckConnectionInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<MetroclusterCheckConnectionInfo> getAttributesList() {
    return this.attributesList;
  }

  /**
   * This keeps the given list itself, including null, without copying it.
   */
  public MetroclusterCheckConnectionGetIterResponse withAttributesList(
      List<MetroclusterCheckConnectionInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * The varargs are copied into a new ArrayList, so the result is growable and not tied to the
   * caller's array. Calling with no arguments gives an empty list, not null. Passing a null array
   * throws.
   */
  public MetroclusterCheckConnectionGetIterResponse withAttributesList(MetroclusterCheckConnectionInfo... attributesList) {
    this.attributesList = new ArrayList<MetroclusterCheckConnectionInfo>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * 
   * 
   *         The tag to use with the next get-iter call.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    // A null value here just means the element was not set on this object.
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  public MetroclusterCheckConnectionGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * 
   * 
   *         The number of records in this call.
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  public MetroclusterCheckConnectionGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  /**
   * The list comparison is element by element in order. Two responses with the same records in a
   * different order are not equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof MetroclusterCheckConnectionGetIterResponse)) {
      return false;
    }
    MetroclusterCheckConnectionGetIterResponse that = ((MetroclusterCheckConnectionGetIterResponse) obj);
    return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
        .append(this.numRecords, that.numRecords).isEquals();
  }

  /**
   * This hashes the same three fields that equals compares, so keep the two methods in step.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
  }

}

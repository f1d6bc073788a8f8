/*
 * Holds the outputs of one fcp-topology-port-get-iter call: a list of FcpTopologyPortInfo records,
 * a record count and a continuation string. The GetIterAPIResponse parameters tie it to
 * FcpTopologyPortGetIterRequest, whose tag input is a string like nextTag here. Values arrive
 * through setters or chained with-methods. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.fcp;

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

@Api("fcp-topology-port-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FcpTopologyPortGetIterResponse implements GetIterAPIResponse<FcpTopologyPortGetIterRequest, FcpTopologyPortInfo>, Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Stays null until a list is set, which is different from an empty list; equals treats null and
   * an empty list as unequal.
   */
  private List<FcpTopologyPortInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  /**
   * 
   * Attributes of initiator ports
   * 
   * 
   */

  @Output("attributes-list")
  @Type("fcp-topology-port-info[]")
  @Optional
  public void setAttributesList(List<FcpTopologyPortInfo> attributesList) {
    // Stores the caller's list reference itself, so later changes the caller makes to that list
    // show through this response.
    this.attributesList = attributesList;
  }

  public List<FcpTopologyPortInfo> getAttributesList() {
    return this.attributesList;
  }

  public FcpTopologyPortGetIterResponse withAttributesList(List<FcpTopologyPortInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  public FcpTopologyPortGetIterResponse withAttributesList(FcpTopologyPortInfo... attributesList) {
    // Copies the varargs array into a new ArrayList, so the list can grow or shrink and is
    // detached from the array. With no arguments it yields an empty list; an explicit null array
    // makes Arrays.asList throw NullPointerException.
    this.attributesList = new ArrayList<FcpTopologyPortInfo>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * 
   * The opaque string value that is used for retrieving
   * the next set of query results.
   * 
   * 
   */

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return this.nextTag;
  }

  public FcpTopologyPortGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * 
   * Number of records returned.
   * 
   * 
   */

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    // The only output here without the optional mark, yet the setter still accepts null or any
    // Integer unchanged.
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return this.numRecords;
  }

  public FcpTopologyPortGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FcpTopologyPortGetIterResponse)) {
      return false;
    }
    FcpTopologyPortGetIterResponse rhs = ((FcpTopologyPortGetIterResponse) o);
    // Lists compare element by element in order, so the same records in a different order make two
    // responses unequal.
    return new EqualsBuilder().append(this.attributesList, rhs.attributesList).append(this.nextTag, rhs.nextTag).append(this.numRecords, rhs.numRecords).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords).toHashCode();
  }

}

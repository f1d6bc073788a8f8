/*
 * Holds the result of the "autosupport-check-connectivity-iter" call: a list of
 * AutosupportConnectivityCheckInfo records, a next-tag string and a record count. Each field has
 * an annotated setter, a plain getter and a with* method that returns this, so a response can be
 * filled in one chained expression. equals and hashCode read the same three fields in the same
 * order, so responses with equal content compare equal and hash alike.
 */
package com.soltevo.ontap.api.autosupport;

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

@Api("autosupport-check-connectivity-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class AutosupportCheckConnectivityIterResponse implements
    GetIterAPIResponse<AutosupportCheckConnectivityIterRequest, AutosupportConnectivityCheckInfo>,
    Serializable {
  /**
   * Fixed at 1L, so Java serialization does not reject stored instances as a version mismatch when
   * fields are later added or removed.
   */
  private static final long serialVersionUID = 1L;

  private List<AutosupportConnectivityCheckInfo> attributesList;

  @Output("attributes-list")
  @Type("autosupport-connectivity-check-info[]")
  @Optional
  public void setAttributesList(List<AutosupportConnectivityCheckInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<AutosupportConnectivityCheckInfo> getAttributesList() {
    return attributesList;
  }

  /**
   * Stores the caller's list itself, so later changes to that list show through this response.
   */
  public AutosupportCheckConnectivityIterResponse withAttributesList(List<AutosupportConnectivityCheckInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Copies the arguments into a new ArrayList, which can grow and is detached from the array; no
   * arguments give an empty list, while a null array makes Arrays.asList throw
   * NullPointerException.
   */
  public AutosupportCheckConnectivityIterResponse withAttributesList(AutosupportConnectivityCheckInfo... attributesList) {
    this.attributesList = new ArrayList<AutosupportConnectivityCheckInfo>(Arrays.asList(attributesList));
    return this;
  }

  private String nextTag;

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return nextTag;
  }

  public AutosupportCheckConnectivityIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  private Integer numRecords;

  @Output("num-records")
  @Type("integer")
  @Range(
    min = "0",
    max = "2^32-1"
  )
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public AutosupportCheckConnectivityIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this)
      return true;
    if (! (obj instanceof AutosupportCheckConnectivityIterResponse))
      return false;
    AutosupportCheckConnectivityIterResponse rhs = (AutosupportCheckConnectivityIterResponse) obj;
    // EqualsBuilder compares each pair with equals and treats two nulls as equal; lists match only
    // with equal elements in the same order.
    return new EqualsBuilder()
    .append(this.attributesList, rhs.attributesList)
    .append(this.nextTag, rhs.nextTag)
    .append(this.numRecords, rhs.numRecords)
    .isEquals();
  }

  @Override
  public int hashCode() {
    // With all three fields null this yields 17*37*37*37 = 861101, since each null just multiplies
    // the running total by 37.
    return new HashCodeBuilder()
      .append(this.attributesList)
      .append(this.nextTag)
      .append(this.numRecords)
      .toHashCode();
  }
}

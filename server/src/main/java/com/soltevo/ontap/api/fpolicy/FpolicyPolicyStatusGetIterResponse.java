/*
 * Holds the outputs of fpolicy-policy-status-get-iter: a list of FpolicyPolicyStatusInfo records,
 * a next-tag string and a record count, each mapped to its output element by the setter
 * annotations. GetIterAPIResponse pairs it with FpolicyPolicyStatusGetIterRequest and fixes
 * FpolicyPolicyStatusInfo as its element type. Fields are filled through setters or chained
 * with-methods and are compared in equals and hashCode.
 */
package com.soltevo.ontap.api.fpolicy;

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

@Api("fpolicy-policy-status-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EPOLICYNOTFOUND", "EVSERVERNOTFOUND"})
public class FpolicyPolicyStatusGetIterResponse
    implements GetIterAPIResponse<FpolicyPolicyStatusGetIterRequest, FpolicyPolicyStatusInfo>,
    Serializable {
  private static final long serialVersionUID = 1L;
  private List<FpolicyPolicyStatusInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  @Output("attributes-list")
  @Type("fpolicy-policy-status-info[]")
  @Optional
  public void setAttributesList(List<FpolicyPolicyStatusInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<FpolicyPolicyStatusInfo> getAttributesList() {
    return attributesList;
  }

  public FpolicyPolicyStatusGetIterResponse withAttributesList(List<FpolicyPolicyStatusInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // Copies the varargs into a fresh ArrayList, so withAttributesList(a, b) stores a two-element
  // list that does not track the array. Calling it with no arguments stores an empty list.
  public FpolicyPolicyStatusGetIterResponse withAttributesList(FpolicyPolicyStatusInfo... attributesList) {
    this.attributesList = new ArrayList<FpolicyPolicyStatusInfo>(Arrays.asList(attributesList));
    return this;
  }

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return nextTag;
  }

  public FpolicyPolicyStatusGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // Declared 0 to 100, the same upper bound as max-records on the request but with 0 allowed here.
  // The setter stores any value unchanged. Nothing here keeps numRecords equal to
  // attributesList.size(), so set both together when building a response.
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public FpolicyPolicyStatusGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof FpolicyPolicyStatusGetIterResponse)) {
      return false;
    }

    FpolicyPolicyStatusGetIterResponse that = (FpolicyPolicyStatusGetIterResponse) obj;
    return new EqualsBuilder()
        .append(this.attributesList, that.attributesList)
        .append(this.nextTag, that.nextTag)
        .append(this.numRecords, that.numRecords)
        .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
        .append(this.attributesList)
        .append(this.nextTag)
        .append(this.numRecords)
        .toHashCode();
  }
}

/*
 * Holds one page of on-access policy records from vscan-on-access-policy-get-iter, together with a
 * record count and a continuation tag. To read the next page, the nextTag of one response is
 * passed to withTag on the next VscanOnAccessPolicyGetIterRequest. All three fields are plain
 * nullable values set through setters or chaining with-methods, and equals and hashCode compare
 * all three.
 */
package com.soltevo.ontap.api.vscan;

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

@Api("vscan-on-access-policy-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND", "E_OA_POLICY_NOT_FOUND"})
public class VscanOnAccessPolicyGetIterResponse implements GetIterAPIResponse<VscanOnAccessPolicyGetIterRequest, VscanOnAccessPolicyInfo>, Serializable {
  private static final long serialVersionUID = 1L;
  // Null when no records were set; withAttributesList() with no arguments gives an empty list
  // instead, and equals treats the two states as unequal.
  private List<VscanOnAccessPolicyInfo> attributesList;  // optional
  private String nextTag;  // optional
  // The only field without an @Optional marker; it is set separately from attributesList, so
  // nothing here keeps it equal to the list's size.
  private Integer numRecords;

  @Output("attributes-list")
  @Type("vscan-on-access-policy-info[]")
  @Optional
  public void setAttributesList(List<VscanOnAccessPolicyInfo> attributesList) {
    // Stores the list by reference, as the List overload of withAttributesList also does.
    this.attributesList = attributesList;
  }

  public List<VscanOnAccessPolicyInfo> getAttributesList() {
    return attributesList;
  }

  /**
   * Attributes of the On-Access Policy record.
   */
  public VscanOnAccessPolicyGetIterResponse withAttributesList(List<VscanOnAccessPolicyInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Attributes of the On-Access Policy record.
   */
  public VscanOnAccessPolicyGetIterResponse withAttributesList(VscanOnAccessPolicyInfo... attributesList) {
    // Copies the records into a new ArrayList in argument order, so withAttributesList(a, b) holds
    // two entries; a null array makes Arrays.asList throw NullPointerException.
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    // A null value means this response holds no continuation tag to pass on.
    this.nextTag = nextTag;
  }

  public String getNextTag() {
    return nextTag;
  }

  /**
   * <p>This value is returned if there are more records that can be returned than the maximum number of records requested.</p>
   * <p>It is normally passed unmodified in the next &quot;get-iter&quot; call to continue where the previous call left off.</p>
   */
  public VscanOnAccessPolicyGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  /**
   * Number of records returned.
   */
  public VscanOnAccessPolicyGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof VscanOnAccessPolicyGetIterResponse)) {
      return false;
    }
    VscanOnAccessPolicyGetIterResponse that = (VscanOnAccessPolicyGetIterResponse) obj;
    // attributesList is compared element by element in order with VscanOnAccessPolicyInfo.equals,
    // so the same records in a different order give unequal responses.
    return new EqualsBuilder()
      .append(this.attributesList, that.attributesList)
      .append(this.nextTag, that.nextTag)
      .append(this.numRecords, that.numRecords)
      .isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(attributesList)
      .append(nextTag)
      .append(numRecords)
      .toHashCode();
  }

}

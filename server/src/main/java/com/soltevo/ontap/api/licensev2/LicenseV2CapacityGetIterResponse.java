/*
 * Response side of the license-v2-capacity-get-iter call. It holds one page of
 * LicenseV2CapacityInfo records, a record count and a continuation tag, and its generic parameters
 * bind it to LicenseV2CapacityGetIterRequest. A caller pages by copying next-tag from one response
 * into the tag of the next request. Each property has an annotated setter and a fluent with-method
 * that returns this for chaining.
 */
package com.soltevo.ontap.api.licensev2;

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
 * LicenseV2CapacityGetIterResponse
 * <p>
 * 此 API 用于获取许可证容量信息
 */
@Api(value="license-v2-capacity-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2CapacityGetIterResponse implements GetIterAPIResponse<LicenseV2CapacityGetIterRequest, LicenseV2CapacityInfo>, Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * The setter and the List overload of withAttributesList both store the caller's reference, so
   * later edits to that list show through here.
   */
  private List<LicenseV2CapacityInfo> attributesList;

  /**
   * An opaque continuation value; pass it unchanged as the request's tag to fetch the following
   * page.
   */
  private String nextTag;

  private Integer numRecords;


  @Output("attributes-list")
  @Type("license-v2-capacity-info[]")
  @Optional
  public void setAttributesList(List<LicenseV2CapacityInfo> attributesList) {
    this.attributesList = attributesList;
  }
  
  public List<LicenseV2CapacityInfo> getAttributesList() {
    return this.attributesList;
  }
  
  public LicenseV2CapacityGetIterResponse withAttributesList(List<LicenseV2CapacityInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  
  /**
   * Copies the varargs into a new ArrayList, so the list can grow and is detached from the array;
   * a call with no arguments yields an empty list rather than null.
   */
  public LicenseV2CapacityGetIterResponse withAttributesList(LicenseV2CapacityInfo... attributesList) {
    this.attributesList = new ArrayList<LicenseV2CapacityInfo>(Arrays.<LicenseV2CapacityInfo>asList(attributesList));
    return this;
  }
  
  
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  
  public String getNextTag() {
    return this.nextTag;
  }
  
  public LicenseV2CapacityGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }
  
  
  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  
  public Integer getNumRecords() {
    return this.numRecords;
  }
  
  public LicenseV2CapacityGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2CapacityGetIterResponse)) {
      return false;
    }
    LicenseV2CapacityGetIterResponse that = (LicenseV2CapacityGetIterResponse) obj;
    // EqualsBuilder compares the lists with List.equals, so the same records in another order are
    // not equal; fields that are null on both sides match.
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

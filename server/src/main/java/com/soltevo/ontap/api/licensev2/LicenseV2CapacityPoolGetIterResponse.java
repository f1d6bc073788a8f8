/*
 * Response side of license-v2-capacity-pool-get-iter, built like the capacity get-iter response
 * but over CapacityPoolInfo records. It carries a page of records, their count and the next-tag
 * used to resume iteration. Its generic parameters tie it to LicenseV2CapacityPoolGetIterRequest.
 * Each property has a setter and a with-method for chaining.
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

@Api(value="license-v2-capacity-pool-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LicenseV2CapacityPoolGetIterResponse implements GetIterAPIResponse<LicenseV2CapacityPoolGetIterRequest, CapacityPoolInfo>, Serializable {

  private static final long serialVersionUID = 1L;
  
  /**
   * Nothing is copied here: setAttributesList and the List form of withAttributesList store the
   * caller's list as it is.
   */
  private List<CapacityPoolInfo> attributesList;

  private String nextTag;

  private Integer numRecords;


  @Output("attributes-list")
  @Type("capacity-pool-info[]")
  @Optional
  public void setAttributesList(List<CapacityPoolInfo> attributesList) {
    this.attributesList = attributesList;
  }
  
  public List<CapacityPoolInfo> getAttributesList() {
    return this.attributesList;
  }
  
  public LicenseV2CapacityPoolGetIterResponse withAttributesList(List<CapacityPoolInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }
  
  /**
   * Builds a fresh ArrayList from the arguments; passing a null array instead of elements throws
   * NullPointerException from Arrays.asList.
   */
  public LicenseV2CapacityPoolGetIterResponse withAttributesList(CapacityPoolInfo... attributesList) {
    this.attributesList = new ArrayList<CapacityPoolInfo>(Arrays.<CapacityPoolInfo>asList(attributesList));
    return this;
  }
  
  
  /**
   * Handing this value back as the tag of a new request continues from where this page stopped, as
   * the request's tag documentation describes.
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
  
  public LicenseV2CapacityPoolGetIterResponse withNextTag(String nextTag) {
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
  
  public LicenseV2CapacityPoolGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }
  
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LicenseV2CapacityPoolGetIterResponse)) {
      return false;
    }
    LicenseV2CapacityPoolGetIterResponse that = (LicenseV2CapacityPoolGetIterResponse) obj;
    return new EqualsBuilder()
      .append(this.attributesList, that.attributesList)
      .append(this.nextTag, that.nextTag)
      .append(this.numRecords, that.numRecords)
      .isEquals();
  }
  
  /**
   * HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds that field's
   * hashCode (nothing for null), so equal responses give equal hashes.
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder()
      .append(this.attributesList)
      .append(this.nextTag)
      .append(this.numRecords)
      .toHashCode();
  }

}

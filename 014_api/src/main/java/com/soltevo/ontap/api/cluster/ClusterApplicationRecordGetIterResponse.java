package com.soltevo.ontap.api.cluster;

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

@Api("cluster-application-record-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
  "EINTERNALERROR"
})
public class ClusterApplicationRecordGetIterResponse implements GetIterAPIResponse<ClusterApplicationRecordGetIterRequest, ClusterApplicationRecordInfo>, Serializable {

  // Bump this if the serialized field set changes.
  private static final long serialVersionUID = 1L;

  // Optional output, so it may be null when no records match; check numRecords instead of assuming
  // a list.
  private List<ClusterApplicationRecordInfo> attributesList;


  // Null or absent means no more pages; otherwise pass it as the request tag to continue.
  private String nextTag;


  // Required output, declared 0 to 100, matching the request's maxRecords ceiling.
  private Integer numRecords;


  /**
   * @param attributesList Attributes of an Instaconfig_Record.
   */
  @Output("attributes-list")
  @Type("cluster-application-record-info[]")
  @Optional
  public void setAttributesList(List<ClusterApplicationRecordInfo> attributesList) {
    this.attributesList = attributesList;
  }


  /**
   * @return Attributes of an Instaconfig_Record.
   */
  public List<ClusterApplicationRecordInfo> getAttributesList() {
    return attributesList;
  }


  /**
   * @param attributesList Attributes of an Instaconfig_Record.
   */
  public ClusterApplicationRecordGetIterResponse withAttributesList(List<ClusterApplicationRecordInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * @param attributesList Attributes of an Instaconfig_Record.
   */
  public ClusterApplicationRecordGetIterResponse withAttributesList(final ClusterApplicationRecordInfo... attributesList) {
    // Wraps the varargs in an ArrayList so the list can grow, unlike the fixed-size Arrays.asList
    // view.
    this.attributesList = new ArrayList<ClusterApplicationRecordInfo>(Arrays.asList(attributesList));
    return this;
  }


  /**
   * @param nextTag The value to use for tag in the next call to this API.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }


  /**
   * @return The value to use for tag in the next call to this API.
   */
  public String getNextTag() {
    return nextTag;
  }


  /**
   * @param nextTag The value to use for tag in the next call to this API.
   */
  public ClusterApplicationRecordGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }


  /**
   * @param numRecords Number of records returned.
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "100")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }


  /**
   * @return Number of records returned.
   */
  public Integer getNumRecords() {
    return numRecords;
  }


  /**
   * @param numRecords Number of records returned.
   */
  public ClusterApplicationRecordGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  // Compares records in list order together with the paging fields.
  @Override
  public boolean equals(final Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ClusterApplicationRecordGetIterResponse)) {
      return false;
    }
    ClusterApplicationRecordGetIterResponse that = (ClusterApplicationRecordGetIterResponse) obj;
    return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
  }

}

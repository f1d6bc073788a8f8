package com.soltevo.ontap.api.ems;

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
 * Response bean for ems-destination-get-iter; one page of destinations plus the tag needed to
 * fetch the next page.
 */
@Api("ems-destination-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsDestinationGetIterResponse
    implements GetIterAPIResponse<EmsDestinationGetIterRequest, EmsDestinationInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * May be null when no destination matched; callers should not assume an empty list.
   */
  private List<EmsDestinationInfo> attributesList;
  /**
   * Null once the last page has been returned, which ends a paging loop.
   */
  private String nextTag;
  /**
   * Required output giving the count in attributes-list; the setter does not check it against the
   * list size.
   */
  private Integer numRecords;

  /**
   * @param attributesList <i>Optional</i>
   *     <br>Contains a list of all matching EMS destinations and their attributes.
   */
  @Output("attributes-list")
  @Type("ems-destination-info[]")
  @Optional
  public void setAttributesList(List<EmsDestinationInfo> attributesList) {
    this.attributesList = attributesList;
  }

  /**
   * @return <i>Optional</i>
   *     <br>Contains a list of all matching EMS destinations and their attributes.
   */
  public List<EmsDestinationInfo> getAttributesList() {
    return attributesList;
  }

  public EmsDestinationGetIterResponse withAttributesList(List<EmsDestinationInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  /**
   * Varargs overload copies into a resizable ArrayList, unlike storing the list passed to the
   * other overload.
   */
  public EmsDestinationGetIterResponse withAttributesList(EmsDestinationInfo... attributesList) {
    this.attributesList = new ArrayList<EmsDestinationInfo>(Arrays.asList(attributesList));
    return this;
  }

  /**
   * @param nextTag <i>Optional</i>
   *     <br>Tag that marks the next record after the last processed one when stopping early due to reaching the limit
   *     specified in the <i>max-records</i> element of the request, or null if there are no remaining records to look
   *     at.
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }

  /**
   * @return <i>Optional</i>
   *     <br>Tag that marks the next record after the last processed one when stopping early due to reaching the limit
   *     specified in the <i>max-records</i> element of the request, or null if there are no remaining records to look
   *     at.
   */
  public String getNextTag() {
    return nextTag;
  }

  public EmsDestinationGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  /**
   * @param numRecords
   *     <br>Number of records in &lt;attributes-list&gt;.
   */
  @Output("num-records")
  @Type("integer")
  @Range(min = "0", max = "2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  /**
   * @return
   *     <br>Number of records in &lt;attributes-list&gt;.
   */
  public Integer getNumRecords() {
    return numRecords;
  }

  public EmsDestinationGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  /**
   * Equality covers the list, tag and count, so pages with the same records but different tags
   * differ.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof EmsDestinationGetIterResponse)) return false;
    final EmsDestinationGetIterResponse that = (EmsDestinationGetIterResponse) obj;
    return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag, that.nextTag)
        .append(this.numRecords, that.numRecords).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(attributesList).append(nextTag).append(numRecords).toHashCode();
  }

}

/*
 * Carries the outputs of job-private-get-iter: a list of JobInfo records, a next-tag string and a
 * record count. Through GetIterAPIResponse it is paired with JobPrivateGetIterRequest and JobInfo,
 * the same record type the request uses for its templates. The list and tag are optional while
 * num-records is not, and the list can be set from either a List or varargs. Equality and hashing
 * span all three fields.
 */
package com.soltevo.ontap.api.job;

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

@Api("job-private-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class JobPrivateGetIterResponse implements GetIterAPIResponse<JobPrivateGetIterRequest, JobInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  private List<JobInfo> attributesList;

  private String nextTag;

  private Integer numRecords;

  @Output("attributes-list")
  @Type("job-info[]")
  @Optional
  public void setAttributesList(List<JobInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<JobInfo> getAttributesList() {
    return attributesList;
  }

  // This overload stores the given list reference itself, so the caller and this object share one
  // list.
  public JobPrivateGetIterResponse withAttributesList(List<JobInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // The varargs form copies into a new ArrayList. With no arguments it stores an empty list, and a
  // null array makes Arrays.asList throw NullPointerException.
  public JobPrivateGetIterResponse withAttributesList(JobInfo... attributesList) {
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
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

  public JobPrivateGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // The declared range is 0 to 200, one wider at the low end than max-records on the request;
  // setNumRecords stores any Integer and never compares it with the size of the attributes list.
  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="200")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }

  public Integer getNumRecords() {
    return numRecords;
  }

  public JobPrivateGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (!(obj instanceof JobPrivateGetIterResponse)) {
      return false;
    }

    JobPrivateGetIterResponse that = (JobPrivateGetIterResponse) obj;
    // Records are compared by List.equals, so the same JobInfo entries in another order make two
    // responses unequal.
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

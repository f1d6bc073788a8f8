/*
 * Holds one page of results for the application-supported-aggr-by-restraint-get-iter call, paired
 * with the request class of the same @Api name through the GetIterAPIResponse type parameters. It
 * carries the matching info records, a next-tag for the following request and a record count, each
 * with a setter, getter and chaining with- method; equality and hashing cover all three.
 */
package com.soltevo.ontap.api.application;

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

@Api("application-supported-aggr-by-restraint-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationSupportedAggrByRestraintGetIterResponse implements GetIterAPIResponse<ApplicationSupportedAggrByRestraintGetIterRequest, ApplicationSupportedAggrByRestraintInfo>, Serializable {

  private static final long serialVersionUID = 1L;

  // Null until set; an absent list and an empty one are different values for equals.
  private List<ApplicationSupportedAggrByRestraintInfo> attributesList;

  /**
   * <b>Element attributes-list</b>
   */
  @Output("attributes-list")
  @Type("application-supported-aggr-by-restraint-info[]")
  @Optional
  public void setAttributesList(List<ApplicationSupportedAggrByRestraintInfo> attributesList) {
    this.attributesList = attributesList;
  }

  public List<ApplicationSupportedAggrByRestraintInfo> getAttributesList() {
    return this.attributesList;
  }

  // Stores the caller's list without copying it.
  public ApplicationSupportedAggrByRestraintGetIterResponse withAttributesList(List<ApplicationSupportedAggrByRestraintInfo> attributesList) {
    this.attributesList = attributesList;
    return this;
  }

  // Copies the varargs into a new ArrayList that this response alone holds.
  public ApplicationSupportedAggrByRestraintGetIterResponse withAttributesList(ApplicationSupportedAggrByRestraintInfo... attributesList) {
    this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
    return this;
  }

  // Pass this value to the request's withTag to fetch the next page.
  private String nextTag;

  /**
   * <b>Element next-tag</b>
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

  public ApplicationSupportedAggrByRestraintGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }

  // Unlike the other two outputs, declared without @Optional; the setter stores any Integer,
  // including null, without comparing it to the list size.
  private Integer numRecords;

  /**
   * <b>Element num-records</b>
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

  public ApplicationSupportedAggrByRestraintGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApplicationSupportedAggrByRestraintGetIterResponse)) {
      return false;
    }
    ApplicationSupportedAggrByRestraintGetIterResponse that = (ApplicationSupportedAggrByRestraintGetIterResponse) obj;
    // Order-sensitive list comparison: the same records in a different order make two responses
    // unequal.
    return new EqualsBuilder()
        .append(this.attributesList, that.attributesList)
        .append(this.nextTag, that.nextTag)
        .append(this.numRecords, that.numRecords)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // With all three fields null the default HashCodeBuilder seeds give 17 × 37³ = 861101; keep
    // the field set identical to the one in equals.
    return new HashCodeBuilder()
        .append(this.attributesList)
        .append(this.nextTag)
        .append(this.numRecords)
        .toHashCode();
  }
}

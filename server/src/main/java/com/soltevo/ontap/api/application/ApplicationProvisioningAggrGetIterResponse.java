/*
 * Carries one page of results from application-provisioning-aggr-get-iter: the aggregate records,
 * the tag for fetching the next page and the count returned. A caller pages by copying nextTag
 * into the request's tag for the following call. Setters, getters and with-methods returning this
 * fill the fields, and equals and hashCode compare all three.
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

/**
 * Provisioning aggregates.
 * 
 */

@Api("application-provisioning-aggr-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class ApplicationProvisioningAggrGetIterResponse implements GetIterAPIResponse<ApplicationProvisioningAggrGetIterRequest, ApplicationProvisioningAggrInfo>, Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Null when no attributes-list was set; callers that iterate it must check for that first.
   */
  private List<ApplicationProvisioningAggrInfo> attributesList;
  private String nextTag;
  private Integer numRecords;

  /**
   * Attributes of the Application Provisioning
   * Aggregates.
   * 
   */
  @Output("attributes-list")
  @Type("application-provisioning-aggr-info[]")
  @Optional
  public void setAttributesList(List<ApplicationProvisioningAggrInfo> attributesList) {
    this.attributesList = attributesList;
  }
  public List<ApplicationProvisioningAggrInfo> getAttributesList() {
    return attributesList;
  }
  /**
   * Stores the caller's list itself, so later changes to that list show through this response.
   */
  public ApplicationProvisioningAggrGetIterResponse withAttributesList(List<ApplicationProvisioningAggrInfo> attributesList) {
    this.attributesList = attributesList;
    return this; 
  }
  /**
   * Copies the array into a new ArrayList, so the list can grow and is independent of the array
   * passed in; Arrays.asList alone would be fixed-size and backed by the array. A call with no
   * arguments gives an empty list, not null.
   */
  public ApplicationProvisioningAggrGetIterResponse withAttributesList(ApplicationProvisioningAggrInfo... attributesList) {
    this.attributesList = new ArrayList<ApplicationProvisioningAggrInfo>(Arrays.asList(attributesList));
    return this;
  }


  /**
   * The tag to be used in the next iteration.
   * 
   */
  @Output("next-tag")
  @Type("string")
  @Optional
  public void setNextTag(String nextTag) {
    this.nextTag = nextTag;
  }
  public String getNextTag() {
    return nextTag;
  }
  public ApplicationProvisioningAggrGetIterResponse withNextTag(String nextTag) {
    this.nextTag = nextTag;
    return this;
  }


  /**
   * Number of records returned.
   * 
   */
  @Output("num-records")
  @Type("integer")
  @Range(min="0", max="2^32-1")
  public void setNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
  }
  public Integer getNumRecords() {
    return numRecords;
  }
  public ApplicationProvisioningAggrGetIterResponse withNumRecords(Integer numRecords) {
    this.numRecords = numRecords;
    return this;
  }



  @Override
  public boolean equals(Object obj) {
    if (obj == this) return true;
    if (!(obj instanceof ApplicationProvisioningAggrGetIterResponse)) return false;
    ApplicationProvisioningAggrGetIterResponse that = (ApplicationProvisioningAggrGetIterResponse) obj;
    // Lists compare element by element in order, so the same records in a different order make two
    // responses unequal.
    return new EqualsBuilder().append(this.attributesList, that.attributesList)
        .append(this.nextTag, that.nextTag)
        .append(this.numRecords, that.numRecords).isEquals();
  }

  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(attributesList)
        .append(nextTag).append(numRecords).toHashCode();
  }
}
